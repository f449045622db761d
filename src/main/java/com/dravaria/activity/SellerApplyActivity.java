/*
 * Collects a seller application form, checks it, and submits it with the chosen industries and the
 * picked images. On create, the form is filled from stored user data, the industry list is fetched
 * and the image list is bound to its adapter. Tapping the submit view runs Registration, which
 * checks fields in a fixed order; if the stored user has no verified phone, it offers the contact
 * info screen instead, and a RESULT_OK return with request code 777 re-clicks submit. Industry ids
 * come back from the picker under request code 4 and stay in selectedIndustryIds until
 * registration joins them.
 */
package com.dravaria.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.ImagesListAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.callers.SellerRegistrationCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySellerApplyBinding;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.IndustryModel;
import com.dravaria.models.IndustrySearchData;
import com.dravaria.models.UserData;
import com.dravaria.utils.FileHelper;
import com.dravaria.utils.ImageHelper;
import com.dravaria.utils.StringHelper;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.util.ArrayList;

public class SellerApplyActivity extends BaseActivity implements View.OnClickListener, ImagesListAdapter.ImageListListener {

    private ActivitySellerApplyBinding binding;
    /**
     * Replaced as a whole on each RESULT_OK return with request code 4, and joined with commas at
     * submit, so it gives an empty string if no industry was ever picked.
     */
    ArrayList<String> selectedIndustryIds = new ArrayList<>();
    private ArrayList<IndustryModel> industries = new ArrayList<>();

    /**
     * Saved picked images, shared with ImagesListAdapter through refreshImageList; adds and
     * deletes change this list first and then refresh the adapter.
     */
    private ArrayList<File> images = new ArrayList<>();


    private class Registration implements View.OnClickListener {

        /**
         * Checks run top to bottom and return at the first failure, so one tap shows at most one
         * alert; editText2 may be left empty but must be a valid email if filled, and editText3,
         * 9, 10 and 17 to 20 are sent without any check here.
         */
        private boolean validateForm() {

            if (StringHelper.isBlank(binding.editText7.getText().toString())) {

                showAlert(getString(R.string.alert_empty_first_name));

                return false;
            }

            if (StringHelper.isBlank(binding.editText11.getText().toString())) {
                showAlert(getString(R.string.alert_empty_last_name));

                return false;
            }

            if (StringHelper.isBlank(binding.editText6.getText().toString())) {
                showAlert(getString(R.string.email_blank));

                return false;
            }

            // The blank check above runs first, so an empty email gets the blank message rather
            // than the invalid one.
            if (!StringHelper.isValidEmail(binding.editText6.getText().toString())) {
                showAlert(getString(R.string.email_invalid));

                return false;
            }

            if (StringHelper.isBlank(binding.editText14.getText().toString())) {
                showAlert(getString(R.string.alert_empty_phone));

                return false;
            }

            if (!StringHelper.isBlank(binding.editText2.getText().toString()) &&
                    !StringHelper.isValidEmail(binding.editText2.getText().toString())) {
                showAlert(getString(R.string.alt_email_invalid));

                return false;
            }

            if (StringHelper.isBlank(binding.editText12.getText().toString())) {
                showAlert(getString(R.string.alert_empty_nationality));

                return false;
            }

            if (StringHelper.isBlank(binding.editText1.getText().toString())) {
                showAlert(getString(R.string.alert_empty_address));

                return false;
            }

            if (StringHelper.isBlank(binding.editText5.getText().toString())) {
                showAlert(getString(R.string.please_enter_country));

                return false;
            }

            if (StringHelper.isBlank(binding.editText16.getText().toString())) {
                showAlert(getString(R.string.alert_empty_title));

                return false;
            }

            // editText8 is filled with the joined industry names from the picker result, so this
            // passes only once industries were chosen.
            if (StringHelper.isBlank(binding.editText8.getText().toString())) {
                showAlert(getString(R.string.alert_empty_industry));

                return false;
            }

            if (StringHelper.isBlank(binding.editText15.getText().toString())) {
                showAlert(getString(R.string.alert_empty_professional_qualification));

                return false;
            }

            if (StringHelper.isBlank(binding.editText4.getText().toString())) {
                showAlert(getString(R.string.alert_empty_comment));

                return false;
            }

            if (StringHelper.isBlank(binding.editText13.getText().toString())) {
                showAlert(getString(R.string.alert_empty_niche_tags));

                return false;
            }


            return true;
        }

