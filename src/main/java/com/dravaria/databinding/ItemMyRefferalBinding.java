/*
 * Holds typed references to the views of a referred-user row: avatar, display name, user name,
 * join date and follow button. A concrete subclass fills these fields once, through the protected
 * constructor, from the inflated view tree. The static inflate method is the entry point that
 * builds that subclass for the item_my_refferal layout.
 */
package com.dravaria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravaria.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for a referred user row with its follow button.
 */
public abstract class ItemMyRefferalBinding extends ViewDataBinding {

    @NonNull
    public final Button btnFollow;

    @NonNull
    public final TextView dpName;

    @NonNull
    public final CircleImageView imgUser;

    @NonNull
    public final TextView txtJoinedOn;

    @NonNull
    public final TextView txtUsername;

    /**
     * Each view argument must already be the matching view of the inflated layout. The fields are
     * final, so they cannot be pointed at other views later.
     */
    protected ItemMyRefferalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnFollow
            , TextView dpName
            , CircleImageView imgUser
            , TextView txtJoinedOn
            , TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.dpName = dpName;
        this.imgUser = imgUser;
        this.txtJoinedOn = txtJoinedOn;
        this.txtUsername = txtUsername;
    }

    @NonNull
    public static ItemMyRefferalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the row stays
        // detached. The default component is null unless one was set on DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_refferal, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
