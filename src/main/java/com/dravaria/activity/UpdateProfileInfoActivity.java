/*
 * Lets the user edit their profile fields and pick new profile and cover pictures, then sends
 * everything to the server in one update call. onCreate runs the BaseActivity setup hooks in a
 * fixed order, so the text watchers are attached before bindData fills the fields from the stored
 * UserData. Each picture goes from a pick dialog through scaling and saving to a new JPEG, then
 * into UCrop, which writes its crop over that same file. pendingCropTarget records which picture a
 * crop result belongs to when onActivityResult receives it. The chosen files stay in
 * profileImageFile and coverImageFile until the submit button passes them, with the text fields,
 * to UserCaller.updateProfile, and a successful response replaces the saved user data.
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
import com.dravaria.databinding.ActivityUpdateProfileInfoBinding;
import com.dravaria.models.UserData;
import com.dravaria.utils.FileHelper;
import com.dravaria.utils.ImageHelper;
import com.dravaria.utils.LogHelper;
import com.dravaria.utils.PermissionsHelper;
import com.dravaria.utils.RealPathUtil;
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

public class UpdateProfileInfoActivity extends BaseActivity {

    private ActivityUpdateProfileInfoBinding binding;

    /**
     * Both stay null until the user picks and saves a picture in this session, so updateProfile
     * receives null for any picture that was not chosen.
     */
    private File profileImageFile, coverImageFile;
    // 321 while the cover image is being cropped, 316 for the profile image
    private int pendingCropTarget = 0;

    /**
     * Starts UCrop on the cover file with a 2:1 aspect ratio and writes the crop back over the
     * same file, whose path onActivityResult stores in coverImageFile. The crop target is set first
     * because the result comes back later through onActivityResult, where UCrop.REQUEST_CROP alone
     * cannot tell the cover from the profile picture.
     */
    private void cropCoverImage(File f) {
        pendingCropTarget = 321;

        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(3, 0, 0);
        options.setHideBottomControls(true);
        // uCrop 2.2.0 has no setters for the toolbar icons; these are the option keys later versions read.
        options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_round_close_24);
        options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_baseline_check_circle_24);

        UCrop.of(Uri.fromFile(f), Uri.fromFile(f))
                .withAspectRatio(2, 1)
                .withOptions(options)
                .start(this);
    }

    /**
     * Starts the screen with no extras; readIntetArgs reads nothing, so none are needed.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, UpdateProfileInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void readIntetArgs() {
    }

    @Override
    public void initViewState() {

    }

    /**
     * Marks the submit button selected whenever the first name, last name or username is blank,
     * and clears the mark once all three hold text; bio, website and location have no effect.
     * Because setupListeners runs before bindData, filling the fields in bindData also calls this,
     * so the first state already matches the stored data.
     */
    private void refreshSubmitState() {
        String firstName = binding.etFirstName.getText().toString();
        String lastName = binding.etLastName.getText().toString();
        String userName = binding.etUsername.getText().toString();

        if (StringHelper.isBlank(firstName) || StringHelper.isBlank(lastName) || StringHelper.isBlank(userName)) {
            binding.btnUpdate.setSelected(true);
        } else {
            binding.btnUpdate.setSelected(false);
        }
    }

    @Override
    public void bindData() {
        UserData userData = getUserData();
        binding.etFirstName.setText(userData.getFirstName());
        binding.etLastName.setText(userData.getLastName());
        binding.etLocation.setText(userData.getPublicLocation());
        binding.etUsername.setText(userData.getUsername());
        binding.etWebsite.setText(userData.getWebsite());
        binding.etBio.setText(userData.getBio());
        // Shows the bio length against the max_length_bio resource, and BioTextChanger rebuilds
        // the same string after every edit; for example, a 42-character bio with a limit of 150
        // would format counter_bio with 42 and 150.
        binding.txtCounterBio.setText(getString(R.string.counter_bio, binding.etBio.length(), getResources().getInteger(R.integer.max_length_bio)));

        // Tapping the cover image or the round profile image opens the matching picker, each with
        // its own permission request and crop ratio.
        binding.imgCover.setOnClickListener(new UpdateProfileInfoActivity.CoverImagePicker());
        binding.imgDp.setOnClickListener(new UpdateProfileInfoActivity.DPImagePicker());

        AppDelegate.loadProfileImage(getContext(), userData.getLogo(), binding.imgDp);
        AppDelegate.loadCoverImage(getContext(), userData.getBackground(), binding.imgCover);

        // This label and the second circle image appear only when the stored user already has a
        // profile picture; picking a new one does not change them.
        if (AppDelegate.isNotEmpty(userData.getLogo())) {
            binding.txtDpInfo.setVisibility(View.VISIBLE);
            binding.overlayDP.setVisibility(View.VISIBLE);
        } else {
            binding.txtDpInfo.setVisibility(View.GONE);
            binding.overlayDP.setVisibility(View.GONE);
        }

        // The same rule for the cover: the extra label and view show only when the stored user has
        // a background image.
        if (AppDelegate.isNotEmpty(userData.getBackground())) {
            binding.txtCoverInfo.setVisibility(View.VISIBLE);
            binding.overlayCover.setVisibility(View.VISIBLE);
        } else {
            binding.txtCoverInfo.setVisibility(View.GONE);
            binding.overlayCover.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupListeners() {
        // The same watcher type goes on the three required fields so that any change to them
        // re-evaluates the button, while the bio gets its own watcher that only updates the
        // counter.
        binding.etFirstName.addTextChangedListener(new UpdateProfileInfoActivity.MyTextChangeListener());
        binding.etLastName.addTextChangedListener(new UpdateProfileInfoActivity.MyTextChangeListener());
        binding.etUsername.addTextChangedListener(new UpdateProfileInfoActivity.MyTextChangeListener());
        binding.etBio.addTextChangedListener(new UpdateProfileInfoActivity.BioTextChanger());
        binding.btnUpdate.setOnClickListener(new UpdateProfileInfoActivity.UpdateProfile());
    }

    /**
     * Acts only on successful UCrop results, and pendingCropTarget decides which field and view
     * the result goes to. For the cover, the output URI is turned into a file path and stored in
     * coverImageFile before the view reloads from it. For the profile picture, the output is
     * stored in profileImageFile the same way before the view reloads from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            if (pendingCropTarget == 321) {
                Uri resultUri = UCrop.getOutput(data);
                File f = new File(RealPathUtil.getRealPath(this, resultUri));
                coverImageFile = f;
                LogHelper.debug("UPDPROFILE", "Cover onActivityResult: " + f.getAbsolutePath());
                AppDelegate.loadImageFile(getContext(), coverImageFile.getAbsolutePath(), binding.imgCover);
            } else {
                Uri resultUri = UCrop.getOutput(data);
                profileImageFile = new File(RealPathUtil.getRealPath(this, resultUri));
                AppDelegate.loadImageFile(getContext(), profileImageFile.getPath(), binding.imgDp);
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
        }
    }

    /**
     * Checks the required fields before any network work, so no request goes out with a blank name
     * or username.
     */
    class UpdateProfile implements View.OnClickListener {
        /**
         * Checks the fields in on-screen order and stops at the first blank one, focusing it and
         * showing its alert; with both names blank, only the first-name alert appears.
         */
        private boolean validateInputs() {
            if (StringHelper.isBlank(binding.etFirstName.getText().toString())) {
                binding.etFirstName.requestFocus();
                showAlert(getString(R.string.alert_empty_first_name));
                return false;
            }

            if (StringHelper.isBlank(binding.etLastName.getText().toString())) {
                binding.etLastName.requestFocus();
                showAlert(getString(R.string.alert_empty_last_name));
                return false;
            }

            if (StringHelper.isBlank(binding.etUsername.getText().toString())) {
                binding.etUsername.requestFocus();
                showAlert(getString(R.string.blank_username));
                return false;
            }

            return true;
        }

        @Override
        public void onClick(View view) {
            if (!validateInputs()) return;

            showProgress();
            LogHelper.debug("UPDPROFILE", "Cover Photo to be used: " + String.valueOf(coverImageFile));
            // The progress shown above is hidden in each of the three callbacks, so every outcome
            // clears it.
            UserCaller userCaller = new UserCaller(getContext(), UpdateProfileInfoActivity.class, new BaseApiListener() {
                @Override
                public void onSuccess(Object data) {
                    hideProgress();
                    showMessage(getString(R.string.success_profile_info_updated));
                    // The response's data is parsed into UserData with Gson and stored through
                    // saveUserData, which replaces the stored user with the server's copy before
                    // the screen closes.
                    BaseApiModel apiModel = (BaseApiModel) data;
                    Gson gson = new Gson();
                    UserData userData = gson.fromJson(apiModel.getData(),UserData.class);
                    saveUserData(userData);
                    finish();
                }

                @Override
                public void onFailure(int code, String msg) {
                    hideProgress();
                    showAlert(getString(R.string.failed_update_profile));
                }

                // A network error only hides the progress: no message appears and the screen stays
                // open with the values the user entered.
                @Override
                public void onNetworkError() {
                    hideProgress();
                }
            });
            // Arguments go in the order first name, last name, website, bio, profile file, cover
            // file, username, location, which differs from the on-screen field order. Any edit to
            // this call must keep UserCaller's parameter order.
            userCaller.updateProfile(binding.etFirstName.getText().toString(),
                    binding.etLastName.getText().toString(),
                    binding.etWebsite.getText().toString(),
                    binding.etBio.getText().toString(),
                    profileImageFile,
                    coverImageFile,
                    binding.etUsername.getText().toString(),
                    binding.etLocation.getText().toString());
        }
    }

    /**
     * Requests read and write storage permission, then opens the gallery-or-camera picker.
     * onPermissionsChecked does not read the report, so the picker opens whatever the outcome.
     */
    class CoverImagePicker implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Dexter.withActivity(UpdateProfileInfoActivity.this)
                    .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            PickSetup setup = new PickSetup().setPickTypes(EPickType.GALLERY, EPickType.CAMERA).setIconGravity(48).setBackgroundColor(0);
                            PickImageDialog.build(setup).setOnPickResult(new IPickResult() {
                                @Override
                                public void onPickResult(PickResult r) {
                                    // A picker error is dropped silently and nothing changes.
                                    if (r.getError() != null) return;

                                    // The picked bitmap goes to ImageHelper.scaleBitmap with a
                                    // 1000 by 1000 bound and is saved under a fresh UUID name, so
                                    // each pick makes a new file instead of overwriting an earlier
                                    // one.
                                    Bitmap original = ImageHelper.scaleBitmap(r.getBitmap(), 1000, 1000);
                                    File file = FileHelper.saveBitmap(getContext(), Tags.IMAGE_FOLDER, StringHelper.generateUuid() + ".jpg", original, true, true);
                                    // If saving fails, the earlier coverImageFile stays in place
                                    // and no crop starts.
                                    if (file == null) return;
                                    cropCoverImage(file);
                                }
                            }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {

                                }
                            }).show(getSupportFragmentManager());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continuing the request lets the system permission dialog appear
                            // without a rationale being shown first.
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }
    }

    /**
     * Follows the cover picker's pick, scale, save and crop flow, but uses the permissions from
     * PermissionsHelper, a default PickSetup and a square crop built inline.
     */
    class DPImagePicker implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            Dexter.withContext(UpdateProfileInfoActivity.this)
                    .withPermissions(PermissionsHelper.getImagePermissions())
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            PickSetup setup = new PickSetup();
                            PickImageDialog.build(setup).setOnPickResult(new IPickResult() {
                                @Override
                                public void onPickResult(PickResult r) {
                                    if (r.getError() != null) return;

                                    Bitmap original = ImageHelper.scaleBitmap(r.getBitmap(), 1000, 1000);
                                    File file = FileHelper.saveBitmap(getContext(), Tags.IMAGE_FOLDER, StringHelper.generateUuid() + ".jpg", original, true, true);
                                    if (file == null) return;
                                    // The target is set before UCrop starts so that
                                    // onActivityResult sends the result to the profile image,
                                    // which stores the file only once the crop succeeds.
                                    pendingCropTarget = 316;

                                    UCrop.Options options = new UCrop.Options();
                                    options.setAllowedGestures(3, 0, 0);
                                    // uCrop 2.2.0 has no setters for the toolbar icons; these are the option keys later versions read.
                                    options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", R.drawable.ic_round_close_24);
                                    options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", R.drawable.ic_baseline_check_circle_24);
                                    options.setHideBottomControls(true);
                                    UCrop.of(Uri.fromFile(file), Uri.fromFile(file)).withAspectRatio(1, 1).withOptions(options).start(UpdateProfileInfoActivity.this);
                                }
                            }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {

                                }
                            }).show(getSupportFragmentManager());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    })
                    .check();
        }
    }

    /**
     * Only onTextChanged does any work, rerunning refreshSubmitState after each change to a
     * required field.
     */
    private class MyTextChangeListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            refreshSubmitState();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    private class BioTextChanger implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Recomputes the counter from the field's current length, so pasted or deleted text
            // counts the same as typed text.
            binding.txtCounterBio.setText(getString(R.string.counter_bio, binding.etBio.length(), getResources().getInteger(R.integer.max_length_bio)));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before the hooks below run, because setupListeners and bindData both
        // reach the views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile_info);
        enableBackButton(true);
        readIntetArgs();
        initViewState();
        setupViews();
        setupListeners();
        bindData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
