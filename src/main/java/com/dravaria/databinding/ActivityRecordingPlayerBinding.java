/*
 * Declares the view references of the recording player layout: an ExoPlayer PlayerView and three
 * LinearLayout action rows for download, share and delete. A subclass finds these views and hands
 * them to the protected constructor, which stores each one once in a final field. The static
 * inflate helpers create the concrete binding from the layout resource.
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
 * Binding for the recording player screen: the player view and the download, share and delete
 * actions.
 */
public abstract class ActivityRecordingPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout deleteLayout;
    @NonNull
    public final android.widget.LinearLayout downloadLayout;
    @NonNull
    public final android.widget.LinearLayout shareLayout;
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoPlayer;

    protected ActivityRecordingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout deleteLayout
        , android.widget.LinearLayout downloadLayout
        , android.widget.LinearLayout shareLayout
        , com.google.android.exoplayer2.ui.PlayerView videoPlayer
    ) {
        // The base uses the local field count to size its slots for observed fields. Subclasses of
        // this layout pass a count for what they observe.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.downloadLayout = downloadLayout;
        this.shareLayout = shareLayout;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static ActivityRecordingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, passing DataBindingUtil's process-wide default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecordingPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false. The caller must add the returned
        // root view to the window or a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recording_player, null, false, component);
    }
}
