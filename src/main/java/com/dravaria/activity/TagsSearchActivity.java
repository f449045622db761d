/*
 * Shows a HomeFragment built with a tag from the starting intent, under a toolbar with an up
 * arrow. startTagsSearch writes the tag under ARG_TAG and readIntentExtras reads it back.
 * loadContent then passes it to HomeFragment.newInstance, so in onCreate the extras must be read
 * before loadContent runs.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityTagsSearchBinding;
import com.dravaria.fragments.HomeFragment;

public class TagsSearchActivity extends BaseActivity {

    private ActivityTagsSearchBinding binding;

    private String tag;

    public static void startTagsSearch(Context context, String tag) {

        Intent intent = new Intent(context, TagsSearchActivity.class);

        intent.putExtra("ARG_TAG", tag);

        context.startActivity(intent);

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadContent() {

        AppDelegate.showFragment(getSupportFragmentManager(), HomeFragment.newInstance(tag), binding.frameLayout.getId());

    }

    @Override
    public void initData() {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void readIntentExtras() {

        if (getIntent() != null) {

            // Stays null when the extra is absent, and that null is passed on to
            // HomeFragment.newInstance.
            tag = getIntent().getStringExtra("ARG_TAG");

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags_search);

        setupToolbar(true);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
