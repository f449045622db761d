/*
 * Holds the deep-link screen's guideline, root ConstraintLayout, image, progress bar and two text
 * views as public final fields, and adds static factories that inflate R.layout.activity_deep_link
 * into a binding. The one-argument inflate passes DataBindingUtil's default component to the
 * two-argument overload, and that overload calls ViewDataBinding.inflateInternal with no parent
 * and no attaching. The result is then cast to this type.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public abstract class ActivityDeepLinkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.TextView txtMessage;

    /**
     * Views arrive in field order. _localFieldCount is the number of observed fields, which
     * ViewDataBinding tracks.
     */
    protected ActivityDeepLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView image
        , android.widget.ProgressBar progressBar
        , android.widget.TextView txtTitle
        , android.widget.TextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.image = image;
        this.progressBar = progressBar;
        this.txtTitle = txtTitle;
        this.txtMessage = txtMessage;
    }

    /**
     * Preferred entry point; it uses the global default component so callers need not supply one.
     */
    @NonNull
    public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param inflater The LayoutInflater used to inflate the binding layout.
     * @param component Deprecated. Use {@link #inflate(LayoutInflater)} without passing a component.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static ActivityDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToParent false, the new view tree is detached, and the
        // caller must add binding.getRoot() to a window or container.
        return (ActivityDeepLinkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deep_link, null, false, component);
    }

}
