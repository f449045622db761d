// Stand-in for PickImage, written from the app's calls: a dialog offering camera and gallery. It
// starts the system capture or pick intent, copies the image to a cache file and answers with a
// PickResult (Uri, path, bitmap or error); closing it without an image answers onCancelClick.
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickCancel;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows a plain column or row of text items instead of the library's icon dialog. Each item starts
 * the system capture or pick activity, and the image is copied into the cache folder before the
 * result listener is called.
 */
public class PickImageDialog extends DialogFragment {
    private static final int REQUEST_CAMERA = 7301;
    private static final int REQUEST_GALLERY = 7302;

    private PickSetup setup = new PickSetup();
    private IPickResult onPickResult;
    private IPickCancel onPickCancel;

    public static PickImageDialog build(PickSetup setup) {
        PickImageDialog dialog = new PickImageDialog();
        dialog.setup = setup;
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult onPickResult) {
        this.onPickResult = onPickResult;
        return this;
    }

    public PickImageDialog setOnPickCancel(IPickCancel onPickCancel) {
        this.onPickCancel = onPickCancel;
        return this;
    }

    public PickImageDialog show(FragmentActivity activity) {
        return show(activity.getSupportFragmentManager());
    }

    public PickImageDialog show(FragmentManager fragmentManager) {
        show(fragmentManager, "PickImageDialog");
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(requireContext());
        int gravity = setup.getIconGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        layout.setOrientation(gravity == Gravity.TOP || gravity == Gravity.BOTTOM ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        layout.setBackgroundColor(setup.getBackgroundColor());
        for (EPickType type : setup.getPickTypes()) {
            addItem(layout, type == EPickType.CAMERA ? "Camera" : "Gallery", v -> pick(type));
        }
        addItem(layout, "Cancel", v -> dismissWithCancel());
        return layout;
    }

    private void addItem(LinearLayout layout, String text, View.OnClickListener onClick) {
        TextView item = new TextView(requireContext());
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        item.setPadding(padding, padding, padding, padding);
        item.setText(text);
        item.setOnClickListener(onClick);
        layout.addView(item);
    }

    private void pick(EPickType type) {
        if (type == EPickType.CAMERA) {
            // No output Uri is passed, so the camera returns only its small bitmap extra. The
            // library has the camera write a full-size file instead.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_GALLERY);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || data == null) {
            dismissWithCancel();
            return;
        }
        PickResult result;
        try {
            File file = new File(requireContext().getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            Uri uri = data.getData();
            if (requestCode == REQUEST_CAMERA) {
                // Without an output Uri the camera app returns the photo as a bitmap extra.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                try (OutputStream out = new FileOutputStream(file)) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                uri = Uri.fromFile(file);
            } else {
                try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
            }
            // The copied file is decoded at full size. The library would first scale it to the
            // setup's size limits, which this stub does not have.
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) throw new IllegalArgumentException("The picked file is not an image");
            result = new PickResult(uri, file.getPath(), bitmap, null);
        } catch (Exception e) {
            result = new PickResult(null, null, null, e);
        }
        dismissAllowingStateLoss();
        if (onPickResult != null) onPickResult.onPickResult(result);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (onPickCancel != null) onPickCancel.onCancelClick();
    }

    private void dismissWithCancel() {
        dismissAllowingStateLoss();
        if (onPickCancel != null) onPickCancel.onCancelClick();
    }
}
