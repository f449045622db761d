/*
 * Shows a user's info in two tabs that share the frameInfo container. The primary button shows
 * UserAboutFragment built from the passed user, and the secondary button shows SocialLinksFragment
 * keyed by that user's id as a string. loadData clicks the primary button for the user, so the
 * about tab is open when the screen appears. Each tab listener swaps the fragment only when its
 * own button is not already selected.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityInfoBinding;
import com.dravaria.fragments.SocialLinksFragment;
import com.dravaria.fragments.UserAboutFragment;
import com.dravaria.models.UserData;

public class InfoActivity extends BaseActivity {
    private ActivityInfoBinding binding;
    private UserData userData;

    /**
     * The user is passed as a parcelable extra under "ARG_USER_DATA", the same key initData reads.
     */
    public static void start(Context context, UserData companyData){
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("ARG_USER_DATA", companyData);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        if(getIntent()!=null){
            userData = getIntent().getParcelableExtra("ARG_USER_DATA");
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initToolbar() {

    }

    @Override
    public void loadData() {
        // This works only because initListeners has already attached the tab listeners; with both
        // buttons unselected, the about tab is shown.
        binding.primaryButton.performClick();
    }

    @Override
    public void initListeners() {
        binding.secondaryButton.setOnClickListener(new ToggleFragment(false));
        binding.primaryButton.setOnClickListener(new ToggleFragment(true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_info);
        showBackButton(true);
        initData();
        initViews();
        initToolbar();
        initListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener class serves both tabs; showAbout, fixed at construction, picks which fragment
     * and which selected state it applies.
     */
    private class ToggleFragment implements View.OnClickListener{
        boolean showAbout;

        ToggleFragment(boolean isAbout){
            this.showAbout = isAbout;
        }

        @Override
        public void onClick(View v) {
            if(showAbout){
                // Tapping the tab that is already selected does nothing, so the current fragment
                // is not rebuilt.
                if(!binding.primaryButton.isSelected()) {
                    binding.secondaryButton.setSelected(false);
                    binding.primaryButton.setSelected(true);
                    AppDelegate.showFragment(getSupportFragmentManager(), UserAboutFragment.newInstance(userData), R.id.frameInfo);
                }
            } else {
                if(!binding.secondaryButton.isSelected()) {
                    binding.secondaryButton.setSelected(true);
                    binding.primaryButton.setSelected(false);
                    // The social links tab gets only the user's id as a string, not the full user
                    // object.
                    AppDelegate.showFragment(getSupportFragmentManager(), SocialLinksFragment.newInstance(String.valueOf(userData.getId())), R.id.frameInfo);
                }
            }
        }
    }
}
