/*
 * Lets a user fill in missing profile details (first and last name, location, and an email only
 * when the stored user has none), pick a cover and a profile image, and submit them. onCreate runs
 * initData for the referral field, initListeners to attach text watchers and the save action, then
 * loadData to prefill fields from the stored user and wire the image pickers. The cover picker
 * puts a resized image straight into coverFile, while the profile picker goes through a square
 * crop whose result reaches onActivityResult and sets logoFile. On save, UpdateProfile validates
 * the fields, sends them with both files through UserCaller, stores the returned user and opens
 * the dashboard.
 */
package com.dravaria.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dravaria.BaseApiListener;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityIncompleteProfileInfoBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.FileHelper;
import com.dravaria.utils.ImageHelper;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

public class IncompleteProfileInfoActivity extends BaseActivity {
    private ActivityIncompleteProfileInfoBinding binding;
    /**
     * Both stay null until a pick succeeds (for the logo, until the crop also succeeds), and are
     * passed as they are to registerUserProfile, so a user who picks nothing submits null for that
     * image.
     */
    private File logoFile, coverFile;

    /**
     * Starts the screen with no extras; everything shown is read from the stored user through
     * getUserData.
     */
    public static void start2(Context context){
        context.startActivity(new Intent(context, IncompleteProfileInfoActivity.class));
    }