        @Override
        public void onClick(View v) {
            // Stops here on the first failing field, before the user data is read or anything is
            // sent.
            if (!validateForm()) return;

            // Read fresh on every tap, so a phone verified in contact info is seen when
            // onActivityResult re-clicks submit after request code 777.
            currentUser = getUserData();

            // a verified phone number is required before applying as a seller
            if (currentUser.isPhoneVerified() && !StringHelper.isBlank(currentUser.getPhoneNumber()))
                registerSeller();
            else showConfirmDialog("", getString(R.string.please_add_phone_number), "Add", "Later", new ConfirmDialogFragment.ConfirmDialogListener() {
                @Override
                public void onConfirmed(ConfirmDialogFragment dialog) {
                    dialog.dismissAllowingStateLoss();
                    // Registration goes on only when this returns with request code 777 and
                    // RESULT_OK, which re-clicks the submit view in onActivityResult.
                    ContactInfoActivity.launch(SellerApplyActivity.this, true);
                }
            });

        }

        /**
         * Shows progress, then hides it in each callback; on success the returned data is parsed
         * into UserData and saved over the stored user before the info dialog shows. The caller
         * takes the field values by position, so their order here must match registerSeller's
         * parameter order.
         */
        private void registerSeller() {
            showProgress();

            new SellerRegistrationCaller(getContext(), getClass(), new BaseApiListener() {
                @Override
                public void onError(int code, String message) {
                    hideProgress();
                    showAlert(getString(R.string.failed_register_as_seller));
                }

                @Override
                public void onSuccess(Object response) {
                    hideProgress();
                    BaseApiModel data = (BaseApiModel) response;
                    UserData userData = new Gson().fromJson(data.getData(), UserData.class);
                    saveUserData(userData);
                    showInfoDialog(getString(R.string.alert_success_apply_seller_registration), new InfoDialogFragment.InfoDialogListener() {
                        @Override
                        public void onConfirm(InfoDialogFragment dialog) {
                            // Opens the dashboard at tab index 4 and does not finish this
                            // activity.
                            DashboardActivity.startWithTab(getContext(), 4);
                        }
                    });
                }

                @Override
                public void onComplete() {
                    hideProgress();
                }
            }).registerSeller(binding.editText7.getText().toString(),
                    binding.editText11.getText().toString(),
                    binding.editText6.getText().toString(),
                    binding.editText14.getText().toString(),
                    binding.editText2.getText().toString(),
                    binding.editText3.getText().toString(),
                    binding.editText1.getText().toString(),
                    binding.editText12.getText().toString(),
                    binding.editText5.getText().toString(),
                    binding.editText16.getText().toString(),
                    binding.editText15.getText().toString(),
                    binding.editText9.getText().toString(),
                    binding.editText10.getText().toString(),
                    binding.editText17.getText().toString(),
                    binding.editText18.getText().toString(),
                    binding.editText19.getText().toString(),
                    binding.editText20.getText().toString(),
                    binding.editText4.getText().toString(),
                    TextUtils.join(",", selectedIndustryIds),
                    binding.editText13.getText().toString(), images
            );
        }
    }

