/*
 * Screen for choosing an amount to add: it lists preset amounts plus a custom entry, shows the
 * user's current wallet value, and shows a note led by a red asterisk. Picking a preset goes
 * straight to PurchaseActivity, while the custom entry first opens AddAmountBottomSheet and
 * forwards the amount that sheet returns. onCreate creates the binding before the setup steps
 * because setupHeader and loadData write into its views.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.dravaria.BottomSheet.AddAmountBottomSheet;
import com.dravaria.adapter.AmountAdapter;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityAddAmountBinding;

import java.util.ArrayList;

public class AddAmountActivity extends BaseActivity implements AmountAdapter.AmountListener {

    private ActivityAddAmountBinding binding;
    /**
     * Filled only in loadData, and appended to each time, so calling loadData again would add the
     * options a second time.
     */
    private ArrayList<Integer> amounts = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, AddAmountActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_amount);
        readIntentExtras();
        setupToolbar();
        setupHeader();
        setListeners();
        loadData();
    }

    @Override
    public void readIntentExtras() {

    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void setupHeader() {

        SpannableStringBuilder str = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString("*");
        // The red span covers only the single asterisk, index 0 to 1, so the note text appended
        // after it keeps the default colour.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.append(spannableString);
        str.append(getString(R.string.add_amount_from_10_to_500_max));
        binding.txtNote.setText(str);
        showBackButton(true);
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void loadData() {
        amounts.add(10);
        amounts.add(50);
        amounts.add(100);
        // -1 stands for a custom amount
        amounts.add(-1);
        binding.recOptions.setAdapter(new AmountAdapter(amounts,this));
        // The wallet value is turned into a string by concatenating it with an empty string before
        // it is formatted into the price text.
        binding.txtCredits.setText(getString(R.string._price, getUserData().getWallet() + ""));
    }

    @Override
    public void onAmountSelected(Integer amount) {
        // For example, tapping 50 calls navigateToPurchase(50) right away, while tapping the
        // custom entry waits for the amount the bottom sheet reports.
        if (amount == -1) {
            AddAmountBottomSheet addAmountBottomSheet = AddAmountBottomSheet.newInstance();
            addAmountBottomSheet.setListener(new AddAmountBottomSheet.AddAmountListener() {
                @Override
                public void onAmountSelected(Integer amount) {
                    navigateToPurchase(amount);
                }
            });
            addAmountBottomSheet.show(getSupportFragmentManager(), AddAmountBottomSheet.TAG);
        } else {
            navigateToPurchase(amount);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Falls through to the superclass even after handling home, instead of returning true as
        // the other screens do.
        return super.onOptionsItemSelected(item);
    }

    private void navigateToPurchase(Integer amount) {
        PurchaseActivity.start(this, amount);
    }
}
