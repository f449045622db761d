/*
 * Declares typed references to the share referral layout's views, so screen code can use them
 * without looking them up. Each field is final and set once by the protected constructor, which a
 * subclass calls with views it has already found. Every field is marked non-null, so that subclass
 * must supply a view for each one. The static inflate methods build the layout and its binding in
 * one call.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

/**
 * Binding for the share referral screen: the background, close, the texts, the referral code box
 * and the share targets.
 */
public abstract class ActivityShareReferralBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView eighthImage;
    @NonNull
    public final android.widget.ImageView fifthImage;
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.ImageView fourthImage;
    @NonNull
    public final android.widget.TextView lastLabel;
    @NonNull
    public final android.widget.TextView lastText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.ImageView seventhImage;
    @NonNull
    public final android.widget.ImageView sixthImage;
    @NonNull
    public final android.widget.ImageView thirdImage;

    /**
     * The views arrive sorted by field name, not by their order in the layout. A subclass must
     * match arguments to parameters by name. _localFieldCount is passed up unchanged; the base
     * class uses it to size its table of observed fields.
     */
    protected ActivityShareReferralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView eighthImage
        , android.widget.ImageView fifthImage
        , android.widget.ImageView firstImage
        , android.widget.TextView firstText
        , android.widget.ImageView fourthImage
        , android.widget.TextView lastLabel
        , android.widget.TextView lastText
        , android.widget.LinearLayout rootLayout
        , android.widget.ImageView secondImage
        , android.widget.TextView secondText
        , android.widget.ImageView seventhImage
        , android.widget.ImageView sixthImage
        , android.widget.ImageView thirdImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eighthImage = eighthImage;
        this.fifthImage = fifthImage;
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.fourthImage = fourthImage;
        this.lastLabel = lastLabel;
        this.lastText = lastText;
        this.rootLayout = rootLayout;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.seventhImage = seventhImage;
        this.sixthImage = sixthImage;
        this.thirdImage = thirdImage;
    }

    /**
     * Passes the app-wide default component, so any binding component set through
     * DataBindingUtil.setDefaultComponent applies here.
     */
    @NonNull
    public static ActivityShareReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShareReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must attach it, for example with setContentView(binding.getRoot()). The result is
        // typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_share_referral, null, false, component);
    }
}
