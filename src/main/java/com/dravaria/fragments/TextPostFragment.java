/*
 * Lets the user write a text post over one of three gradient backgrounds, and passes the post on
 * from the toolbar's next action. Clicking the selected-gradient button spreads the three gradient
 * options into a row. Picking an option records its background code in textBackground, paints the
 * root layout with that gradient, copies its image onto the selected button and collapses the row
 * again. Both layouts are built by ExpandGradients, which starts an animated transition and then
 * rebuilds the buttons' constraints. On next, non-blank text becomes a Post with that background
 * code, returned to NewPostActivity when editing and sent on to PublishPostActivity otherwise.
 */
package com.dravaria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import com.dravaria.activity.NewPostActivity;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentTextPostBinding;
import com.dravaria.models.Post;
import com.dravaria.utils.StringHelper;

public class TextPostFragment extends BaseFragment {
    private FragmentTextPostBinding binding;
    /**
     * Background code stored on the post; it starts as "1", the same code that btnGradient1 sets.
     */
    private String textBackground = "1";
    /**
     * Read from ARG_IS_EDIT; it decides between returning the post to NewPostActivity and starting
     * PublishPostActivity.
     */
    private boolean isEdit = false;

    public static TextPostFragment newInstance(boolean isEdit){
        TextPostFragment fragment = new TextPostFragment();
        Bundle b = new Bundle();
        b.putBoolean("ARG_IS_EDIT", isEdit);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setupListeners() {
        // Each button gets its own SwitchGradient instance; these hold no state and branch on the
        // clicked view's id.
        binding.btnSelectedGradient.setOnClickListener(new SwitchGradient());
        binding.btnGradient1.setOnClickListener(new SwitchGradient());
        binding.btnGradient2.setOnClickListener(new SwitchGradient());
        binding.btnGradient3.setOnClickListener(new SwitchGradient());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called to supply the menu with the next action.
        setHasOptionsMenu(true);

        if(getArguments()!=null)
            isEdit = getArguments().getBoolean("ARG_IS_EDIT");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_post, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_next:
                // Blank text shows an error and returns false before any post is built.
                if(StringHelper.isBlank(binding.textInput.getText().toString())){
                    showError(getString(R.string.please_enter_text));
                    return false;
                }

                Post post = new Post();
                post.setTextBackground(textBackground);
                post.setContent(binding.textInput.getText().toString());

                // When editing inside any activity other than NewPostActivity, nothing is done
                // with the post.
                if(isEdit){
                    if(getActivity() instanceof NewPostActivity)
                        ((NewPostActivity) getActivity()).returnPostResult(post);
                }
                else
                PublishPostActivity.start(getContext(), post);
                break;
        }
        // This line is also reached after a post has been handed on, so the super result is
        // returned either way.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(View v) {

    }

