/*
 * Base class for dialog fragments that passes progress-indicator calls on to the hosting activity
 * and fixes the setup order once the view exists. The order is initViews, then setClickListeners,
 * then populateData, and subclasses implement all three. Subclasses can therefore rely on their
 * views being set up before listeners are attached and data is filled in.
 */
package com.dravaria.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravaria.activity.BaseActivity;

public abstract class BaseDialogFragment extends DialogFragment {

    public void hideProgress() {
        // Each progress helper does nothing while the fragment is detached and has no activity.
        // Otherwise it casts the host to BaseActivity, so every host activity must extend it.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    public void showProgress(String message) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showProgress(message);
        }
    }

    public void dismissProgress() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    public @Override void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initViews(view, savedInstanceState);
        this.setClickListeners();
        this.populateData();
    }

    public abstract void initViews(View view, Bundle savedInstanceState);

    /**
     * Click listeners of Widgets
     */
    public abstract void setClickListeners();

    public abstract void populateData();
}
