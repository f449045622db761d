/*
 * Gives every fragment a fixed setup sequence and shared helpers for the current user, messages,
 * dialogs and the progress loader. A subclass overrides only the hooks it needs and can rely on
 * views being prepared before listeners are attached, and listeners before data is loaded. User
 * data is written as JSON under a single preference key and read back through AppDelegate. Dialogs
 * are shown on the child fragment manager. The progress calls reach the loader only when the host
 * is a BaseActivity.
 */
package com.dravaria.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravaria.activity.BaseActivity;
import com.dravaria.application.AppDelegate;
import com.dravaria.dialogs.ConfirmDialogFragment;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.UserData;
import com.dravaria.utils.SharedPreferenceHelper;
import com.google.gson.Gson;

/**
 * Base of the app's fragments. Once the view exists it runs the setup steps in order: views
 * (initViews, onViewReady, onViewCreated), listeners (setListeners, setupListeners,
 * setupAlbumToggle), then data (loadData, refreshData, onDataRefresh, refreshLists,
 * requestMediaPermissions); each step is empty here. The loader is the host activity's.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass runs first. Each hook below may use views that onCreateView has already
        // built.
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        onViewReady(view);
        // This calls the one-argument overload, not this method again.
        onViewCreated(view);
        setListeners();
        setupListeners();
        setupAlbumToggle();
        loadData();
        refreshData();
        onDataRefresh();
        refreshLists();
        requestMediaPermissions();
    }

    /* ===================== setup steps ===================== */

    public void initViews(View view) {
    }

    public void onViewReady(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void setListeners() {
    }

    public void setupListeners() {
    }

    public void setupAlbumToggle() {
    }

    public void loadData() {
    }

    public void refreshData() {
    }

    public void onDataRefresh() {
    }

    public void refreshLists() {
    }

    public void requestMediaPermissions() {
    }

    public void clearErrors(View layoutToBeOmitted) {
    }

    public boolean hasMoreItems() {
        return false;
    }

    public boolean shouldShowHeader() {
        return false;
    }

    public void onRetryClick() {
    }

    public void onPlaceholderClick(View view) {
    }

    /**
     * Lets the fragment handle back; true when it did.
     */
    public boolean onBackPressed() {
        // Returning false leaves back handling to the caller.
        return false;
    }

    /* ===================== user ===================== */

    public UserData getCurrentUser() {
        // Reads the user fresh on each call using the current context, which is null while the
        // fragment is detached.
        return AppDelegate.getCurrentUser(getContext());
    }

    public UserData getLoggedInUser() {
        return getCurrentUser();
    }

    public void saveUserData(UserData userData) {
        // Serialises the whole user with a new Gson and writes it under LOGGED_USER_DATA,
        // replacing any earlier value. setCurrentUser and updateCurrentUser both end here.
        SharedPreferenceHelper.putString(getContext(), "LOGGED_USER_DATA", new Gson().toJson(userData));
    }

    public void setCurrentUser(UserData userData) {
        saveUserData(userData);
    }

    public void updateCurrentUser(UserData userData) {
        saveUserData(userData);
    }

    /* ===================== messages, dialogs, loader ===================== */

    public String getLocalizedString(int resId) {
        return getString(resId);
    }

    public void showMessage(String message) {
        // Skips the toast when the fragment has no context, since Toast needs one.
        if (getContext() != null)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public void showError(String message) {
        showMessage(message);
    }

    public void showAlert(String title, String message) {
        // Reuses the info dialog and passes no listener.
        showInfoDialog(title, message, null);
    }

    public void showInfoDialog(String title, String message, InfoDialogFragment.InfoDialogListener listener) {
        InfoDialogFragment dialog = InfoDialogFragment.newInstance(title, message);
        dialog.setListener(listener);
        // Using the child fragment manager ties the dialog to this fragment rather than to the
        // activity.
        dialog.show(getChildFragmentManager(), InfoDialogFragment.TAG);
    }

    /**
     * The sheet has one button, labelled positiveText; back or a swipe closes it without
     * confirming.
     */
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText, ConfirmDialogFragment.ConfirmDialogListener listener) {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(title, message, positiveText);
        dialog.setListener(listener);
        dialog.show(getChildFragmentManager(), ConfirmDialogFragment.TAG);
    }

    public void showProgress() {
        // instanceof is false for a null activity, so this does nothing when the fragment is
        // detached or hosted by another activity type.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).showProgress();
    }

    public void hideProgress() {
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).hideProgress();
    }

    /**
     * Alias of showProgress; both go to the host activity's loader.
     */
    public void showLoading() {
        showProgress();
    }

    public void hideLoading() {
        hideProgress();
    }
}
