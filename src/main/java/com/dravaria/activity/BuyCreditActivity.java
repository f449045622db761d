/*
 * Screen that offers fixed credit packs and starts a purchase for the chosen one. loadData shows
 * the wallet value, fills the pack list and binds it to the RecyclerView. The adapter reports a
 * tap through onPackageSelected, which stores the pack and enables the purchase button, and the
 * purchase click listener passes the stored pack's price to PurchaseActivity.
 */
package com.dravaria.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravaria.adapter.CreditPurchaseAdapter;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityBuyCreditBinding;
import com.dravaria.models.CreditPurchaseModel;

import java.util.ArrayList;

public class BuyCreditActivity extends BaseActivity implements CreditPurchaseAdapter.CreditPurchaseAdapterListener {

    private ActivityBuyCreditBinding binding;
    private ArrayList<CreditPurchaseModel> packs = new ArrayList<>();
    private CreditPurchaseAdapter adapter;
    /**
     * Null until the adapter reports a selection; the purchase click reads its price.
     */
    private CreditPurchaseModel selectedPack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_credit);
        showBackButton(true);
        readIntentExtras();
        setupToolbar();
        setupHeader();
        setListeners();
        loadData();
    }

    @Override
    public void readIntentExtras() {
        getIntent();
    }

    @Override
    public void setupToolbar() {

    }

    /**
     * Creates the layout manager and the adapter only once; later calls hand the current pack list
     * to the existing adapter.
     */
    private void setupRecyclerView() {
        if (binding.recPackageList.getLayoutManager() == null) {
            binding.recPackageList.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        }
        if (adapter == null) {
            adapter = new CreditPurchaseAdapter(getActivityContext(), packs, this);
            binding.recPackageList.setAdapter(adapter);
        } else {
            adapter.setPackages(packs);
        }
    }

    @Override
    public void setupHeader() {

    }

    @Override
    public void setListeners() {
        binding.btnPurchase.setOnClickListener(new OnPurchaseCredits());
    }

    @Override
    public void loadData() {
        binding.txtCredits.setText(getString(R.string._credits, userData.getWallet() + ""));
        // Five fixed packs are appended each time loadData runs, in the order they appear in the
        // list.
        packs.add(new CreditPurchaseModel("Bronze Pack", 5, 5D));
        packs.add(new CreditPurchaseModel("Silver Pack", 10, 10D));
        packs.add(new CreditPurchaseModel("Gold Pack", 20, 20D));
        packs.add(new CreditPurchaseModel("Platinum Pack", 50, 50D));
        packs.add(new CreditPurchaseModel("Diamond Pack", 100, 100D));
        setupRecyclerView();
    }

    @Override
    public void onPackageSelected(CreditPurchaseModel pack) {
        selectedPack = pack;
        // The button is only ever enabled here, never disabled again, so once any pack is chosen
        // it stays active and later taps just change selectedPack.
        if (!binding.btnPurchase.isEnabled()) {
            binding.btnPurchase.setEnabled(true);
        }
    }

    class OnPurchaseCredits implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Uses the most recent selection, so choosing Silver and then Gold sends the Gold
            // pack's price.
            PurchaseActivity.start(getActivityContext(), selectedPack.getPrice());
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