    private class IndustryPicker implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Request code 4 must match the branch in onActivityResult that reads the selected
            // industry ids and names.
            SelectIndustryActivity.startForResult(SellerApplyActivity.this, 4, true);
        }
    }

    /**
     * Fetches all categories with an empty query; errors are ignored, so industries keeps its
     * earlier list, which starts empty.
     */
    private void loadIndustries() {
        new SearchCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(Object response) {
                BaseApiModel data = (BaseApiModel) response;
                IndustrySearchData searchData = new Gson().fromJson(data.getData(), IndustrySearchData.class);
                industries = searchData.getCategories();
            }

            @Override
            public void onComplete() {

            }
        }).searchAll("");

    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerApplyActivity.class));
    }

    private class NicheCounter implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the length from editText13 rather than s and pairs it with the maximum from
            // resources in the counter_bio format.
            binding.submitText.setText(
                    getString(R.string.counter_bio,
                            binding.editText13.getText().length(),
                            getContext().getResources()
                                    .getInteger(R.integer.max_length_niche_tags)));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void onImageClick() {

    }

    /**
     * Creates the adapter on the first call with this activity as listener; later calls hand the
     * same list to updateData, and an adapter of another type is left untouched.
     */
    private void refreshImageList() {
        if (binding.recyclerView.getAdapter() == null)
            binding.recyclerView.setAdapter(new ImagesListAdapter(images, this));
        else if (binding.recyclerView.getAdapter() instanceof ImagesListAdapter) {
            ((ImagesListAdapter) binding.recyclerView.getAdapter()).updateData(images);
        }
    }

    @Override
    public void onImageDelete(File file) {
        // File.equals compares paths, so this removes the first entry with the same path.
        images.remove(file);
        refreshImageList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set before the setup calls below, since each of them reads it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_apply);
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
    public void initViews() {

        showBackButton(true);

        // Gives the counter its first text; later updates come from NicheCounter once
        // bindListeners attaches it.
        binding.submitText.setText(
                getString(R.string.counter_bio,
                        binding.editText13.getText().length(),
                        getContext().getResources()
                                .getInteger(R.integer.max_length_niche_tags)));

        binding.editText13.setText(getUserData().getTags());

    }

    @Override
    public void loadData() {
        UserData userData = getUserData();

        // With no stored user the fields stay empty and the rest of loading still runs.
        if (userData != null) {
            binding.editText7.setText(userData.getFirstName());
            binding.editText11.setText(userData.getLastName());
            binding.editText6.setText(userData.getEmail());
            binding.editText14.setText(userData.getPhoneNumber());
            binding.editText12.setText(userData.getNationality());
            binding.editText1.setText(userData.getAddress());
        }

        loadIndustries();
        refreshImageList();
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void bindListeners() {

        // titleText acts as the submit control, and onActivityResult clicks it again after contact
        // info returns.
        binding.titleText.setOnClickListener(new Registration());
        binding.editText13.addTextChangedListener(new NicheCounter());
        binding.editText8.setOnClickListener(new IndustryPicker());

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        //we have returned from registration after completing contact registration
        if (requestCode == 777) {
            if (resultCode == RESULT_OK)
                binding.titleText.performClick();//on click of register
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                // Ids and names come back as separate lists: the ids stay for submit, and the
                // names are joined only for display in editText8.
                selectedIndustryIds = data.getStringArrayListExtra("ARG_SELECTED_INDUSTRIES");
                ArrayList<String> selectedIndustryNames = data.getStringArrayListExtra("ARG_SELECTED_INDUSTRIES_NAMES");
                binding.editText8.setText(TextUtils.join(",", selectedIndustryNames));
            }
        }
    }

    @Override
    public void onAddClick() {
        PickSetup setup = new PickSetup();
        PickImageDialog.build(setup)
                .setOnPickResult(new IPickResult() {
                    @Override
                    public void onPickResult(PickResult r) {
                        if (r.getError() == null) {
                            // Picks with an error are ignored; the bitmap is resized with a 1000
                            // by 1000 bound and saved under a new uuid name as a jpg, and a null
                            // file is dropped without notice.
                            Bitmap bmp = ImageHelper.resizeBitmap(r.getBitmap(), 1000, 1000);
                            File file = FileHelper.saveBitmap(getContext(), Tags.IMAGES_FOLDER, StringHelper.generateUuid() + ".jpg", bmp, true, true);
                            if (file != null) {
                                images.add(file);
                                refreshImageList();
                            }
                        }
                    }
                })
                .setOnPickCancel(new IPickCancel() {
                    @Override
                    public void onCancelClick() {
                    }
                })
                .show(getSupportFragmentManager());
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id, so the ids must match those in the layout.
        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.btnContinue:
                finish();
                break;
            case R.id.btnApply:
                onApplyClick();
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
