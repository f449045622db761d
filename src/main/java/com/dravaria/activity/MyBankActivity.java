/*
 * Shows the current user's bank screen with a buyer section and, for sellers, a seller section,
 * each in its own frame. setupViews creates both fragments but attaches the seller one only for
 * sellers. The two text tabs switch which frame is visible and recolour themselves through
 * onClick. The fixed order in onCreate matters: listeners are attached before loadData, whose
 * performClick relies on them to pick the starting section.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityMyBankBinding;
import com.dravaria.fragments.CustomerMyBankFragment;
import com.dravaria.fragments.SellerBankFragment;

public class MyBankActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMyBankBinding binding;
    private CustomerMyBankFragment buyerFragment;
    private SellerBankFragment sellerFragment;

    /**
     * Launches this screen with no extras, which matches readIntentExtras reading none.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyBankActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void setupViews() {
        binding.txtAsBuyer.setPaintFlags(binding.txtAsBuyer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.txtAsSeller.setPaintFlags(binding.txtAsBuyer.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        buyerFragment = CustomerMyBankFragment.newInstance();
        sellerFragment = SellerBankFragment.newInstance();
        // The buyer fragment is always attached, so frameLayoutBuyer has content for every user.
        // sellerFragment is created even for non-sellers, but it is only added for sellers.
        addFragment(getSupportFragmentManager(), buyerFragment, R.id.frameLayoutBuyer);
        if (getCurrentUser().isSeller())
            addFragment(getSupportFragmentManager(), sellerFragment, R.id.frameLayoutSeller);
    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void loadData() {
        // Sellers get both tabs and start on the seller section. Other users see no tabs and are
        // put on the buyer section. performClick routes through onClick exactly like a tap.
        if (getCurrentUser().isSeller()) {
            binding.txtAsSeller.setVisibility(View.VISIBLE);
            binding.txtAsBuyer.setVisibility(View.VISIBLE);
            binding.txtAsSeller.performClick();
        } else {
            binding.txtAsSeller.setVisibility(View.GONE);
            binding.txtAsBuyer.setVisibility(View.GONE);
            binding.txtAsBuyer.performClick();
        }
    }

    @Override
    public void setupListeners() {
        binding.txtAsSeller.setOnClickListener(this);
        binding.txtAsBuyer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Selecting a tab colours it gradientRedBottom, colours the other tab greyishBrown and
        // shows only its own frame, so exactly one section is visible after any click.
        switch (v.getId()) {
            case R.id.txtAsSeller:
                binding.txtAsSeller.setTextColor(ContextCompat.getColor(getAppContext(), R.color.gradientRedBottom));
                binding.txtAsBuyer.setTextColor(ContextCompat.getColor(getAppContext(), R.color.greyishBrown));
                binding.frameLayoutSeller.setVisibility(View.VISIBLE);
                binding.frameLayoutBuyer.setVisibility(View.GONE);
                break;
            case R.id.txtAsBuyer:
                binding.txtAsBuyer.setTextColor(ContextCompat.getColor(getAppContext(), R.color.gradientRedBottom));
                binding.txtAsSeller.setTextColor(ContextCompat.getColor(getAppContext(), R.color.greyishBrown));
                binding.frameLayoutBuyer.setVisibility(View.VISIBLE);
                binding.frameLayoutSeller.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the setup methods below run, because all of them touch its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bank);
        setHomeEnabled(true);
        readIntentExtras();
        setupToolbar();
        setupViews();
        setupListeners();
        loadData();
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
