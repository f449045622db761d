/*
 * Exposes the six named views of fragment_get_rewards_dialog as typed final fields: a card, a
 * reward image, an icon, a title, a message and buttonText. The inflate overloads inflate that
 * layout through ViewDataBinding.inflateInternal, with the shorter one supplying the default
 * component from DataBindingUtil. The constructor stores each view once after ViewDataBinding
 * records the root.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public abstract class FragmentGetRewardsDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rewardImageView;

    @NonNull
    public final AppCompatImageView iconImageView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView messageText;

    /**
     * buttonText is a TextView rather than a Button, so any click handling is set on it as a plain
     * view listener.
     */
    @NonNull
    public final TextView buttonText;

    /**
     * Three parameters are TextView, so the subclass must keep this order to land each in the
     * right field.
     */
    protected FragmentGetRewardsDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView rewardImageView, AppCompatImageView iconImageView,
            TextView titleText, CardView cardView, TextView messageText, TextView buttonText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardImageView = rewardImageView;
        this.iconImageView = iconImageView;
        this.titleText = titleText;
        this.cardView = cardView;
        this.messageText = messageText;
        this.buttonText = buttonText;
    }

    @NonNull
    public static FragmentGetRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGetRewardsDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_get_rewards_dialog; when root is null, attachToRoot has no
        // effect and the view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_rewards_dialog, root, attachToRoot, component);
    }
}
