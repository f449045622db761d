/*
 * Shows the seller registration intro with continue, apply and back controls, each wired to this
 * activity's onClick. Apply reads the stored user and opens contact info; when request code 777
 * returns RESULT_OK, contactInfoDone is set and apply is clicked again from code.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySellerRegistrationBinding;

public class SellerRegistrationActivity extends BaseActivity implements View.OnClickListener {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerRegistrationActivity.class));
    }

    private ActivitySellerRegistrationBinding binding;
    /**
     * Set to true only in onActivityResult, after a RESULT_OK return with request code 777.
     */
    private boolean contactInfoDone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_registration);
        setupViews();
        setupToolbar();
        initViews();
        bindListeners();
        loadData();

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void initViews() {
        // Applies the gradient background to the top image once the binding exists.
        SetGradientBackground(binding.topImage);
    }

    @Override
    public void bindListeners() {
        // All three buttons share this activity as listener, and onClick tells them apart by view
        // id.
        binding.continueButton.setOnClickListener(this);
        binding.applyButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 777) {
            if (resultCode == RESULT_OK) {

                contactInfoDone = true;
                // Runs the same apply branch in onClick as a real tap would.
                binding.applyButton.performClick();//on click of register
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnContinue:
                finish();
                break;
            case R.id.btnApply:
                // Refreshes currentUser from stored data before opening contact info, whose result
                // comes back with request code 777.
                currentUser = getUserData();
                ContactInfoActivity.launch(this, true);
                break;
            default:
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
