/*
 * Shared base for the app's activities. onCreate copies the stored user into four fields and asks
 * the app controller to start the socket. onResume and onPause register and unregister the
 * meeting-request receiver and keep AppController.isInForeground in step. subscribe registers the
 * socket receiver, which stays registered until onDestroy. Many public methods are aliases that
 * forward to one implementation (showProgress, hideProgress, showToast, showBackButton, saveUser),
 * and at most one loader dialog exists at a time.
 */
package com.dravaria.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravaria.BaseApiListener;
import com.dravaria.BottomSheet.TermsConditionsBottomSheet;
import com.dravaria.application.AppController;
import com.dravaria.application.AppDelegate;
import com.dravaria.callers.UserCaller;
import com.dravaria.customView.BookedSlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.DialogLoaderBinding;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.ConfirmInfoDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.dialogs.RequestScheduleDialog;
import com.dravaria.models.UserData;
import com.dravaria.socket.BaseSocketModel;
import com.dravaria.utils.SharedPreferenceHelper;
import com.dravaria.utils.StringHelper;
import com.google.gson.Gson;

/**
 * Base of the app's screens. Each screen runs its own setup steps from onCreate; the steps are
 * declared here with empty bodies. It keeps the stored user in currentUser (also readable as
 * loggedInUser, user and userData), shows the loader, toasts and dialogs, hosts the toolbar,
 * delivers subscribed socket events to onSocketMessage and, while resumed, shows a meeting
 * request that arrives over the socket.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * setUserFields assigns all four fields together, at creation and on each saveUser, so they
     * hold the same object unless a subclass assigns one directly.
     */
    protected UserData currentUser;
    protected UserData loggedInUser;
    protected UserData user;
    protected UserData userData;

    /**
     * The one loader dialog, or null when none is shown; showProgress replaces it and hideProgress
     * clears it.
     */
    private Dialog loader;

    /**
     * One receiver serves every event passed to subscribe. The intent's action is not passed on,
     * so onSocketMessage sees only the parsed model.
     */
    private final BroadcastReceiver socketReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Gson returns null for a null string, so an intent without this extra delivers a null
            // model.
            onSocketMessage(new Gson().fromJson(intent.getStringExtra("ARG_CALL_EVENTS_DATA"), BaseSocketModel.class));
        }
    };

    /**
     * Registered only between onResume and onPause, so a meeting request that arrives while this
     * screen is in the background shows no dialog here.
     */
    private final BroadcastReceiver requestScheduleReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UserData requester = intent.getParcelableExtra("ARG_USER_DATA");
            BookedSlot slot = intent.getParcelableExtra("ARG_BOOKING_SLOT");
            // Either extra may be null when the sender left it out; both are passed on as they
            // are.
            RequestScheduleDialog.newInstance(requester, slot).show(getSupportFragmentManager(), RequestScheduleDialog.TAG);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored user once per creation; later changes reach these fields only through
        // saveUser on this instance.
        setUserFields(getCurrentUser());
        // Every screen's onCreate makes this call, so the start request is made whichever screen
        // opens first.
        AppController.getInstance().startSocket();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A static flag shared by all screens. When one screen opens another, the first screen's
        // onPause runs before the second's onResume, so the flag ends true.
        AppController.isInForeground = true;
        LocalBroadcastManager.getInstance(this).registerReceiver(requestScheduleReceiver, new IntentFilter("request_schedule"));
    }

    @Override
    protected void onPause() {
        // Unregistered before super.onPause, the reverse of the registration in onResume, so a
        // pausing screen shows no request dialog.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(requestScheduleReceiver);
        AppController.isInForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The socket receiver stays registered across pause and resume, from the first subscribe
        // until here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(socketReceiver);
        // Dismisses the loader so the dialog does not outlive the activity's window.
        hideProgress();
        super.onDestroy();
    }

    /* ===================== setup steps ===================== */

    public void adjustListHeight() {
    }

    /**
     * Like every step here that neither initViews nor initialize calls, this runs only if a
     * subclass calls it.
     */
    public void attachPagerSnap() {
    }

    public void bindData() {
    }

    public void bindListeners() {
    }

    public void bindViews() {
    }

    public void initAdapter() {
    }

    public void initArguments() {
    }

    public void initBehavior() {
    }

    public void initData() {
    }

    public void initLabels() {
    }

    public void initListeners() {
    }

    public void initPlayer() {
    }

    public void initState() {
    }

    public void initToolbar() {
    }

    public void initViewModel() {
    }

    public void initViewState() {
    }

    /**
     * Runs the setup steps of a screen built from its parts: a player screen's toolbar, adapter,
     * listeners, player and observers, or a web screen's adapters, listeners, observers and web view.
     */
    public void initViews() {
        // Steps run in the order listed. Adapters are created before observers attach, so data
        // that an observer delivers at once already has an adapter.
        initToolbar();
        initAdapter();
        setupListeners();
        initPlayer();
        observeData();
        onSetupAdapters();
        onSetupListeners();
        onSetupObservers();
        setupWebView();
        onSetupRecyclerView();
    }

    public void loadBookingData() {
    }

    public void loadContent() {
    }

    public void loadData() {
    }

    public void loadInitialData() {
    }

    /**
     * Called by both initViews and initialize; it is the only step the two share.
     */
    public void observeData() {
    }

    public void onAfterInit() {
    }

    public void onAfterLoadData() {
    }

    public void onApplyClick() {
    }

    public void onBeforeInit() {
    }

    public void onResumeData() {
    }

    public void onSetupAdapters() {
    }

    public void onSetupListeners() {
    }

    public void onSetupObservers() {
    }

    public void onSetupRecyclerView() {
    }

    public void openChangeSchedule() {
    }

    public void populateData() {
    }

    public void populateFields() {
    }

    public void populateViews() {
    }

    public void readArguments() {
    }

    public void readIntentArgs() {
    }

    public void readIntentExtras() {
    }

    public void readIntetArgs() {
    }

    public void scheduleTimeout() {
    }

    public void setClickListeners() {
    }

    public void setListeners() {
    }

    public void setupCalendarViews() {
    }

    public void setupContent() {
    }

    public void setupHeader() {
    }

    public void setupInitialState() {
    }

    public void setupListener() {
    }

    public void setupListeners() {
    }

    public void setupObservers() {
    }

    /**
     * The no-argument step. setupToolbar(boolean) further down is a separate overload that shows
     * or hides the back button.
     */
    public void setupToolbar() {
    }

    public void setupViews() {
    }

    public void setupWebView() {
    }

    public void handleDefaultAction() {
    }

    /**
     * Runs the setup steps of a screen built around observed data.
     */
    public void initialize() {
        // This class never calls initialize or initViews itself. A screen calls one of them, after
        // setContentView if its steps look up views.
        onBeforeInit();
        setupViews();
        setListeners();
        observeData();
        onAfterInit();
    }

    /* ===================== contexts ===================== */

    public Context getAppContext() {
        // Every context getter in this group returns this activity itself, never the Application
        // object.
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public Context getHostContext() {
        return this;
    }

    public Context activityContext() {
        return this;
    }

    public Context uiContext() {
        return this;
    }

    public Context resourceContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /* ===================== user ===================== */

    public UserData getCurrentUser() {
        // Each call goes back to AppDelegate, whereas the four fields keep the copy taken at
        // creation or at the last saveUser.
        return AppDelegate.getCurrentUser(this);
    }

    public UserData getUserData() {
        return getCurrentUser();
    }

    public UserData getLoggedInUser() {
        return getCurrentUser();
    }

    public UserData getLoggedUserData() {
        return getCurrentUser();
    }

    public void saveUser(UserData userData) {
        // Stores the user as JSON under LOGGED_USER_DATA, then updates this screen's fields. The
        // fields of other open screens are not touched.
        SharedPreferenceHelper.putString(this, "LOGGED_USER_DATA", new Gson().toJson(userData));
        setUserFields(userData);
    }

    /**
     * saveUserData, updateUser and setCurrentUser all just call saveUser.
     */
    public void saveUserData(UserData userData) {
        saveUser(userData);
    }

    public void updateUser(UserData userData) {
        saveUser(userData);
    }

    public void setCurrentUser(UserData userData) {
        saveUser(userData);
    }

    /**
     * The this qualifier is needed because the parameter shadows the userData field.
     */
    private void setUserFields(UserData userData) {
        currentUser = userData;
        loggedInUser = userData;
        user = userData;
        this.userData = userData;
    }

    /**
     * Tells the server, then forgets the session whatever the answer.
     */
    public void logout() {
        // The loader shows while the call runs. Both outcomes below hide it and log out, so the
        // session ends even when the server call fails.
        showProgress();
        new UserCaller(this, getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                hideProgress();
                AppDelegate.logout(BaseActivity.this);
            }

            // Overriding onError catches failures reported through onFailure(code, message), whose
            // default forwards here. For codes 12 and 13, onNetworkError runs first and is empty
            // here.
            @Override
            public void onError(int errorCode, String message) {
                hideProgress();
                AppDelegate.logout(BaseActivity.this);
            }
        }).fetchAppVersion();
    }

    /* ===================== messages and dialogs ===================== */

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showError(String message) {
        showToast(message);
    }

    public void showErrorMessage(String message) {
        showToast(message);
    }

    public void showSuccess(String message) {
        showToast(message);
    }

    public void showAlert(String message) {
        // Passes a null listener, and the info dialog gets an empty title.
        showInfoDialog(message, null);
    }

    public void showInfoDialog(String message, InfoDialogFragment.InfoDialogListener listener) {
        InfoDialogFragment dialog = InfoDialogFragment.newInstance("", message);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
    }

    public void showConfirmDialog(String message, ConfirmDialogFragment.ConfirmDialogListener listener) {
        // The overloads fill the gaps with empty strings: no title here, then empty button texts
        // in the next overload.
        showConfirmDialog("", message, listener);
    }

    public void showConfirmDialog(String title, String message, ConfirmDialogFragment.ConfirmDialogListener listener) {
        showConfirmDialog(title, message, "", "", listener);
    }

    /**
     * The sheet has one button, labelled positiveText; it is closed without confirming by back or
     * by swiping it down.
     */
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText, ConfirmDialogFragment.ConfirmDialogListener listener) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(title, message, positiveText);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), ConfirmDialogFragment.TAG);
    }

    /**
     * Differs from the previous overload only by listener type, so a call that passes a literal
     * null listener is ambiguous and must cast it.
     */
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText, ConfirmInfoDialogFragment.ConfirmInfoDialogListener listener) {
        ConfirmInfoDialogFragment dialog = ConfirmInfoDialogFragment.newInstance(title, message, positiveText, negativeText);
        dialog.setListener(listener);
        dialog.show(getSupportFragmentManager(), ConfirmInfoDialogFragment.class.getSimpleName());
    }

    public void showTermsConditions(TermsConditionsBottomSheet.TermsConditionListener listener) {
        TermsConditionsBottomSheet sheet = TermsConditionsBottomSheet.newInstance();
        sheet.setListener(listener);
        sheet.show(getSupportFragmentManager(), TermsConditionsBottomSheet.TAG);
    }

    /* ===================== loader ===================== */

    /**
     * Shows the loader (layout dialog_loader); a blank message keeps the layout's own text.
     */
    public void showProgress(String message) {
        // Any loader already showing is dismissed first, so calling showProgress twice leaves one
        // dialog rather than two stacked.
        hideProgress();
        DialogLoaderBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_loader, null, false);
        // showProgress() passes an empty string, so the layout's default text stays.
        if (!StringHelper.isBlank(message))
            binding.txtViewMsg.setText(message);
        loader = new Dialog(this);
        loader.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loader.setContentView(binding.getRoot());
        // Not cancellable, so back and outside taps do not close it; only hideProgress, directly
        // or through its aliases, does.
        loader.setCancelable(false);
        if (loader.getWindow() != null)
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loader.show();
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgressWithMessage(String message) {
        showProgress(message);
    }

    public void showProgressDialog() {
        showProgress();
    }

    public void showLoader() {
        showProgress();
    }

    public void showLoading() {
        showProgress();
    }

    public void hideProgress() {
        // Does nothing when no loader exists. Clearing the field afterwards lets the next
        // showProgress start from null.
        if (loader != null && loader.isShowing())
            loader.dismiss();
        loader = null;
    }

    public void dismissProgress() {
        hideProgress();
    }

    public void dismissDialog() {
        hideProgress();
    }

    public void hideLoader() {
        hideProgress();
    }

    public void hideLoading() {
        hideProgress();
    }

    /* ===================== toolbar, window, keyboard ===================== */

    /**
     * The action bar; the layout's toolbar (layout_toolbar) becomes it when the window has none.
     */
    private ActionBar toolbar() {
        // Adopting the toolbar only when no action bar exists avoids setSupportActionBar's
        // exception on a window that already has one. If the layout has no universalToolbar, the
        // result is null and callers skip their change.
        if (getSupportActionBar() == null) {
            Toolbar toolbar = findViewById(R.id.universalToolbar);
            if (toolbar != null)
                setSupportActionBar(toolbar);
        }
        return getSupportActionBar();
    }

    public void showBackButton(boolean show) {
        ActionBar actionBar = toolbar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(show);
    }

    public void displayBackButton(boolean show) {
        showBackButton(show);
    }

    public void enableBackButton(boolean enable) {
        showBackButton(enable);
    }

    public void setBackButtonEnabled(boolean enable) {
        showBackButton(enable);
    }

    public void enableHomeButton(boolean enable) {
        showBackButton(enable);
    }

    public void setHomeButtonEnabled(boolean enable) {
        showBackButton(enable);
    }

    public void setHomeEnabled(boolean enable) {
        showBackButton(enable);
    }

    public void setupToolbar(boolean showBack) {
        showBackButton(showBack);
    }

    public void setupBaseToolbar(boolean showBack) {
        showBackButton(showBack);
    }

    /**
     * backIcon is a drawable resource id used as the up indicator; it is set even when showBack is
     * false.
     */
    public void setupActionBar(boolean showBack, int backIcon) {
        showBackButton(showBack);
        ActionBar actionBar = toolbar();
        if (actionBar != null)
            actionBar.setHomeAsUpIndicator(backIcon);
    }

    public void showToolbar(boolean show) {
        ActionBar actionBar = toolbar();
        if (actionBar == null)
            return;
        if (show)
            actionBar.show();
        else
            actionBar.hide();
    }

    public void setWindowBackground(Drawable drawable) {
        getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * Animated gradient background (bg_gradient); black system bars when it is missing.
     */
    public void SetGradientBackground(View view) {
        Drawable drawable = getDrawable(R.drawable.bg_gradient);
        if (drawable == null) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.black));
            window.setNavigationBarColor(getResources().getColor(android.R.color.black));
        } else {
            view.setBackground(drawable);
            // The cast requires bg_gradient to be an animation-list drawable; any other kind fails
            // here.
            AnimationDrawable animationDrawable = (AnimationDrawable) view.getBackground();
            // Each frame fades in and out over 2000 ms, that is, two seconds.
            animationDrawable.setEnterFadeDuration(2000);
            animationDrawable.setExitFadeDuration(2000);
            animationDrawable.start();
        }
    }

    public void hideKeyboard() {
        AppDelegate.hideKeyboard(this, getWindow().getDecorView());
    }

    public void addFragment(FragmentManager fragmentManager, Fragment fragment, int containerId) {
        // The fragment is added, not replaced, so earlier fragments in the container stay. commit
        // schedules the transaction rather than running it at once.
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    /* ===================== socket ===================== */

    /**
     * Delivers the socket event of that name (a local broadcast from MySocket) to onSocketMessage
     * until this screen is destroyed.
     */
    public void subscribe(String event) {
        LocalBroadcastManager.getInstance(this).registerReceiver(socketReceiver, new IntentFilter(event));
    }

    public void openScreen(String event) {
        // Only subscribes to the event; it starts no screen.
        subscribe(event);
    }

    /**
     * Empty by default. A screen that calls subscribe overrides this to handle the model, which
     * may be null.
     */
    protected void onSocketMessage(BaseSocketModel socketModel) {
    }
}
