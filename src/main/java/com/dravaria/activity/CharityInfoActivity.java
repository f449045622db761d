/*
 * Shows and edits the signed-in user's charity setting: a switch for whether charity is on and a
 * field for its percentage. onCreate creates the binding and then runs the BaseActivity hooks in a
 * fixed order, so populateViews and then loadData (through showCharityInfo) copy the stored user
 * data into the views. The switch only enables or disables the field. The update button checks the
 * percentage and sends both values through UserCaller, storing the returned user when the call
 * succeeds.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityCharityInfoBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

public class CharityInfoActivity extends BaseActivity {

    private ActivityCharityInfoBinding binding;

    /**
     * Opens the screen with no extras, so readArguments has nothing to read.
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, CharityInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void readArguments() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void populateViews() {

        // A blank stored percentage is skipped, so the field keeps whatever text the layout gave
        // it.
        if(!StringHelper.isBlank(getUserData().getCharityPercentage()))
            binding.etCharity.setText(getUserData().getCharityPercentage());

        binding.switchCharity.setChecked(getUserData().getIsCharity());

    }

    @Override
    public void loadData() {
        showCharityInfo();
    }

    @Override
    public void setListeners() {
        binding.switchCharity.setOnCheckedChangeListener(new SwitchChange());
        binding.btnUpdate.setOnClickListener(new UpdatePolicy());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the hooks below run, because each of them reads or
        // writes its views.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_charity_info);
        showBackButton(true);
        readArguments();
        setupViews();
        populateViews();
        setListeners();
        loadData();
    }

    /**
     * Copies the stored switch state and percentage into the views again; with no stored user it
     * disables the field, switch and button, so no update can be sent from this screen.
     */
    private void showCharityInfo(){
        if(getUserData()!=null){
            binding.switchCharity.setChecked(getUserData().getIsCharity());
            binding.etCharity.setText(getUserData().getCharityPercentage());
        }else {

            binding.etCharity.setEnabled(false);
            binding.btnUpdate.setEnabled(false);
            binding.switchCharity.setEnabled(false);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only toggles whether the percentage field can be edited; UpdatePolicy reads the switch state
     * itself when the button is clicked.
     */
    private class SwitchChange implements CompoundButton.OnCheckedChangeListener{

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            binding.etCharity.setEnabled(isChecked);


        }
    }

    private class UpdatePolicy implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            // Worked cases for the check below: with the switch on, "0" fails because 0 <= 0,
            // "150" fails because 150 > 100, and "25" passes; with the switch off, any text
            // passes, even "0".
            float charity = StringHelper.parseFloatSafe(binding.etCharity.getText().toString());
            // The percentage only has to be within (0, 100] while charity is switched on
            if ((charity <= 0 || charity > 100) && binding.switchCharity.isChecked()) {
                showMessage("Please enter a valid percentage");
            } else {

                showProgress();
                // The request carries the switch state and the raw field text, not the parsed
                // float, so a value such as "25" is sent exactly as typed.
                new UserCaller(getContext(), CharityInfoActivity.this.getClass(), new BaseApiListener() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {

                        hideProgress();
                        showMessage(errorMessage);

                    }

                    @Override
                    public void onSuccess(Object object) {

                        hideProgress();

                        BaseApiModel apiModel = (BaseApiModel) object;
                        UserData userDataNew = new Gson().fromJson(apiModel.getData(), UserData.class);
                        // Only a parsed user with a non-zero id replaces the stored one; the
                        // server message is shown either way.
                        if (userDataNew != null && userDataNew.getId() != 0) {
                            saveUserData(userDataNew);
                        }
                        showMessage(apiModel.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }
                }).updateCharityDonation(binding.switchCharity.isChecked(), binding.etCharity.getText().toString());

            }


        }
    }
}
