/*
 * Declares typed references to the edit profile layout, so screen code can fill the form and wire
 * its controls without looking views up. The protected constructor receives each view already
 * resolved and stores it once, and every field is marked non-null. The order is fixed and mostly
 * follows field names, except that layoutToolbar sits between etWebsite and imgCover. The toolbar
 * field is not a view but the binding of an included layout, so the toolbar's own views are
 * reached through it.
 */
package com.dravaria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the edit profile screen: the toolbar include, cover and profile images with
 * their overlays, the fields and update.
 */
public abstract class ActivityUpdateProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnUpdate;
    @NonNull
    public final androidx.cardview.widget.CardView cardDP;
    @NonNull
    public final android.widget.EditText etBio;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etLocation;
    @NonNull
    public final android.widget.EditText etUsername;
    @NonNull
    public final android.widget.EditText etWebsite;
    /**
     * Views inside the toolbar are accessed as fields of this nested binding, not of this class.
     */
    @NonNull
    public final LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.ImageView imgCover;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imgDp;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available without a
     * cast. The same holds for the four separator fields.
     */
    @NonNull
    public final android.view.View overlayCover;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView overlayDP;
    @NonNull
    public final android.view.View sepYourLocation;
    @NonNull
    public final android.view.View separatorBio;
    @NonNull
    public final android.view.View separatorUserName;
    @NonNull
    public final android.view.View separatorWebsite;
    @NonNull
    public final android.widget.TextView txtCounterBio;
    @NonNull
    public final android.widget.TextView txtCoverInfo;
    @NonNull
    public final android.widget.TextView txtDpInfo;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Many parameters share a type: six are EditTexts and five are plain Views. A call that swaps
     * two of the same type still compiles, so arguments must follow this exact order.
     */
    protected ActivityUpdateProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUpdate
        , androidx.cardview.widget.CardView cardDP
        , android.widget.EditText etBio
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.EditText etLocation
        , android.widget.EditText etUsername
        , android.widget.EditText etWebsite
        , LayoutToolbarBinding layoutToolbar
        , android.widget.ImageView imgCover
        , de.hdodenhof.circleimageview.CircleImageView imgDp
        , android.view.View overlayCover
        , de.hdodenhof.circleimageview.CircleImageView overlayDP
        , android.view.View sepYourLocation
        , android.view.View separatorBio
        , android.view.View separatorUserName
        , android.view.View separatorWebsite
        , android.widget.TextView txtCounterBio
        , android.widget.TextView txtCoverInfo
        , android.widget.TextView txtDpInfo
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.cardDP = cardDP;
        this.etBio = etBio;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etLocation = etLocation;
        this.etUsername = etUsername;
        this.etWebsite = etWebsite;
        this.layoutToolbar = layoutToolbar;
        this.imgCover = imgCover;
        this.imgDp = imgDp;
        this.overlayCover = overlayCover;
        this.overlayDP = overlayDP;
        this.sepYourLocation = sepYourLocation;
        this.separatorBio = separatorBio;
        this.separatorUserName = separatorUserName;
        this.separatorWebsite = separatorWebsite;
        this.txtCounterBio = txtCounterBio;
        this.txtCoverInfo = txtCoverInfo;
        this.txtDpInfo = txtDpInfo;
        this.txtTitle = txtTitle;
    }
}
