/*
 * Collects sign-up details, checks them as the user types, and registers the account, then opens
 * the dashboard, uploading the profile and cover images first if either was picked. onCreate runs
 * the BaseActivity hooks in a fixed order: it reads the intent extras and the stored referral code
 * first, then sets up the toolbar and listeners, and last calls initData, which puts the sign-up
 * button in its selected (incomplete) state. validateFields is the one check used by every text
 * watcher and by submitSignUp; it sets the button's selected state and returns the first invalid
 * field. Two pickers fill profileImageFile and coverImageFile: the cover image is stored as soon
 * as it is picked, while the profile image first goes through a square uCrop and is stored in
 * onActivityResult. After a successful signup the user is saved, and uploadProfile runs only if at
 * least one image file is set.
 */
package com.dravaria.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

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
import com.dravaria.callers.SignupCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySignUpBinding;
import com.dravaria.models.UserData;
import com.dravaria.service.BackgroundApiCalls;
import com.dravaria.utils.DateTimeHelper;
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
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as its own click listener for the sign-in link, the sign-up button and the date-of-birth
 * field, while the two image areas use the picker classes defined below.
 */
public class SignUpActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra key written by startSignUp and read by readIntentExtras, so both sides must use this
     * same constant.
     */
    private static String usernameArgKey = "ARG_USERNAME";

    ActivitySignUpBinding binding;

    /**
     * Both stay null until the user picks an image, and submitSignUp uses those null checks to
     * decide whether uploadProfile runs after signup.
     */
    private File profileImageFile, coverImageFile;

    /**
     * Read once in readIntentExtras, before any listener is attached.
     */
    private String username;

    @Override
    public void setupViews() {

    }

    @Override
    public void loadContent() {

        setupToolbar(false);

    }

    @Override
    public void initData() {

        // Selected is the form-incomplete look: validateFields clears it only when every checked
        // field passes, so the button starts in that state before any typing.
        binding.btnSignUp.setSelected(true);

    }

    @Override
    public void setListeners() {

        // Each field gets its own watcher instance, but they all call validateFields, so any
        // keystroke re-checks the whole form in order; location and referral have no watcher and
        // do not affect the button state.
        binding.etFirstName.addTextChangedListener(new MyTextChangeListener());
        binding.etLastName.addTextChangedListener(new MyTextChangeListener());
        binding.etEmail.addTextChangedListener(new MyTextChangeListener());
        binding.etPassword.addTextChangedListener(new MyTextChangeListener());
        binding.etDob.addTextChangedListener(new MyTextChangeListener());

        binding.txtSignIn.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
        // Date of birth is set through a dialog rather than typed, and the click is handled by
        // onClick below.
        binding.etDob.setOnClickListener(this);
        binding.imgCover.setOnClickListener(new CoverImagePicker());
        binding.cardDP.setOnClickListener(new DPImagePicker());
    }

    /**
     * Re-validates on every text change so the sign-up button's selected state follows the form;
     * only onTextChanged does any work.
     */
    private class MyTextChangeListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            validateFields();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    @Override
    public void readIntentExtras() {

        // Null when the activity is started without startSignUp; the value is passed to signup as
        // is.
        username = getIntent().getStringExtra(usernameArgKey);

        // A referral code saved earlier (SplashActivity writes this key from a Branch link) fills
        // the field and makes it non-editable; a null or empty value leaves the field blank and
        // editable.
        String referralCode = SharedPreferenceHelper.getString(this, "REFERRAL_CODE");

        if (referralCode != null && referralCode.length() > 0) {

            binding.etReferral.setText(referralCode);

            binding.etReferral.setFocusable(false);

            binding.etReferral.setFocusableInTouchMode(false);

        } else {

            binding.etReferral.setText("");

            binding.etReferral.setFocusable(true);

            binding.etReferral.setFocusableInTouchMode(true);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to exist before readIntentExtras runs, because that method already
        // writes into binding.etReferral.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);

        readIntentExtras();
        setupViews();
        loadContent();
        setListeners();
        initData();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow behaves like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showDatePicker() {

        // Reopens the picker on the date already entered, parsed with the same yyyy-MM-dd pattern
        // used to write it; when parsing gives null, for example on an empty field, today's date
        // is used.
        Calendar calendar = DateTimeHelper.parseCalendar(binding.etDob.getText().toString(), "yyyy-MM-dd");

        if (calendar == null)
            calendar = Calendar.getInstance();

        int cYear = calendar.get(Calendar.YEAR);
        int cMonth = calendar.get(Calendar.MONTH);
        int cDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Months are zero-based on both sides, Calendar.MONTH here and monthOfYear in the
        // callback, so no +1 or -1 adjustment is needed anywhere in this round trip.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getAppContext(), R.style.MyDatePickerTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // A fresh Calendar keeps the current time of day, and only its year, month and day
                // are replaced before formatting.
                Calendar calendar = Calendar.getInstance();

                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                binding.etDob.setText(DateTimeHelper.formatMillis(calendar.getTimeInMillis(), "yyyy-MM-dd"));

            }
        }, cYear, cMonth, cDay);

        // Future dates cannot be picked; the limit is the moment the dialog opens.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    /**
     * Checks the fields in a fixed order (first name, last name, email present, email format,
     * password present, password length) and returns the first failing EditText, or null when all
     * of them pass. On a failure it keeps the button selected. A field that passes has the
     * activated flag cleared that submitSignUp sets on a failing field, but checking stops at the
     * first failure, so later fields keep whatever state they had. Date of birth, location and
     * referral are not checked here.
     */
    private EditText validateFields() {

        if (StringHelper.isBlank(binding.etFirstName.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etFirstName;

        } else {

            if (binding.etFirstName.isActivated())
                binding.etFirstName.setActivated(false);

        }

        if (StringHelper.isBlank(binding.etLastName.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etLastName;

        } else {

            if (binding.etLastName.isActivated())
                binding.etLastName.setActivated(false);

        }

        if (StringHelper.isBlank(binding.etEmail.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etEmail;

        } else {

            if (binding.etEmail.isActivated())
                binding.etEmail.setActivated(false);

        }

        // Reached only when the email is non-blank, so the format check is never given an empty
        // field.
        if (!StringHelper.isValidEmail(binding.etEmail.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etEmail;

        } else {

            if (binding.etEmail.isActivated())
                binding.etEmail.setActivated(false);

        }

        if (StringHelper.isBlank(binding.etPassword.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etPassword;

        } else {

            if (binding.etPassword.isActivated())
                binding.etPassword.setActivated(false);

        }

        // Also reached only for a non-blank password.
        if (!StringHelper.hasMinSixChars(binding.etPassword.getText().toString())) {

            if (!binding.btnSignUp.isSelected())
                binding.btnSignUp.setSelected(true);

            return binding.etPassword;

        } else {

            if (binding.etPassword.isActivated())
                binding.etPassword.setActivated(false);

        }

        // Only a full pass gets here, so the button is unselected only when every checked field is
        // valid.
        if (binding.btnSignUp.isSelected())
            binding.btnSignUp.setSelected(false);

        return null;

    }

    /**
     * A failing field is marked activated, and an error message is shown only when that field is
     * the password; other failures get just the activated look. Location is checked separately
     * because validateFields does not cover it.
     */
    private void submitSignUp() {

        if (validateFields() != null) {

            validateFields().setActivated(true);

            if (validateFields() == binding.etPassword)
                showError(getString(R.string.password_blank));

        } else {

            if (StringHelper.isBlank(binding.etLocation.getText().toString())) {
                showError(getString(R.string.please_enter_a_location));
            }
            else {

                // Each callback below hides this progress dialog before doing anything else.
                showProgress(getString(R.string.signing_up));

                new SignupCaller(getAppContext(), new SignupCaller.LoginListener() {
                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        hideProgress();
                        showError(errorMessage);
                    }

                    @Override
                    public void onSuccess(BaseApiModel model) {

                        // The stored referral code is cleared only after a successful signup, so
                        // after a failed attempt the referral field is still filled and locked the
                        // next time this screen opens.
                        SharedPreferenceHelper.putString(SignUpActivity.this, "REFERRAL_CODE", "");

                        hideProgress();

                        // The response data is parsed by Gson into UserData and saved as the
                        // current user before any navigation happens.
                        UserData userData = new Gson().fromJson(model.getData(), UserData.class);

                        saveUser(userData);

                        BackgroundApiCalls.startTokenUpdate(getAppContext());

                        // One image on its own is enough to call uploadProfile, which then
                        // receives both files, one of which may still be null.
                        if (profileImageFile == null && coverImageFile == null) {
                            DashboardActivity.startWithSellerRegistration(getAppContext(), true);
                        } else
                            uploadProfile();

                    }
                }).signup(binding.etEmail.getText().toString(), binding.etPassword.getText().toString(), username, binding.etFirstName.getText().toString(), binding.etLastName.getText().toString(), binding.etDob.getText().toString(), binding.etReferral.getText().toString(), binding.etLocation.getText().toString());
            }
        }
    }


    /**
     * Profile picture flow: after the storage permission check, the picked image is resized, saved
     * under a UUID file name and handed to uCrop for a square crop; the result comes back in
     * onActivityResult, which sets profileImageFile.
     */
    class DPImagePicker implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            Dexter.withActivity(SignUpActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        // Runs after the permission request finishes, and the report is not
                        // checked before the picker is shown.
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                            PickImageDialog.build(new PickSetup()).setOnPickResult(new IPickResult() {
                                @Override
                                public void onPickResult(PickResult r) {

                                    // A null value from getError() is the branch where a picked image is
                                    // processed; any other value is ignored.
                                    if (r.getError() == null) {

                                        // Passed through ImageHelper with 1000, 1000, and it is
                                        // this resized copy, not the picker's bitmap, that gets
                                        // saved and cropped.
                                        Bitmap pictureBitmap = ImageHelper.getResizedBitmap(r.getBitmap(), 1000, 1000);

                                        // The random UUID name gives each pick its own file in the
                                        // image directory; a null return ends the flow with no
                                        // crop and profileImageFile unchanged.
                                        File imageFile = FileHelper.saveBitmap(getAppContext(), Tags.IMAGE_DIR, StringHelper.generateUuid() + ".jpg", pictureBitmap, true, true);

                                        if (imageFile != null) {

                                            UCrop.Options options = new UCrop.Options();
                                            options.setAllowedGestures(UCropActivity.ALL, UCropActivity.NONE, UCropActivity.NONE);
                                            options.setHideBottomControls(true);
                                            // uCrop 2.2.0 has no setters for the toolbar icons; these are the option keys later versions read.
                                            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCancelDrawable", 2131230952);
                                            options.getOptionBundle().putInt("com.yalantis.ucrop.UcropToolbarCropDrawable", 2131231680);

                                            // Source and destination are the same file, so the
                                            // crop overwrites the saved image in place, and the
                                            // 1:1 ratio makes the profile picture square.
                                            UCrop.of(Uri.fromFile(imageFile), Uri.fromFile(imageFile))
                                                    .withAspectRatio(1f, 1f)
                                                    .withOptions(options)
                                                    .start(SignUpActivity.this);

                                        }
                                    }
                                }
                            }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {

                                }
                            }).show(getSupportFragmentManager());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Lets the system permission dialog go ahead without showing a custom
                            // rationale.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    /**
     * Cover picture flow: the same permission check, resize and save as the profile picker, but
     * offering gallery and camera and with no cropping, so the saved file becomes coverImageFile
     * at once and is shown in imgCover.
     */
    class CoverImagePicker implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            Dexter.withActivity(SignUpActivity.this)
                    .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {

                            PickImageDialog.build(
                                    new PickSetup()
                                            .setPickTypes(EPickType.GALLERY, EPickType.CAMERA)
                                            .setIconGravity(48)
                                            .setBackgroundColor(Color.TRANSPARENT)).setOnPickResult(new IPickResult() {
                                @Override
                                public void onPickResult(PickResult r) {

                                    if (r.getError() == null) {

                                        Bitmap pictureBitmap = ImageHelper.getResizedBitmap(r.getBitmap(), 1000, 1000);

                                        File imageFile = FileHelper.saveBitmap(getAppContext(), Tags.IMAGE_DIR, StringHelper.generateUuid() + ".jpg", pictureBitmap, true, true);

                                        if (imageFile != null) {

                                            // Each new pick replaces the earlier file reference,
                                            // and the last pick before signup is the one uploaded.
                                            coverImageFile = imageFile;

                                            AppDelegate.loadImage(getAppContext(), coverImageFile.getPath(), binding.imgCover);

                                        }
                                    }
                                }
                            }).setOnPickCancel(new IPickCancel() {
                                @Override
                                public void onCancelClick() {

                                }
                            }).show(getSupportFragmentManager());
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // UCrop's result comes back here; profileImageFile is set from the crop output and the
        // preview reloads from it.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

            // getOutput returns the destination Uri given to UCrop.of, which is the file the
            // picker saved, so profileImageFile points at the cropped file.
            final Uri resultUri = UCrop.getOutput(data);

            profileImageFile = new File(resultUri.getPath());
            AppDelegate.loadImage(getAppContext(), profileImageFile.getPath(), binding.imgDp);


        } else if (resultCode == UCrop.RESULT_ERROR) {

            // A failed crop is only logged, and profileImageFile keeps its previous value, which
            // is null if no crop has succeeded yet.
            final Throwable cropError = UCrop.getError(data);

            cropError.printStackTrace();

        }
    }

    /**
     * Sends both image files through UserCaller.uploadProfileImages, and on success saves the
     * returned user again, replacing the one saved after signup, then opens the dashboard the same
     * way as the no-image path. If the upload fails, the error is shown and the user stays on this
     * screen, already signed up and saved.
     */
    private void uploadProfile() {

        showProgress();

        new UserCaller(getAppContext(), UpdateProfileInfoActivity.class, new BaseApiListener() {
            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                showError(errorMessage);
            }

            @Override
            public void onSuccess(Object data) {

                hideProgress();

                BaseApiModel baseApiModel = (BaseApiModel) data;

                UserData userData = new Gson().fromJson(baseApiModel.getData(), UserData.class);

                saveUser(userData);

                DashboardActivity.startWithSellerRegistration(getAppContext(), true);

            }

            @Override
            public void onFinish() {
                hideProgress();
            }
        }).uploadProfileImages(profileImageFile, coverImageFile);

    }

    /**
     * Picks the action by view id for the views that setListeners registers with this listener.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.etDob:

                showDatePicker();

                break;

            case R.id.txtForgotPwd:

                RecoverPasswordActivity.start(getAppContext());

                break;

            case R.id.txtSignIn:

                // Opens the login screen without finishing this one, so back returns here.
                LoginActivity.start(getAppContext());

                break;

            case R.id.btnSignUp:

                submitSignUp();

                break;

            case R.id.btnBack:

                onBackPressed();

                break;

        }
    }

    /**
     * Puts the username into the intent for readIntentExtras to read; a null username is allowed
     * and stays null.
     */
    public static void startSignUp(Context context, String username) {

        Intent intent = new Intent(context, SignUpActivity.class);

        intent.putExtra(usernameArgKey, username);

        context.startActivity(intent);

    }

}
