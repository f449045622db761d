/*
 * Builds the settings list from flags on the current user and shows it in a RecyclerView through
 * SettingsAdapter. The adapter reports taps through onSettingSelected and switch changes through
 * onToggleChanged, both keyed by the integer codes assigned in populateFields. Each code either
 * opens another screen, opens a dialog, or starts an API call. Every API call shows progress
 * before it starts and hides it in its callbacks. A success that returns a user saves it through
 * saveUser; after a reserve-price change the inherited currentUser is also refreshed, so later
 * reads see the new data.
 */
package com.dravaria.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.SettingsAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.Apis;
import com.dravaria.callers.AvailabilityCaller;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SupportCaller;
import com.dravaria.callers.UserCaller;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivitySettingsBinding;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.ContactUsDialogFragment;
import com.dravaria.dialogs.ReservePriceDialogFragment;
import com.dravaria.models.SettingsModel;
import com.dravaria.models.UserData;
import com.dravaria.ui.recordings.MeetRecordingsActivity;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Settings screen. It is also the adapter's listener for row taps and switch changes.
 */
public class SettingsActivity extends BaseActivity implements SettingsAdapter.SettingsListener {

    private ActivitySettingsBinding binding;

    private SettingsAdapter settingsAdapter;
    /**
     * Shared with the adapter by reference. populateFields appends to it without clearing, so it
     * is cleared before any repeat call.
     */
    private ArrayList<SettingsModel> settingsItems = new ArrayList<>();


    /**
     * Shows the same fixed failure text on any server error, whatever the server sends. onFailure
     * only hides the progress.
     */
    private void clearSchedule() {
        showProgress();
        BaseApiListener listener = new BaseApiListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                hideProgress();
                showMessage(getString(R.string.failed_clear_schedule));
            }

            @Override
            public void onSuccess(Object response) {
                hideProgress();
                showMessage(getString(R.string.success_schedule_clear));
            }

