/*
 * Lets the user take one square photo with the camera and turn it into a new post. The camera view
 * is bound to the view lifecycle, set to a 1:1 picture size, and reports each capture to a
 * listener that decodes it into a preview and keeps the bitmap. One button both captures and
 * discards a capture, while others switch camera facing and toggle flash. The "next" menu action
 * saves the preview image to a file and either hands a post holding that image back to
 * NewPostActivity in edit mode or starts the publish screen with it.
 */
package com.dravaria.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dravaria.activity.NewPostActivity;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentPhotoPostBinding;
import com.dravaria.models.ImageModel;
import com.dravaria.models.ImageModelList;
import com.dravaria.models.PhotoLibraryModel;
import com.dravaria.models.Post;
import com.dravaria.utils.BitmapHelper;
import com.dravaria.utils.StringHelper;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.ArrayList;

public class PhotoPostFragment extends BaseFragment {

    FragmentPhotoPostBinding binding;
    ArrayList<PhotoLibraryModel> photoLibrary = new ArrayList<>();
    private ArrayList<PhotoLibraryModel> selectedPhotos = new ArrayList<>();
    private boolean isCameraReady = false;
    private boolean isEdit = false;
    /**
     * Non-null only while a captured photo is shown; the next action refuses to continue without
     * it.
     */
    private Bitmap capturedBitmap;

    public PhotoPostFragment() {
        // Required empty public constructor
    }

    @Override
    public void initViews(View view) {
        // Asks for a 1:1 picture size with zero tolerance, so only exactly square sizes match.
        SizeSelector width = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0);
        binding.cameraView.setPictureSize(width);
    }

    @Override
    public void setListeners() {
        // Ties camera open and close to the fragment's view lifecycle, so camera start and stop
        // follow the view.
        binding.cameraView.setLifecycleOwner(getViewLifecycleOwner());
        // The gallery button toggles flash, and the flash button captures or discards a photo.
        binding.galleryButton.setOnClickListener(new SwitchFlash());
        binding.switchCameraButton.setOnClickListener(new SwitchCameraFacing());
        binding.cameraView.addCameraListener(new MyCameraListener());
        binding.flashButton.setOnClickListener(new CaptureImage());
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed for onCreateOptionsMenu to be called, which provides the next action.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // Defaults to false when the argument is absent or when no arguments were set.
            isEdit = getArguments().getBoolean("ARG_IS_EDIT");

        }
    }

    /**
     * Creating the fragment through this factory is what makes the edit flag reach onCreate.
     */
    public static PhotoPostFragment newInstance(boolean isEdit) {
        PhotoPostFragment fragment = new PhotoPostFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_EDIT", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_post, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_next) {
            Post post = new Post();
            // Returns false without calling super, leaving the menu item unhandled.
            if (capturedBitmap == null) {
                showMessage(getString(R.string.alert_capture_image));
                return false;
            }
            // Saves what the photo view shows rather than the captured bitmap itself; a blank path
            // means saving failed and nothing further happens.
            String path = BitmapHelper.saveViewBitmap(getContext(), binding.photoView);
            if (!StringHelper.isBlank(path)) {
                ImageModelList images = new ImageModelList();
                images.add(new ImageModel(path));
                post.setImages(images);

                // In edit mode the post goes back to the hosting NewPostActivity; under any other
                // host activity the action has no effect.
                if (isEdit) {
                    if (getActivity() instanceof NewPostActivity)
                        ((NewPostActivity) getActivity()).returnPostResult(post);
                } else
                    PublishPostActivity.start(getContext(), post);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    class CaptureImage implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Acts as a toggle: with a photo shown, a tap discards it and returns to the live
            // camera; otherwise it takes a picture, which arrives in MyCameraListener.
            if (binding.photoView.getVisibility() == View.VISIBLE) {
                binding.photoView.setVisibility(View.GONE);
                capturedBitmap = null;
                binding.previewImage.setVisibility(View.GONE);

            } else
                binding.cameraView.takePicture();
        }
    }

    class SwitchCameraFacing implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Facing facing = binding.cameraView.getFacing();
            // Any facing other than BACK switches to BACK, so repeated taps alternate between back
            // and front.
            if (facing == Facing.BACK)
                binding.cameraView.setFacing(Facing.FRONT);
            else
                binding.cameraView.setFacing(Facing.BACK);
        }
    }

    class SwitchFlash implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Flash flash = binding.cameraView.getFlash();
            // Only OFF turns flash on; any other mode turns it off, and the button's selected
            // state mirrors whether flash is on.
            if (flash == Flash.OFF) {
                binding.cameraView.setFlash(Flash.ON);
                binding.galleryButton.setSelected(true);
            } else {
                binding.cameraView.setFlash(Flash.OFF);
                binding.galleryButton.setSelected(false);
            }
        }
    }

    private class MyCameraListener extends CameraListener {

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);

            // Decodes at no more than 1000 by 1000 pixels to limit memory; the bitmap arrives
            // later through the callback, not on return.
            CameraUtils.decodeBitmap(result.getData(), 1000, 1000, new BitmapCallback() {
                @Override
                public void onBitmapReady(Bitmap bitmap) {
                    binding.photoView.setVisibility(View.VISIBLE);
                    binding.photoView.setImageBitmap(bitmap);
                    binding.previewImage.setVisibility(View.VISIBLE);
                    // Setting the bitmap here is what allows the next action to proceed.
                    capturedBitmap = bitmap;

                }
            });
        }
    }
}
