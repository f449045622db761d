/*
 * Abstract base for the app's bottom sheets that fixes a setup order and forwards common UI
 * helpers to the host activity. onViewCreated calls readArguments, then setupListeners, then
 * updateViews, so subclasses can use their inflated binding and parsed arguments in the later
 * steps. The helpers cast the host to BaseActivity, so any activity showing these sheets must
 * extend it. When the sheet is detached the helpers do nothing and getUserData returns null.
 */
package com.dravaria.BottomSheet;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dravaria.activity.BaseActivity;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.UserData;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    public abstract void readArguments(View view, Bundle savedInstanceState);

    public abstract void updateViews();

    public abstract void setupListeners();

    public UserData getUserData() {
        if (getActivity() != null)
            return ((BaseActivity) getActivity()).getUserData();

        return null;
    }

    public void showProgressDialog() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showProgressDialog();
    }

    public void showToast(String msg) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showToast(msg);
    }

    public void showInfoDialog(String msg, InfoDialogFragment.InfoDialogListener listener) {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).showInfoDialog(msg, listener);
    }

    public void dismissDialog() {
        if (getActivity() != null)
            ((BaseActivity) getActivity()).dismissDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first so that updateViews can render them, and listeners are attached
        // before the first render.
        readArguments(view, savedInstanceState);
        setupListeners();
        updateViews();
    }
}