    @Override
    public void refreshData() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Maps each gradient button to a background code and a drawable; the codes "1", "2" and "3" go
     * into textBackground and from there into the post.
     */
    private class SwitchGradient implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btnSelectedGradient:
                    // The selected button only expands the row and leaves the background
                    // unchanged.
                    new ExpandGradients(true).onClick(v);
                    break;
                case R.id.btnGradient1:
                    textBackground = "1";
                    new ExpandGradients(false).onClick(v);
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_text_gradient_1);
                    binding.btnSelectedGradient.setImageDrawable(binding.btnGradient1.getDrawable());
                    break;
                case R.id.btnGradient2:
                    textBackground = "2";
                    // Example: picking btnGradient2 sets textBackground to "2", collapses the row,
                    // paints bg_text_gradient_2 and copies btnGradient2's drawable onto
                    // btnSelectedGradient.
                    new ExpandGradients(false).onClick(v);
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_text_gradient_2);
                    binding.btnSelectedGradient.setImageDrawable(binding.btnGradient2.getDrawable());
                    break;
                case R.id.btnGradient3:
                    textBackground = "3";
                    new ExpandGradients(false).onClick(v);
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_text_gradient_3);
                    binding.btnSelectedGradient.setImageDrawable(binding.btnGradient3.getDrawable());
                    break;
            }
        }
    }

    // spreads the gradient buttons out in a row, or stacks them behind the selected one
    class ExpandGradients implements View.OnClickListener{
            /**
             * Selects the layout to build: true for the spread-out row, false for the stack.
             */
            boolean expanded;

        ExpandGradients(boolean expanded){
            this.expanded = expanded;
        }

        /**
         * Wraps an AutoTransition that uses an AnticipateOvershootInterpolator in a TransitionSet
         * and starts it on the given layout.
         */
        private void animateLayout(ConstraintLayout constraintLayout){
            AutoTransition autoTransition = new AutoTransition();
            autoTransition.setInterpolator(new AnticipateOvershootInterpolator());

            TransitionSet transitionSet = new TransitionSet();
            transitionSet.addTransition(autoTransition);
            transitionSet.setDuration(300L);

            // beginDelayedTransition captures the layout's current state, which is why onClick
            // calls this before touching any constraints.
            TransitionManager.beginDelayedTransition(constraintLayout, transitionSet);
        }

            @Override
            public void onClick(View v) {
                animateLayout(binding.rootLayout);

                // Starts from the root layout's current constraints through clone, then works on the
                // START and END sides of all four buttons through clear and connect, and finishes with applyTo on
                // the same layout.
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.rootLayout);

                if(expanded){
                    set.clear(binding.btnSelectedGradient.getId(), ConstraintSet.START);
                    set.clear(binding.btnSelectedGradient.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient1.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient1.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient2.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient2.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient3.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient3.getId(), ConstraintSet.END);

                    // Expanded: the anchors form a chain of parent START, selected button,
                    // gradient 1, gradient 2, gradient 3 and parent END, with each button linked
                    // both ways to its neighbour.
                    set.connect(binding.btnSelectedGradient.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                    set.connect(binding.btnSelectedGradient.getId(), ConstraintSet.END, binding.btnGradient1.getId(), ConstraintSet.START);

                    set.connect(binding.btnGradient1.getId(), ConstraintSet.START, binding.btnSelectedGradient.getId(), ConstraintSet.END);
                    set.connect(binding.btnGradient1.getId(), ConstraintSet.END, binding.btnGradient2.getId(), ConstraintSet.START);

                    set.connect(binding.btnGradient2.getId(), ConstraintSet.START, binding.btnGradient1.getId(), ConstraintSet.END);
                    set.connect(binding.btnGradient2.getId(), ConstraintSet.END, binding.btnGradient3.getId(), ConstraintSet.START);

                    set.connect(binding.btnGradient3.getId(), ConstraintSet.START, binding.btnGradient2.getId(), ConstraintSet.END);
                    set.connect(binding.btnGradient3.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                }
                else{
                    set.clear(binding.btnSelectedGradient.getId(), ConstraintSet.START);
                    set.clear(binding.btnSelectedGradient.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient1.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient1.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient2.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient2.getId(), ConstraintSet.END);
                    set.clear(binding.btnGradient3.getId(), ConstraintSet.START);
                    set.clear(binding.btnGradient3.getId(), ConstraintSet.END);

                    // Collapsed: only the selected button is anchored to the parent START, and
                    // each gradient button's START and END point at the selected button's START
                    // and END.
                    set.connect(binding.btnSelectedGradient.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

                    set.connect(binding.btnGradient1.getId(), ConstraintSet.START, binding.btnSelectedGradient.getId(), ConstraintSet.START);
                    set.connect(binding.btnGradient1.getId(), ConstraintSet.END, binding.btnSelectedGradient.getId(), ConstraintSet.END);

                    set.connect(binding.btnGradient2.getId(), ConstraintSet.START, binding.btnSelectedGradient.getId(), ConstraintSet.START);
                    set.connect(binding.btnGradient2.getId(), ConstraintSet.END, binding.btnSelectedGradient.getId(), ConstraintSet.END);

                    set.connect(binding.btnGradient3.getId(), ConstraintSet.START, binding.btnSelectedGradient.getId(), ConstraintSet.START);
                    set.connect(binding.btnGradient3.getId(), ConstraintSet.END, binding.btnSelectedGradient.getId(), ConstraintSet.END);
                }

                set.applyTo(binding.rootLayout);
            }
    }
}
