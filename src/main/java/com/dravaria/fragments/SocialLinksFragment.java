/*
 * Lists the social links of the user whose id arrives in the arguments; when that user is the
 * current one, it also lets them add, edit and delete links. refreshData() loads the list through
 * InfoCaller into socialLinks, and updateSocialLinksList pushes that list into an adapter that is
 * reused. Adding and editing share one dialog path, which checks the URL and then calls the add or
 * the edit endpoint depending on the link's id. Deleting takes the row out of the list before the
 * delete request is sent.
 */
package com.dravaria.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.SocialLinksAdapter;
import com.dravaria.callers.InfoCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentSocialLinksBinding;
import com.dravaria.dialogs.SocialLinkDialogFragment;
import com.dravaria.models.SocialLinksListResponse;
import com.dravaria.models.SocialLinksModel;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;

public class SocialLinksFragment extends BaseFragment implements SocialLinksAdapter.SocialLinkInterface {

    private FragmentSocialLinksBinding binding;
    /**
     * Id of the profile owner, read from ARG_USER_ID and compared with the current user's id in
     * onCreate.
     */
    private String userId;
    /**
     * True only when userId matches the current user's id; it controls the add menu and is passed
     * to the adapter.
     */
    private boolean isOwnProfile;
    /**
     * Each list load replaces this list whole, while add, edit and delete change it in place.
     */
    private ArrayList<SocialLinksModel> socialLinks = new ArrayList<>();
    private SocialLinksAdapter adapter;

    public static SocialLinksFragment newInstance(String userId) {
        SocialLinksFragment fragment = new SocialLinksFragment();
        Bundle b = new Bundle();
        b.putString("ARG_USER_ID", userId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Sets the layout manager once, then either builds the adapter with the current list or gives
     * the existing adapter the list again. This matters because loadSocialLinks replaces the
     * socialLinks reference.
     */
    private void updateSocialLinksList(){
        if(binding.recSocialLinks.getLayoutManager()==null)
            binding.recSocialLinks.setLayoutManager(new LinearLayoutManager(getContext()));

        if(adapter==null) {
            adapter = new SocialLinksAdapter(getContext(), socialLinks, isOwnProfile, this);
            binding.recSocialLinks.setAdapter(adapter);
        }
        else
            adapter.setLinks(socialLinks);
    }

    /**
     * model is null when creating a link and an existing link when editing; the listener receives
     * the link to save from the dialog.
     */
    private void showLinkDialog(SocialLinksModel model){
        SocialLinkDialogFragment dialogFragment = SocialLinkDialogFragment.newInstance(model);
        dialogFragment.show(getChildFragmentManager(), SocialLinkDialogFragment.TAG);
        dialogFragment.setListener(new SocialLinkDialogFragment.ReviewDialogListener() {
            @Override
            public void onLinkSaved(SocialLinkDialogFragment dialog,  SocialLinksModel link) {
                // An invalid URL returns before dialog.dismissAllowingStateLoss() and before any request, so nothing is
                // sent.
                if(!StringHelper.isValidUrl(link.getLink())) {
                    showError(getString(R.string.alert_invalid_link));
                    return;
                }

                dialog.dismissAllowingStateLoss();
                showLoading();

                // Both outcomes and onComplete call hideLoading, which balances the showLoading
                // call above.
                InfoCaller caller = new InfoCaller(getContext(), getClass(), new BaseApiListener() {
                    @Override
                    public void onError(int code, String message) {
                        hideLoading();
                        showError(getString(R.string.failed_edit_link));
                    }

                    @Override
                    public void onSuccess(Object response) {
                        hideLoading();

                        BaseApiModel baseApiModel = (BaseApiModel)response;
                        SocialLinksModel socialLinksModel = new Gson().fromJson(baseApiModel.getData(), SocialLinksModel.class);

                        // For an edit, the server's returned model replaces the entry at
                        // indexOf(link), which depends on the list's equality matching the
                        // submitted link; a new link is appended at the end.
                        if(link.getId()!=0) {
                            int index = socialLinks.indexOf(link);
                            socialLinks.set(index, socialLinksModel);
                        }
                        else
                            socialLinks.add(socialLinksModel);

                        updateSocialLinksList();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });

                // an id of 0 means the link is new
                if(link.getId()!=0)
                    caller.updateSocialLink(link);
                else
                    caller.addSocialLink(link);
            }
        });
    }

    @Override
    public void onLinkSelected(SocialLinksModel link) {
        //do nothing
    }

    @Override
    public void onLinkEdit(SocialLinksModel link) {
        showLinkDialog(link);
    }

    @Override
    public void onLinkDelete(SocialLinksModel link) {

        // The index is taken before removal so that a failure can put the link back at the same
        // position.
        int index = socialLinks.indexOf(link);
        // The row leaves the list and the adapter before the delete request is sent, so it
        // disappears from the screen at once.
        socialLinks.remove(link);
        adapter.notifyItemRemoved(index);

        InfoCaller infoCaller = new InfoCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int code, String message) {
                // On error the link is put back at its old index and the adapter is told through
                // t.
                showError(getString(R.string.failed_remove_link));
                socialLinks.add(index, link);
                adapter.notifyItemInserted(index);
            }

            @Override
            public void onComplete() {
                socialLinks.add(index, link);
                adapter.notifyItemInserted(index);
            }

            @Override
            public void onSuccess(Object response) {
                hideLoading();
            }
        });

        // The endpoint takes the id as a string.
        infoCaller.deleteSocialLink(String.valueOf(link.getId()));


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("ARG_USER_ID");
        }

        // The comparison is between strings, ignoring case, against the current user's numeric id
        // converted with String.valueOf; only a match turns on the options menu and owner mode.
        if(userId.equalsIgnoreCase(String.valueOf(getCurrentUser().getId()))){
            setHasOptionsMenu(true);
            isOwnProfile = true;
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The add item this inflates is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_add_social_link, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, container, false);
        return binding.getRoot();
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // action_add opens the link dialog with a null model, which starts the create path.
        switch (item.getItemId()){
            case R.id.action_add:
                showLinkDialog(null);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(View v) {

    }

    @Override
    public void refreshData() {
        // Each call reloads the full list for userId from the server.
        loadSocialLinks();
    }

    private void loadSocialLinks(){

        InfoCaller infoCaller = new InfoCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int code, String message) {
                showError(message);
            }

            @Override
            public void onSuccess(Object response) {
                BaseApiModel baseApiModel = (BaseApiModel)response;
                SocialLinksListResponse socialLinksListResponse = new Gson().fromJson(baseApiModel.getData(), SocialLinksListResponse.class);

                // The server's list replaces socialLinks outright instead of being merged with it.
                socialLinks = socialLinksListResponse.getSocialLinksModels();
                updateSocialLinksList();
            }

            @Override
            public void onComplete() {

            }
        });

        infoCaller.getSocialLinks(userId);

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void setupListeners() {

    }
}