    /**
     * Handles a tap on the cover image: after the storage permission check, it offers gallery and
     * camera, resizes and saves the picked image, and shows it right away, with no crop step.
     */
    class CoverImagePicker implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            //check permissions for READ & WRITE EXTERNAL STORAGE
            Dexter.withActivity(IncompleteProfileInfoActivity.this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            PickImageDialog.build(new PickSetup().setPickTypes(EPickType.GALLERY, EPickType.CAMERA).setIconGravity(48).setBackgroundColor(0))
                                    .setOnPickResult(new IPickResult() {
                                        @Override
                                        public void onPickResult(PickResult result) {
                                            // Only error-free picks are used; a failed pick
                                            // changes nothing and shows no message.
                                            if (result.getError() == null) {
                                                //resize image
                                                Bitmap bitmap = ImageHelper.resize(result.getBitmap(), 1000, 1000);
                                                //create new image from resized image
                                                File file = FileHelper.saveBitmap(getContext(), Tags.IMAGE_FOLDER, StringHelper.generateUuid() + ".jpg", bitmap, true, true);
                                                //if image created successfully, show it as the cover
                                                if (file != null) {
                                                    // Each successful pick replaces the earlier one, so
                                                    // only the last cover chosen is uploaded.
                                                    coverFile = file;
                                                    AppDelegate.loadLocalImage(getContext(), coverFile.getPath(), binding.coverImage);
                                                }
                                            }
                                        }
                                    }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {
                                    //user canceled picking
                                }
                            }).show(IncompleteProfileInfoActivity.this);
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the token lets the system permission prompt appear
                            // without a custom rationale screen.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }
    }

    /**
     * Picks a profile image, resizes it, saves it, then opens a square crop. The crop writes back
     * into the same file, and logoFile is set from the crop output once the crop succeeds.
     */
    class DPImagePicker implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            //check permissions for READ & WRITE EXTERNAL STORAGE
            Dexter.withActivity(IncompleteProfileInfoActivity.this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // Uses a default PickSetup, unlike the cover picker, which sets its
                            // pick types and styling explicitly.
                            PickImageDialog.build(new PickSetup()).setOnPickResult(new IPickResult() {
                                @Override
                                public void onPickResult(PickResult result) {
                                    if (result.getError() == null) {
                                        //resize image
                                        Bitmap bitmap = ImageHelper.resize(result.getBitmap(), 1000, 1000);
                                        //create new image from resized image
                                        File file = FileHelper.saveBitmap(getContext(), Tags.IMAGE_FOLDER, StringHelper.generateUuid() + ".jpg", bitmap, true, true);
                                        //if image created successfully, crop it
                                        if (file != null) {
                                            //right now, we have an image that we have to crop
                                            UCrop.Options options = new UCrop.Options();
                                            options.setAllowedGestures(3, 0, 0);
                                            // With the bottom controls hidden, the user adjusts
                                            // the crop only by gesture and confirms from the
                                            // toolbar.
                                            options.setHideBottomControls(true);
                                            // uCrop 2.2.0 has no setters for the toolbar icons; these are the option keys later versions read.
                                            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_svg_cancel);
                                            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_tick);

                                            // Starting from this activity sends the crop result
                                            // back to onActivityResult, where it is matched by
                                            // UCrop.REQUEST_CROP.
                                            UCrop.of(Uri.fromFile(file), Uri.fromFile(file)).withAspectRatio(1, 1).withOptions(options).start(IncompleteProfileInfoActivity.this);
                                        }
                                    }
                                }
                            }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {
                                    //user canceled picking
                                }
                            }).show(IncompleteProfileInfoActivity.this.getSupportFragmentManager());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }
    }

    /**
     * Only crop results are handled. A successful crop sets logoFile from the crop output and
     * loads it into the profile view. The error branch assumes the crop returned an
     * error in data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required, so an OK result from any other request is ignored here.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The output Uri is a file Uri, so its path is the saved file itself, which is the
            // file later uploaded as the logo.
            logoFile = new File(UCrop.getOutput(data).getPath());
            AppDelegate.loadLocalImage(getContext(), logoFile.getPath(), binding.dpImage);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            showMessage(cropError.getMessage());
        }
    }

    @Override
    public void initData() {
        // The referral code is read from shared preferences under "REFERRAL_CODE" and decides
        // whether the field is prefilled and locked, separately from whether it is visible.
        String referralCode = SharedPreferenceHelper.getString(this, "REFERRAL_CODE");
        // The referral label and field are shown only for a social account that is also a new
        // user; every other combination hides both.
        if (!getUserData().getIsSocial()) {
            binding.referralLabel.setVisibility(View.GONE);
            binding.referralEdit.setVisibility(View.GONE);
        } else {
            if (getUserData().isNewUser()) {
                binding.referralLabel.setVisibility(View.VISIBLE);
                binding.referralEdit.setVisibility(View.VISIBLE);
            } else {
                binding.referralLabel.setVisibility(View.GONE);
                binding.referralEdit.setVisibility(View.GONE);
            }
        }
        // A stored non-empty code is shown and made non-focusable so it cannot be edited;
        // otherwise the field is cleared and left editable. The field is read on save even when
        // hidden, so a stored code is sent in that case too.
        if (referralCode != null && referralCode.length() > 0) {
            binding.referralEdit.setText(referralCode);
            binding.referralEdit.setFocusable(false);
            binding.referralEdit.setFocusableInTouchMode(false);
        } else {
            binding.referralEdit.setText("");
            binding.referralEdit.setFocusable(true);
            binding.referralEdit.setFocusableInTouchMode(true);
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
        UserData userData = getUserData();
        // These setText calls fire the watchers attached in initListeners, which is what sets the
        // initial save button state from the prefilled values.
        binding.firstNameEdit.setText(userData.getFirstName());
        binding.lastNameEdit.setText(userData.getLastName());
        binding.locationEdit.setText(userData.getPublicLocation());
        // The email field appears only when the stored email is blank; validateInputs and the
        // email argument sent on save test the same condition.
        if(StringHelper.isBlank(userData.getEmail())){
            binding.emailEdit.setVisibility(View.VISIBLE);
            binding.emailInfoText.setVisibility(View.VISIBLE);
        } else {
            binding.emailEdit.setVisibility(View.GONE);
            binding.emailInfoText.setVisibility(View.GONE);
        }
        binding.coverImage.setOnClickListener(new CoverImagePicker());
        binding.dpImage.setOnClickListener(new DPImagePicker());
        // The current logo and cover are loaded first; a later pick or crop overwrites what these
        // views show.
        AppDelegate.loadProfileImage(getContext(), userData.getLogo(), binding.dpImage);
        AppDelegate.loadCoverImage(getContext(), userData.getBackground(), binding.coverImage);
        // The hint text and overlay invite the user to add an image, and show only when no logo is
        // stored; the cover check below works the same way.
        if (AppDelegate.isEmpty(userData.getLogo())) {
            binding.dpInfoText.setVisibility(View.VISIBLE);
            binding.dpOverlayImage.setVisibility(View.VISIBLE);
        } else {
            binding.dpInfoText.setVisibility(View.GONE);
            binding.dpOverlayImage.setVisibility(View.GONE);
        }
        if (AppDelegate.isEmpty(userData.getBackground())) {
            binding.coverInfoText.setVisibility(View.VISIBLE);
            binding.coverOverlay.setVisibility(View.VISIBLE);
        } else {
            binding.coverInfoText.setVisibility(View.GONE);
            binding.coverOverlay.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        // Each field gets its own watcher instance, and every one just reruns updateSubmitState,
        // so any edit re-evaluates all required fields.
        binding.firstNameEdit.addTextChangedListener(new MyTextChangeListener());
        binding.lastNameEdit.addTextChangedListener(new MyTextChangeListener());
        binding.emailEdit.addTextChangedListener(new MyTextChangeListener());
        binding.locationEdit.addTextChangedListener(new MyTextChangeListener());
        // The save button is always clickable; its selected state is visual only, and
        // UpdateProfile does the real checks.
        binding.saveButton.setOnClickListener(new UpdateProfile());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_incomplete_profile_info);
        showBackButton(true);
        // initListeners must run before loadData, so the watchers see the prefilled text and the
        // button state matches the loaded data.
        initData();
        initViews();
        initToolbar();
        initListeners();
        loadData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The toolbar home arrow behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    class UpdateProfile implements View.OnClickListener{
        /**
         * Checks run in order (first name, last name, email, location) and stop at the first
         * failure, focusing that field and showing its message. The location failure moves no
         * focus. For example, with both names empty, only the first-name message appears.
         */
        private boolean validateInputs(){
            if (StringHelper.isBlank(binding.firstNameEdit.getText().toString())) {
                binding.firstNameEdit.requestFocus();
                showMessage(getString(R.string.alert_empty_first_name));
                return false;
            }
            if (StringHelper.isBlank(binding.lastNameEdit.getText().toString())) {
                binding.lastNameEdit.requestFocus();
                showMessage(getString(R.string.alert_empty_last_name));
                return false;
            }
            // Email is checked only when the stored email is blank, that is, when the email field
            // is shown; a stored email skips this check whatever the hidden field holds.
            if(StringHelper.isBlank(getUserData().getEmail()) && !StringHelper.isValidEmail(binding.emailEdit.getText().toString())){
                binding.emailEdit.requestFocus();
                showMessage(getString(R.string.email_invalid));
                return false;
            }
            if(StringHelper.isBlank(binding.locationEdit.getText().toString())){
                showMessage(getString(R.string.please_enter_a_location));
                return false;
            }
            return true;
        }

        @Override
        public void onClick(View v) {
            if(!validateInputs()){
                return;
            }
            // Read whatever its visibility, so a prefilled but hidden referral code is still sent.
            String referralCode = binding.referralEdit.getText().toString();
            showProgress();
            // The typed email is sent only when the stored email is blank; otherwise an empty
            // string goes in its place. The social flag comes from the stored user, not from the
            // form.
            new UserCaller(getContext(), IncompleteProfileInfoActivity.class, new BaseApiListener() {
                @Override
                public void onError(int errorCode, String message) {
                    hideProgress();
                    showMessage(message);
                }

                @Override
                public void onSuccess(Object object) {
                    hideProgress();
                    BaseApiModel apiModel = (BaseApiModel) object;
                    // The response's data is parsed as a full UserData and saved over the stored
                    // user, so later getUserData calls see the updated profile.
                    UserData userData = new Gson().fromJson(apiModel.getData(), UserData.class);
                    saveUserData(userData);
                    // The flag is the inverse of isSeller, so a user who is not yet a seller is
                    // sent to the dashboard with seller registration requested.
                    DashboardActivity.startWithSellerRegistration(getContext(), !userData.isSeller());
                }

                @Override
                public void onComplete() {
                    // Progress is hidden here as well as in onSuccess and onError, so the spinner
                    // closes whichever way the call ends.
                    hideProgress();
                }
            }).registerUserProfile(binding.firstNameEdit.getText().toString(), binding.lastNameEdit.getText().toString(),
                    logoFile, coverFile, StringHelper.isBlank(getUserData().getEmail())?binding.emailEdit.getText().toString():"", referralCode,
                    getUserData().getIsSocial(), binding.locationEdit.getText().toString());
        }
    }

    /**
     * Only onTextChanged does anything; the other two callbacks are empty.
     */
    private class MyTextChangeListener implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitState();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    // the save button is marked selected while a required field is still missing
    private void updateSubmitState(){
        // Email counts as missing only when both the typed email and the stored email are blank.
        // For example, with a stored email and the email field hidden and empty, filled names and
        // location leave the button unselected.
        if(StringHelper.isBlank(binding.firstNameEdit.getText().toString()) ||
        StringHelper.isBlank(binding.lastNameEdit.getText().toString()) ||
        StringHelper.isBlank(binding.locationEdit.getText().toString()) ||
        (StringHelper.isBlank(binding.emailEdit.getText().toString()) && StringHelper.isBlank(getUserData().getEmail()))){
            binding.saveButton.setSelected(true);
        } else {
            binding.saveButton.setSelected(false);
        }
    }
}