            @Override
            public void onFailure() {
                hideProgress();
            }
        };

        new AvailabilityCaller(getActivityContext(), getClass(), listener).clearSchedule();
    }

    /**
     * An empty message shows an alert and leaves the dialog open. The dialog is dismissed only on
     * success, so after an error the user can edit the text and send again.
     */
    private void showContactUsDialog() {
        ContactUsDialogFragment confirmDialog = ContactUsDialogFragment.newInstance(getString(R.string.contact_us_title), getString(R.string.contact_us_msg));

        confirmDialog.setListener(new ContactUsDialogFragment.ConfirmDialogListener() {
            @Override
            public void onConfirm(final ContactUsDialogFragment dialog, String msg) {
                if (StringHelper.isBlank(msg)) {
                    showMessage(getString(R.string.alert_empty_question));

                } else {
                    showProgress();
                    BaseApiListener listener = new BaseApiListener() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            hideProgress();
                            showMessage(errMsg);
                        }

                        @Override
                        public void onSuccess(Object response) {
                            dialog.dismiss();

                            showMessage(getString(R.string.success_contact_us));
                            hideProgress();
                        }

                        @Override
                        public void onFailure() {
                            hideProgress();
                        }
                    };
                    new SupportCaller(getActivityContext(), SettingsActivity.class, listener).sendSupportMessage(msg);
                }
            }
        });

        confirmDialog.show(getSupportFragmentManager(), ContactUsDialogFragment.TAG);
    }

    /**
     * Asks for READ_CONTACTS through Dexter. When it is granted, this reads every contact email,
     * turns each into a {"username","email"} object, and sends them all as one array to
     * syncBatchInfo. When it is refused, only an alert is shown. When a rationale is due, the
     * request simply continues without a custom explanation.
     */
    private void importContacts() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.READ_CONTACTS).withListener(new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                showProgress();
                JSONArray param = new JSONArray();
                // Keyed by address, so each email appears at most once in the request. When no
                // contact has an email, an empty array is still sent.
                HashMap<String, String> emailListMap = readContactEmails();

                for (Map.Entry<String, String> em : emailListMap.entrySet()) {

                    String email = em.getKey();
                    String username = em.getValue();

                    JSONObject contactJSON = new JSONObject();
                    // A JSONException drops only that one contact. The loop goes on with the rest.
                    try {
                        contactJSON.put("username", username);
                        contactJSON.put("email", email);

                        param.put(contactJSON);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                BaseApiListener listener = new BaseApiListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        hideProgress();
                        showMessage(errMsg);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        hideProgress();
                        // Show some success message
                        BaseApiModel baseApiModel = (BaseApiModel) response;
                        showMessage(getString(R.string.contact_sucess_imported));
                    }

                    @Override
                    public void onFailure() {
                        hideProgress();
                    }
                };

                new UserCaller(getActivityContext(), getClass(), listener).syncBatchInfo(param);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                showMessage(getString(R.string.alert_contact_permission));
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    /**
     * Opens the price dialog prefilled with the user's current request price as a string. An empty
     * entry shows an alert and keeps the dialog open. An error shows a fixed failure text and also
     * leaves it open.
     */
    private void showReservePriceDialog() {
        ReservePriceDialogFragment confirmDialog = ReservePriceDialogFragment.newInstance(getString(R.string.reserve_price_title), "", String.valueOf(currentUser.getRequestPrice()));

        confirmDialog.setListener(new ReservePriceDialogFragment.ReservePriceDialogListener() {
            @Override
            public void onPriceConfirmed(final ReservePriceDialogFragment dialog, String msg) {
                if (StringHelper.isBlank(msg)) {
                    showMessage(getString(R.string.alert_empty_price));

                } else {
                    showProgress();

                    BaseApiListener listener = new BaseApiListener() {
                        @Override
                        public void onError(int errCode, String errMsg) {
                            hideProgress();
                            showMessage(getString(R.string.failed_reserve_price));
                        }

                        @Override
                        public void onSuccess(Object response) {
                            BaseApiModel baseApiModel = (BaseApiModel) response;
                            UserData newUser = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                            saveUser(newUser);
                            // Refreshed from the just-saved user, so the next time the dialog
                            // opens it is prefilled with the updated price.
                            currentUser = getUserData();

                            showMessage(getString(R.string.success_reserve_price_updated));
                            dialog.dismiss();
                            hideProgress();
                        }

                        @Override
                        public void onFailure() {
                            hideProgress();
                        }
                    };

                    new UserCaller(getActivityContext(), SettingsActivity.class, listener).updateRequestPrice(msg);
                }
            }
        });

        confirmDialog.show(getSupportFragmentManager(), ContactUsDialogFragment.TAG);
    }

    /**
     * Plain launcher. It passes no extras, since this screen reads everything from the saved user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        // Shows the up arrow, which onOptionsItemSelected maps to onBackPressed.
        enableBackButton(true);

        // Same hook order as the other screens. populateFields runs last, once the binding exists.
        initState();
        initData();
        initViews();
        setupListeners();
        populateFields();
    }

    @Override
    public void initState() {

    }

    @Override
    public void initData() {

    }

    /**
     * Queries Email rows whose DATA is not empty. The sort key puts display names without '@'
     * first, then sorts by name, then by address ignoring case. Indices 1 and 3 are DISPLAY_NAME
     * and Email.DATA from the projection. Because the map key is the address, a later row with the
     * same address overwrites the earlier name. For example, one address stored under both "Ann"
     * and "Bob" ends up mapped to "Bob".
     */
    public HashMap<String, String> readContactEmails() {
        HashMap<String, String> contactMap = new HashMap<>();

        ContentResolver cr = getAppContext().getContentResolver();

        Cursor cursor = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, new String[]{
                ContactsContract.CommonDataKinds.Contactables._ID,
                ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Contactables.PHOTO_ID,
                ContactsContract.CommonDataKinds.Email.DATA,
                ContactsContract.CommonDataKinds.Contactables.CONTACT_ID,
        }, ContactsContract.CommonDataKinds.Contactables.DATA + " NOT LIKE ''", null, "CASE WHEN " + ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME + " NOT LIKE '%@%' THEN 1 ELSE 2 END, " +
                ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME + ", " +
                ContactsContract.CommonDataKinds.Contactables.DATA + " COLLATE NOCASE");

        // moveToFirst is false for an empty result, which yields an empty map. The cursor is
        // closed on both paths.
        if (cursor.moveToFirst()) {

            do {
                String username = cursor.getString(1);
                String emailAddr = cursor.getString(3);
                contactMap.put(emailAddr, username);

            } while (cursor.moveToNext());
        }

        cursor.close();

        return contactMap;
    }

    @Override
    public void initViews() {
        // The literal is passed as the format argument of the version_value string resource.
        binding.versionText.setText(getString(R.string.version_value, "1.1.91"));
    }

    /**
     * Safe to call repeatedly. The layout manager and adapter are created only once, and later
     * calls hand the same list to updateSettings.
     */
    public void setupRecyclerView() {
        if (binding.settingsList.getLayoutManager() == null)
            binding.settingsList.setLayoutManager(new LinearLayoutManager(getActivityContext()));

        if (settingsAdapter == null) {
            settingsAdapter = new SettingsAdapter(getActivityContext(), settingsItems, this);
            binding.settingsList.setAdapter(settingsAdapter);

        } else {
            settingsAdapter.updateSettings(settingsItems);
        }
    }

    /**
     * Codes come from the SettingsModel items built in populateFields. Code 11 deliberately does
     * nothing. Code 8 is a switch row handled by onToggleChanged rather than here. Any other
     * unlisted code falls to handleDefaultAction.
     */
    @Override
    public void onSettingSelected(int selectedSettingActionCode, String actionData) {
        switch (selectedSettingActionCode) {
            case 15:
                logout();
                break;
            case 1:
                UpdateProfileInfoActivity.launch(getActivityContext());
                break;

            case 12:
                showContactUsDialog();
                break;

            // Clearing the schedule requires confirmation. The dialog is dismissed before
            // clearSchedule shows its own progress.
            case 14:
                {
                    ConfirmDialogFragment confirmDialog = ConfirmDialogFragment.newInstance(getString(R.string.confirm_title_schedule), getString(R.string.confirm_desc_schedule), getString(R.string.sure));

                    confirmDialog.setListener(new ConfirmDialogFragment.ConfirmDialogListener() {
                        @Override
                        public void onConfirmed(final ConfirmDialogFragment dialog) {
                            dialog.dismiss();
                            clearSchedule();
                        }
                    });

                    confirmDialog.show(getSupportFragmentManager(), ConfirmDialogFragment.TAG);
                }
                break;

            case 9:
                importContacts();
                break;

            case 11:
                break;

            case 10:
                {
                    // The builder calls setContentUrl and setQuote receive the parsed sharing_link URI and the
                    // sharing_text string. The share dialog picks its own display mode.
                    ShareLinkContent content = new ShareLinkContent.Builder().setContentUrl(Uri.parse(getString(R.string.sharing_link))).setQuote(getString(R.string.sharing_text)).build();
                    ShareDialog dialog = new ShareDialog(this);
                    dialog.show(content, ShareDialog.Mode.AUTOMATIC);
                }
                break;

            case 7:
                ChangePasswordActivity.start(getActivityContext());
                break;

            case 6:
                NicheSearchTagsActivity.start(getActivityContext());
                break;

            case 2:
                ContactInfoActivity.launch(this, false);
                break;
            case 3:
                RecordMettingSettingActivity.start(getActivityContext());
                break;
            case 16:
                SellerRegistrationActivity.start(getActivityContext());
                break;

            case 19:
                BillingInfoActivity.start(getActivityContext());
                break;

            case 5:
                SetTimeAvailabiltyActivity.start(getActivityContext());
                break;

            case 17:
                CancellationPolicyActivity.start(getActivityContext());
                break;
            case 18:
                PrivacyActivity.start(getActivityContext());
                break;

            case 4:
                showReservePriceDialog();
                break;

            case 13:
                // The block list screen receives the saved user's id converted to a String.
                BlockListActivity.start(getActivityContext(), String.valueOf(getUserData().getId()));
                break;

            case 20:
                AppDelegate.openLink(getActivityContext(), Apis.termsOfServiceUrl);

                break;

            case 21:
                AppDelegate.openLink(getActivityContext(), Apis.privacyPolicyUrl);
                break;
            case 22:
                // Started for a result with request code 4. onActivityResult only forwards to
                // super, so the result is not read here.
                SelectIndustryActivity.startForResult(this, 4, false);
                break;
            case 23:
                CharityInfoActivity.start(getActivityContext());
                break;
            case 24:
                ReferAFriendActivity.launch(this);
                break;
            case 25:
                MeetRecordingsActivity.launch(getActivityContext());
                break;
            default:
                handleDefaultAction();
                break;
        }
    }

    /**
     * The order of add calls is the order shown on screen. For example, when isSeller(),
     * getIsSeller() and getIsSocial() are all false, the codes come out as 1, 25, 16, 2, 24, 6, 7,
     * 18, 8, 9, 10, 11, 20, 21, 12, 13, 14, 15.
     */
    @Override
    public void populateFields() {

        settingsItems.add(new SettingsModel(1, getString(R.string.profile_info)));
        if (currentUser.isSeller()) {
            settingsItems.add(new SettingsModel(22, getString(R.string.edit_industry)));
            settingsItems.add(new SettingsModel(23, getString(R.string.charity_contribution)));
            settingsItems.add(new SettingsModel(2, getString(R.string.contact_info)));
        }

        settingsItems.add(new SettingsModel(25, getString(R.string.meet_recordings)));

        if (currentUser.getIsSeller()) {
            settingsItems.add(new SettingsModel(4, getString(R.string.reverse_price)));
            settingsItems.add(new SettingsModel(17, getString(R.string.cancellation_policy)));
            settingsItems.add(new SettingsModel(5, getString(R.string.min_max_time)));
            settingsItems.add(new SettingsModel(24, getString(R.string.refer_a_friend)));
        }
        else {
            settingsItems.add(new SettingsModel(16, getString(R.string.seller_registration)));
            settingsItems.add(new SettingsModel(2, getString(R.string.contact_info)));
            settingsItems.add(new SettingsModel(24, getString(R.string.refer_a_friend)));
        }

        settingsItems.add(new SettingsModel(6, getString(R.string.niche_search_tags)));
        // Change password is added only for non-social accounts.
        if (!currentUser.getIsSocial()) {
            settingsItems.add(new SettingsModel(7, getString(R.string.change_password)));
        }

        settingsItems.add(new SettingsModel(18, getString(R.string.privacy_settings)));
        // The notification switch starts on exactly when getMuteNotification() returns 0.
        boolean value = getUserData().getMuteNotification() == 0;
        settingsItems.add(new SettingsModel(8, getString(R.string.request_notification),
                true, value, false));
        settingsItems.add(new SettingsModel(9, getString(R.string.import_friends_from_contacts)));

        settingsItems.add(new SettingsModel(10, getString(R.string.invite_from_facebook)));

        settingsItems.add(new SettingsModel(11, getString(R.string.invite_from_twitter)));

        if (currentUser.getIsSeller()) {
            settingsItems.add(new SettingsModel(19, getString(R.string.billing_information)));
        }

        settingsItems.add(new SettingsModel(20, getString(R.string.terms_n_conditions)));
        settingsItems.add(new SettingsModel(21, getString(R.string.privacy_policy)));


        settingsItems.add(new SettingsModel(12, getString(R.string.contact_us)));
        settingsItems.add(new SettingsModel(13, getString(R.string.block_list), true));

        settingsItems.add(new SettingsModel(14, getString(R.string.clear_entire_schedule), true));
        settingsItems.add(new SettingsModel(15, getString(R.string.logout), true));
        // Called after the list is complete, so the adapter is built with every item.
        setupRecyclerView();
    }

    @Override
    public void setupListeners() {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
    }

    /**
     * Handles only code 8. It sends toggledTo to setNotificationMute and saves the user the server
     * returns. No progress is shown. On error the server message is shown and the list is rebuilt from the saved user so the switch shows the stored state.
     */
    @Override
    public void onToggleChanged(int settingTypeCode, boolean toggledTo) {
        switch (settingTypeCode) {
            case 8:

                BaseApiListener listener = new BaseApiListener() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        showMessage(errMsg);
                        settingsItems.clear();
                        populateFields();
                    }

                    @Override
                    public void onSuccess(Object response) {
                        BaseApiModel baseApiModel = (BaseApiModel) response;
                        UserData user = new Gson().fromJson(baseApiModel.getData(), UserData.class);
                        saveUser(user);
                    }

                    @Override
                    public void onFailure() {

                    }
                };
                new UserCaller(getActivityContext(), getClass(), listener).setNotificationMute(toggledTo);
                break;
        }
    }
}
