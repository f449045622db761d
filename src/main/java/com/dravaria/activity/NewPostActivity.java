/*
 * Hosts post creation as a swipeable pager of post-type fragments, with a row of text tabs above
 * it. readIntentExtras decides the mode. setupListeners then builds the fragments list and the
 * tabViews list in the same order, so index i of each refers to the same page, and the pager
 * adapter reads fragments directly. Tab taps move the pager, and page changes recolour the tabs. A
 * child fragment hands its post back through returnPostResult, which ends the activity with
 * RESULT_OK.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityNewPostBinding;
import com.dravaria.fragments.BaseFragment;
import com.dravaria.fragments.LibraryPostFragment;
import com.dravaria.fragments.PhotoPostFragment;
import com.dravaria.fragments.TextPostFragment;
import com.dravaria.fragments.VideoPostFragment;
import com.dravaria.models.Post;
import com.dravaria.utils.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class NewPostActivity extends BaseActivity {

    private ActivityNewPostBinding binding;
    private ScreenSlidePagerAdapter pagerAdapter;
    /**
     * These defaults apply when the launching intent carries no flags, and they give the full
     * four-tab new-post layout.
     */
    private boolean isEdit = false, isTextPost = false, isHavingVideo=false;
    /**
     * Filled once in setupListeners and not changed afterwards. getCount and getItem read it, so
     * it must be complete before the adapter is set.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<TextView> tabViews = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, NewPostActivity.class);
        context.startActivity(starter);
    }

    /**
     * Greys every tab, then colours the tab at newPosition by position alone: 0 lightblue, 1
     * lavenderPink, 2 seafoam, 3 cerise. When editing a non-text post, the Library tab sits at
     * position 0 and so gets lightblue rather than its four-tab colour. Any other position keeps
     * the lightblue default, and the size check skips colouring when newPosition has no tab.
     */
    private void updateTabColors(int newPosition) {
        int deselectColor = getResources().getColor(R.color.lightGrey);
        for (TextView textView : tabViews) {
            textView.setTextColor(deselectColor);
        }
        int newColor = getResources().getColor(R.color.lightblue);
        switch (newPosition) {
            case 0:
                newColor = getResources().getColor(R.color.lightblue);
                break;
            case 1:
                newColor = getResources().getColor(R.color.lavenderPink);
                break;
            case 2:
                newColor = getResources().getColor(R.color.seafoam);
                break;
            case 3:
                newColor = getResources().getColor(R.color.cerise);
                break;
        }
        if(tabViews.size()>newPosition)
        tabViews.get(newPosition).setTextColor(newColor);
    }


    /**
     * Reuses the launching intent so its original extras travel back with the post under ARG_POST,
     * then sets RESULT_OK and closes the screen.
     */
    public void returnPostResult(Post content) {
        Intent intent = getIntent();
        intent.putExtra("ARG_POST", content);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setupToolbar() {
    }

    @Override
    public void readIntentExtras() {
        if (getIntent() != null) {
            isEdit = getIntent().getBooleanExtra("ARG_IS_EDIT", false);
            isTextPost = getIntent().getBooleanExtra("ARG_IS_TEXT_POST", false);
            isHavingVideo = getIntent().getBooleanExtra("ARG_IS_HAVING_VIDEO", false);
        }
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupListeners() {
        // Edit mode shows only the tabs that fit the existing post. A text post gets the Text tab
        // alone. Other posts get Library and Photo, plus Video only when isHavingVideo is false.
        // For example, editing a post that has video yields two pages: Library at 0 and Photo at
        // 1.
        if (isEdit) {
            if (isTextPost) {
                fragments.add(TextPostFragment.newInstance(isEdit));
                binding.txtText.setVisibility(View.VISIBLE);
                tabViews.add(binding.txtText);
                binding.txtText.setOnClickListener(new UpdateTabTextColors(0));
            } else {
                fragments.add(LibraryPostFragment.newInstance(isEdit,isHavingVideo));
                fragments.add(PhotoPostFragment.newInstance(isEdit));
                tabViews.add(binding.txtLibrary);
                tabViews.add(binding.txtPhoto);
                binding.txtLibrary.setVisibility(View.VISIBLE);
                binding.txtPhoto.setVisibility(View.VISIBLE);
                binding.txtLibrary.setOnClickListener(new UpdateTabTextColors(0));
                binding.txtPhoto.setOnClickListener(new UpdateTabTextColors(1));

                if(!isHavingVideo){
                    tabViews.add(binding.txtVideo);
                    fragments.add(VideoPostFragment.newInstance(isEdit));
                    binding.txtVideo.setVisibility(View.VISIBLE);
                    binding.txtVideo.setOnClickListener(new UpdateTabTextColors(2));}
            }
        } else {
            // New posts get all four pages in the fixed order Text, Library, Photo, Video, which
            // matches the colour positions in updateTabColors.
            fragments.add(TextPostFragment.newInstance(isEdit));
            fragments.add(LibraryPostFragment.newInstance(isEdit,isHavingVideo));
            fragments.add(PhotoPostFragment.newInstance(isEdit));
            fragments.add(VideoPostFragment.newInstance(isEdit));

            binding.txtText.setVisibility(View.VISIBLE);
            binding.txtLibrary.setVisibility(View.VISIBLE);
            binding.txtPhoto.setVisibility(View.VISIBLE);
            binding.txtVideo.setVisibility(View.VISIBLE);

            tabViews.add(binding.txtText);
            tabViews.add(binding.txtLibrary);
            tabViews.add(binding.txtPhoto);
            tabViews.add(binding.txtVideo);

            binding.txtText.setOnClickListener(new UpdateTabTextColors(0));
            binding.txtLibrary.setOnClickListener(new UpdateTabTextColors(1));
            binding.txtPhoto.setOnClickListener(new UpdateTabTextColors(2));
            binding.txtVideo.setOnClickListener(new UpdateTabTextColors(3));
        }

        pagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

        // Keeps the tab colours in step with swipes as well as taps, since a tab tap only changes
        // the pager page.
        binding.viewPager.setOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updateTabColors(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The pager starts on page 0 without this code ever calling onPageSelected for it, so the
        // first tab is coloured explicitly.
        updateTabColors(0);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onBackPressed() {
        // Gives each hosted BaseFragment a chance to handle back first. The first one that returns
        // true stops the loop and the activity stays open. The default back behaviour runs only
        // when none consumes it.
        List<Fragment> tempFragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : tempFragments) {
            if (fragment instanceof BaseFragment) {
                boolean consumed = ((BaseFragment) fragment).onBackPressed();
                if (consumed)
                    return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_post);
        setupActionBar(true, R.drawable.ic_back);
        readIntentExtras();
        setupToolbar();
        setupViews();
        setupListeners();
        loadData();
    }

    /**
     * Each tab carries its fixed page index and animates the pager to it. The colour change then
     * follows through onPageSelected.
     */
    class UpdateTabTextColors implements View.OnClickListener {
        int position;

        UpdateTabTextColors(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            binding.viewPager.setCurrentItem(position, true);
        }
    }

    /**
     * Serves pages straight from the fragments list, so the page count always equals the number of
     * tabs added in setupListeners.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
