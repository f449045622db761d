/*
 * Holds references to the views of a camera capture screen: a CameraView, capture, flash,
 * switch-camera and retake controls, a preview image and a time label. Unlike most bindings here,
 * the root ConstraintLayout is also a public field, passed in by the subclass along with the other
 * views.
 */
package com.dravaria.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class FragmentVideoPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageView btnRetake;

  @NonNull
  public final ImageButton btnSwitchCamera;

  @NonNull
  public final CameraView camera;

  /**
   * The subclass fills this from slot 0 of its bindings, the root of the layout, so callers get
   * the root typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView txtTime;

  /**
   * btnRetake is an ImageView while the other controls are ImageButtons, so argument types follow
   * the layout, not the field names.
   */
  protected FragmentVideoPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnCapture, ImageButton btnFlash, ImageView btnRetake,
      ImageButton btnSwitchCamera, CameraView camera, ConstraintLayout rootLayout,
      ImageView imgPreview, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnFlash = btnFlash;
    this.btnRetake = btnRetake;
    this.btnSwitchCamera = btnSwitchCamera;
    this.camera = camera;
    this.rootLayout = rootLayout;
    this.imgPreview = imgPreview;
    this.txtTime = txtTime;
  }
}
