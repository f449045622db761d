/*
 * Drives a CameraView in video mode. The capture button starts or stops recording, and the camera
 * listener updates the button's selected state and a stopwatch-driven time label. A finished
 * recording is kept in videoFile and shown as a thumbnail preview. Retake and each new recording
 * delete the previous file. The Next menu item wraps the file path in a Post and either returns it
 * to NewPostActivity when editing or starts PublishPostActivity. isEdit is read from the arguments
 * in onCreate, and the binding is inflated in onCreateView before BaseFragment calls initViews and
 * setListeners.
 */
package com.dravaria.fragments;

import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.dravaria.databinding.FragmentVideoPostBinding;
import com.dravaria.models.Post;
import com.dravaria.models.VideoModel;
import com.dravaria.utils.StopWatch;
import com.dravaria.utils.StringHelper;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Records a video with the camera for a new post, or to return to an edit. The capture button
 * starts and stops the recording while the elapsed time is shown.
 */
public class VideoPostFragment extends BaseFragment {

    /**
     * Set in onCreateView; every click and camera callback reads it.
     */
    FragmentVideoPostBinding binding;
    private boolean isEdit = false;
    /**
     * The last finished recording; null until onVideoTaken runs and again after discardVideo.
     */
    private File videoFile;
    /**
     * One stopwatch is reused for every recording; the camera listener starts and stops it.
     */
    private StopWatch stopWatch = new StopWatch();

    public VideoPostFragment() {
        // Required empty public constructor
    }

    /**
     * The flag is stored under ARG_IS_EDIT, which onCreate reads back, so it survives fragment
     * recreation.
     */
    public static VideoPostFragment newInstance(boolean isEdit) {
        VideoPostFragment fragment = new VideoPostFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_EDIT", isEdit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // Video mode is set here, before setListeners attaches the camera to the view lifecycle.
        binding.camera.setMode(Mode.VIDEO);
    }

    @Override
    public void setListeners() {
        // Binding the camera to the view lifecycle lets it open and close with the view.
        binding.camera.setLifecycleOwner(getViewLifecycleOwner());
        binding.camera.addCameraListener(new MyCameraListener());
        binding.btnCapture.setOnClickListener(new CaptureVideo());
        binding.btnFlash.setOnClickListener(new SwitchFlash());
        binding.btnSwitchCamera.setOnClickListener(new SwitchCameraFacing());
        binding.btnRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardVideo();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onBackPressed() {
        // Back is never consumed here, whether or not a recording is in progress.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Required for onCreateOptionsMenu to be called and the Next item to appear.
        setHasOptionsMenu(true);

        if (getArguments() != null) {
            // With no arguments isEdit stays false, so Next takes the new-post path.
            isEdit = getArguments().getBoolean("ARG_IS_EDIT");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_post, container, false);
        return binding.getRoot();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        if (item.getItemId() == R.id.action_next) {
            // Stops Next before any recording has been made, or after retake has cleared it.
            if (videoFile == null) {
                showMessage("Please record a video");
                // Returns without calling super, so the item counts as not handled.
                return false;
            }
            Post post = new Post();
            List<VideoModel> videos = new ArrayList<>();
            // The post holds one video, built from the local file path.
            videos.add(new VideoModel(videoFile.getPath()));
            post.setVideo(videos);

            if (isEdit) {
                // In edit mode the post is returned only when the host is NewPostActivity; with
                // any other host nothing happens.
                if (getActivity() instanceof NewPostActivity)
                    ((NewPostActivity) getActivity()).returnPostResult(post);
            } else
                PublishPostActivity.start(getContext(), post);
        }
        // Reached for every other item, and for Next after the post has been handed off.
        return super.onOptionsItemSelected(item);
    }

    private void discardVideo() {
        // The file is deleted before the field is cleared, so a retake does not leave the old
        // recording in app storage.
        if (videoFile != null)
            videoFile.delete();
        videoFile = null;
        binding.imgPreview.setVisibility(View.GONE);
        binding.btnRetake.setVisibility(View.GONE);
        // Clears the time label; onVideoRecordingEnd is what stops the stopwatch.
        binding.txtTime.setText("");
    }

    class CaptureVideo implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The camera's own recording state decides whether this press stops or starts, so no
            // local flag can fall out of step.
            if (binding.camera.isTakingVideo()) {
                binding.camera.stopVideo();
            } else {
                // Drops the previous file and preview first, so only one recording is kept.
                discardVideo();
                binding.camera.takeVideo(new File(getContext().getFilesDir(), StringHelper.generateUuid() + ".mp4"));
            }
        }
    }

    class SwitchCameraFacing implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (binding.camera.getFacing() == Facing.BACK)
                binding.camera.setFacing(Facing.FRONT);
            else
                binding.camera.setFacing(Facing.BACK);
        }
    }

    /**
     * Video takes the torch; the flash modes only work for pictures.
     */
    class SwitchFlash implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only OFF and TORCH are set here, so any other current mode also switches to OFF.
            if (binding.camera.getFlash() == Flash.OFF) {
                binding.camera.setFlash(Flash.TORCH);
                binding.btnFlash.setSelected(true);
            } else {
                binding.camera.setFlash(Flash.OFF);
                binding.btnFlash.setSelected(false);
            }
        }
    }

    private class MyCameraListener extends CameraListener {

        @Override
        public void onVideoRecordingStart() {
            binding.btnCapture.setSelected(true);
            // Each tick writes minutes and seconds as two digits; for example 1 and 5 show as
            // 01:05.
            stopWatch.start(new StopWatch.StopwatchListener() {
                @Override
                public void onTick(long min, long sec) {
                    binding.txtTime.setText(String.format(Locale.getDefault(), "%02d:%02d", min, sec));
                }
            });
        }

        @Override
        public void onVideoRecordingEnd() {
            binding.btnCapture.setSelected(false);
            // Stops the ticks but leaves the last time on the label until discardVideo clears it.
            stopWatch.stop();
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            videoFile = result.getFile();
            // MINI_KIND asks for a small thumbnail, which is built on the calling thread from the
            // saved file.
            binding.imgPreview.setImageBitmap(ThumbnailUtils.createVideoThumbnail(videoFile.getPath(), MediaStore.Images.Thumbnails.MINI_KIND));
            binding.imgPreview.setVisibility(View.VISIBLE);
            binding.btnRetake.setVisibility(View.VISIBLE);
        }
    }
}
