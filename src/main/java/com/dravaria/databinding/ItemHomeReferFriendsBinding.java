/*
 * Exposes the three text views of a refer-friends card and offers static inflate helpers that
 * build the layout and return the binding in one step. The three-argument inflate supplies the
 * default binding component and delegates to the four-argument one. That overload inflates
 * R.layout.item_home_refer_friends through the base class and casts the result.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

public abstract class ItemHomeReferFriendsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnMyRefferal;

    @NonNull
    public final TextView labelGetRefferal;

    @NonNull
    public final TextView txtDesc;

    protected ItemHomeReferFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnMyRefferal, TextView labelGetRefferal,
                                          TextView txtDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMyRefferal = btnMyRefferal;
        this.labelGetRefferal = labelGetRefferal;
        this.txtDesc = txtDesc;
    }

    /**
     * With attachToRoot true the new view is added to root. root may be null, in which case
     * nothing is attached.
     */
    @NonNull
    public static ItemHomeReferFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeReferFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout is a subclass of this type.
        return (ItemHomeReferFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_refer_friends, root, attachToRoot, bindingComponent);
    }

}
