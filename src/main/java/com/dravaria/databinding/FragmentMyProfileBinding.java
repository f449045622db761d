/*
 * Declares public, final handles to the views of a large layout. These are follow and info
 * controls, cover and round images, grid and list toggles with their icons and labels, count and
 * detail text views, two RecyclerViews, a progress bar, separators and an included no-data layout
 * binding. FragmentMyProfileBindingImpl resolves every handle from its bindings array and hands
 * them to the constructor, which stores each one exactly once. Callers reach the views only
 * through these fields, and nothing here sets or observes data.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.LinkfyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier is a helper that positions other views rather than showing
     * content.
     */
    @NonNull
    public final Barrier topBarrier;
    @NonNull
    public final Button followButton;
    @NonNull
    public final TextView infoButton;
    @NonNull
    public final TextView postAvailButton;
    @NonNull
    public final CardView cardDp;
    /**
     * controller and the three separator fields are typed as plain View, so only View methods can
     * be reached without a cast.
     */
    @NonNull
    public final View controller;
    @NonNull
    public final TextView dpNameText;
    @NonNull
    public final ImageView coverImage;
    /**
     * CircleImageView comes from the de.hdodenhof library, not from the Android SDK.
     */
    @NonNull
    public final CircleImageView dpImage;
    @NonNull
    public final ImageView gridImage;
    @NonNull
    public final ImageView listImage;
    @NonNull
    public final LinearLayout gridLayout;
    @NonNull
    public final LinearLayout listLayout;
    /**
     * This is not a view but the binding of an included layout, and its own fields give access to
     * that layout's views. The subclass keeps its pending bindings and its lifecycle owner in step
     * with this binding.
     */
    @NonNull
    public final LayoutNoDataFoundBinding noDataLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView industriesRecycler;
    @NonNull
    public final RecyclerView postsRecycler;
    @NonNull
    public final View separator;
    @NonNull
    public final View separatorList;
    @NonNull
    public final View separatorUsername;
    @NonNull
    public final TextView availabilityText;
    @NonNull
    public final LinkfyTextView bioText;
    @NonNull
    public final TextView charityText;
    @NonNull
    public final TextView charityPercentageText;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView followingCountText;
    @NonNull
    public final TextView gridText;
    @NonNull
    public final TextView listText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView meetCountText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView userNameText;
    @NonNull
    public final TextView viewReviewText;
    @NonNull
    public final TextView websiteText;
    /**
     * Parameters arrive in the order the subclass lists its casts, not in slot order; for example
     * topBarrier is passed bindings[29] and websiteText is passed bindings[33]. Adding a field
     * therefore means changing this list and that call together.
     */
    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier topBarrier
        , Button followButton
        , TextView infoButton
        , TextView postAvailButton
        , CardView cardDp
        , View controller
        , TextView dpNameText
        , ImageView coverImage
        , CircleImageView dpImage
        , ImageView gridImage
        , ImageView listImage
        , LinearLayout gridLayout
        , LinearLayout listLayout
        , LayoutNoDataFoundBinding noDataLayout
        , ProgressBar progressBar
        , RecyclerView industriesRecycler
        , RecyclerView postsRecycler
        , View separator
        , View separatorList
        , View separatorUsername
        , TextView availabilityText
        , LinkfyTextView bioText
        , TextView charityText
        , TextView charityPercentageText
        , TextView followerCountText
        , TextView followingCountText
        , TextView gridText
        , TextView listText
        , TextView locationText
        , TextView meetCountText
        , TextView nameText
        , TextView userNameText
        , TextView viewReviewText
        , TextView websiteText
    ) {
        // The subclass passes 1 here, which reserves one observable slot for the included binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.followButton = followButton;
        this.infoButton = infoButton;
        this.postAvailButton = postAvailButton;
        this.cardDp = cardDp;
        this.controller = controller;
        this.dpNameText = dpNameText;
        this.coverImage = coverImage;
        this.dpImage = dpImage;
        this.gridImage = gridImage;
        this.listImage = listImage;
        this.gridLayout = gridLayout;
        this.listLayout = listLayout;
        this.noDataLayout = noDataLayout;
        this.progressBar = progressBar;
        this.industriesRecycler = industriesRecycler;
        this.postsRecycler = postsRecycler;
        this.separator = separator;
        this.separatorList = separatorList;
        this.separatorUsername = separatorUsername;
        this.availabilityText = availabilityText;
        this.bioText = bioText;
        this.charityText = charityText;
        this.charityPercentageText = charityPercentageText;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
        this.gridText = gridText;
        this.listText = listText;
        this.locationText = locationText;
        this.meetCountText = meetCountText;
        this.nameText = nameText;
        this.userNameText = userNameText;
        this.viewReviewText = viewReviewText;
        this.websiteText = websiteText;
    }
}
