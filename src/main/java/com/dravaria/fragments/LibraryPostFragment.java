/*
 * Lets the user pick images and at most one video from the device media store, browse them by
 * album, preview the choice in a zoomable photo view and turn the selection into a Post. Once
 * media permissions are granted, loadDeviceMedia fills allMedia, setupAlbumList builds the album
 * names, and filterByAlbum narrows allMedia into visibleMedia for the grid. Adapter callbacks then
 * change the shared selectedMedia list and the previewing flag, which decides whether filtering
 * resets the selection. The menu's next action builds the Post and hands it to sendPost, which the
 * ffmpeg load handler also calls after its command finishes.
 */
package com.dravaria.fragments;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dravaria.activity.NewPostActivity;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.adapter.AlbumListAdapter;
import com.dravaria.adapter.LibraryAdapter;
import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentLibraryPostBinding;
import com.dravaria.models.ImageModel;
import com.dravaria.models.PhotoLibraryModel;
import com.dravaria.models.Post;
import com.dravaria.models.VideoModel;
import com.dravaria.utils.BitmapHelper;
import com.dravaria.utils.PermissionsHelper;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.List;

public class LibraryPostFragment extends BaseFragment implements LibraryAdapter.LibraryListener, AlbumListAdapter.AlbumListener {

    FragmentLibraryPostBinding binding;
    /**
     * Selected items in the order they were added; after a deselection the preview shows the last
     * remaining one.
     */
    ArrayList<PhotoLibraryModel> selectedMedia = new ArrayList<>();
    private LibraryAdapter adapter;

    private ArrayList<PhotoLibraryModel> allMedia = new ArrayList<>();
    /**
     * Subset of allMedia for currentAlbum; filterByAlbum replaces it with a new list each time
     * rather than editing it in place.
     */
    private ArrayList<PhotoLibraryModel> visibleMedia = new ArrayList<>();

    /**
     * True while multi-selection is active; only setPreviewMode changes it, and filterByAlbum
     * keeps the selection while it is set.
     */
    private boolean previewing = false;
    /**
     * An empty name means all albums; onBackPressed reapplies it after reloading media.
     */
    private String currentAlbum = "";
    private boolean isEditMode = false;
    /**
     * When true, loadDeviceMedia keeps only images, so no second video can be picked.
     */
    private boolean videoAdded = false;

    /**
     * Image and video caps are checked separately in onSelectionChanged, so one selection can hold
     * 12 images plus 1 video.
     */
    private final int maxImages = 12;
    private final int maxVideos = 1;
    private final int maxVideoDurationMs = 180000; // 3 minutes

    /**
     * The argument keys here must match those read back in onCreate.
     */
    public static LibraryPostFragment newInstance(boolean isEditMode, boolean videoAdded) {
        LibraryPostFragment fragment = new LibraryPostFragment();
        Bundle args = new Bundle();
        args.putBoolean("ARG_IS_EDIT", isEditMode);
        args.putBoolean("ARG_IS_VIDEO_ADDED", videoAdded);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which supplies the next action.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            isEditMode = getArguments().getBoolean("ARG_IS_EDIT");
            videoAdded = getArguments().getBoolean("ARG_IS_VIDEO_ADDED");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_library_post, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view) {

    }

    /**
     * libraryRecycler carries the album name list and albumsRecycler the media grid; the two are
     * never visible together, and the arrow turns 180 degrees while the album list is shown.
     */
    @Override
    public void setupAlbumToggle() {
        binding.albumContainer.setOnClickListener(v -> {
            if (binding.libraryRecycler.getVisibility() == View.GONE) {
                binding.libraryRecycler.setVisibility(View.VISIBLE);
                binding.albumsRecycler.setVisibility(View.GONE);
                binding.imageView.setRotation(180);
            } else {
                binding.imageView.setRotation(0);
                binding.libraryRecycler.setVisibility(View.GONE);
                binding.albumsRecycler.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void requestMediaPermissions() {
        // Media is loaded only when every permission is granted; on any denial nothing happens and
        // the lists stay empty.
        Dexter.withContext(getActivity())
                .withPermissions(PermissionsHelper.getMediaPermissions())
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            allMedia = loadDeviceMedia();
                            setupAlbumList();
                            filterByAlbum("");
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues the request straight away without showing an explanation to
                        // the user.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Returns an empty list when there is no context. Rows come from the combined Files table, so
     * one query yields both images and videos.
     */
    private ArrayList<PhotoLibraryModel> loadDeviceMedia() {
        ArrayList<PhotoLibraryModel> mediaList = new ArrayList<>();

        Uri externalUri = MediaStore.Files.getContentUri("external");
        String[] projection = new String[]{
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.VideoColumns.TITLE
        };

        // Matches images, or videos strictly shorter than the limit: a 179000 ms video is listed,
        // a 180000 ms one is not.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR (" +
                MediaStore.Files.FileColumns.MEDIA_TYPE + "=" +
                MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + " AND " +
                MediaStore.Video.Media.DURATION + " < " + maxVideoDurationMs + ")";
        // Newest first, so the first visible item is the most recently added file.
        String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";

        if (getContext() == null || getContext().getContentResolver() == null)
            return mediaList;

        Cursor cursor = getContext().getContentResolver().query(externalUri, projection, selection, null, sortOrder);

        if (cursor != null) {
            int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
            int typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE);

            while (cursor.moveToNext()) {
                String filePath = cursor.getString(pathColumn);
                int mediaType = cursor.getInt(typeColumn);
                // Every row that is not an image is labelled video/mp4 whatever its real MIME
                // type; the rest of the class compares against these two strings.
                String type = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE ? "image/jpg" : "video/mp4";

                // The column index is looked up again for every row.
                String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));

                if (!videoAdded) {
                    mediaList.add(new PhotoLibraryModel(filePath, type, false, album));
                } else {
                    if (type.equals("image/jpg"))
                        mediaList.add(new PhotoLibraryModel(filePath, type, false, album));
                }
            }
            cursor.close();
        }

        return mediaList;
    }

    /**
     * Collects distinct album names in first-seen order; a null album name ends up as one entry.
     */
    private void setupAlbumList() {
        ArrayList<String> albumNames = new ArrayList<>();
        for (PhotoLibraryModel media : allMedia) {
            String album = media.getAlbumName();
            if (albumNames.indexOf(album) == -1)
                albumNames.add(album);
        }

        // The layout manager is set only once, so repeated calls just swap the adapter.
        if (binding.libraryRecycler.getLayoutManager() == null)
            binding.libraryRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        AlbumListAdapter albumListAdapter = new AlbumListAdapter(getContext(), albumNames, this);
        binding.libraryRecycler.setAdapter(albumListAdapter);

    }

    private void filterByAlbum(String albumName) {
        currentAlbum = albumName;
        // A blank name, as passed after permissions are granted, shows everything under the label
        // All.
        if (StringHelper.isBlank(albumName)) {
            visibleMedia = new ArrayList<>();
            visibleMedia.addAll(allMedia);
            binding.albumNameText.setText("All");
        } else {
            binding.albumNameText.setText(albumName);
            visibleMedia = new ArrayList<>();
            for (PhotoLibraryModel media : allMedia) {
                if (media.getAlbumName() != null && media.getAlbumName().equals(albumName)) {
                    visibleMedia.add(media);
                }
            }

        }
        // Outside preview mode, the selection is reset to a fresh model built from the first
        // visible item with its flag false, and that item is shown; in preview mode the existing
        // selection and photo are left alone.
        if (visibleMedia.size() > 0) {
            if (!previewing) {
                selectedMedia.clear();
                PhotoLibraryModel first = visibleMedia.get(0);
                selectedMedia.add(new PhotoLibraryModel(first.getImage(), first.getType(), false, first.getAlbumName()));
                AppDelegate.loadImage(getContext(), first.getImage(), binding.photoView);
            }
        }
        refreshMediaGrid(previewing);
    }

    /**
     * Reuses the adapter when it exists and is still attached; otherwise a new one is created and
     * attached.
     */
    private void refreshMediaGrid(boolean isPreviewing) {
        if (binding.albumsRecycler.getLayoutManager() == null)
            binding.albumsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        if (adapter != null && binding.albumsRecycler.getAdapter() != null) {
            adapter.updateData(visibleMedia, isPreviewing);
        } else {
            adapter = new LibraryAdapter(getContext(), visibleMedia, this, isPreviewing);
            binding.albumsRecycler.setAdapter(adapter);
        }
    }

    /**
     * A plain tap replaces the whole selection with this one item.
     */
    @Override
    public void onPhotoClick(PhotoLibraryModel media) {
        selectedMedia.clear();
        selectedMedia.add(media);
        // Проверяем, является ли выбранное медиа видео
        binding.photoView.setZoomable(!media.getType().equals("video/mp4")); // Устанавливаем setZoomable в true, если это не видео
        AppDelegate.loadImage(getContext(), media.getImage(), binding.photoView);
    }

    /**
     * Clears first so that the long-pressed item is the only selection when preview mode starts
     * and the count reads 1.
     */
    @Override
    public void onPhotoLongPress(PhotoLibraryModel media) {
        selectedMedia.clear();
        setPreviewMode(true);
        selectedMedia.add(media);
        AppDelegate.loadImage(getContext(), media.getImage(), binding.photoView);
        updateMediaCountText();
        refreshMediaGrid(previewing);
    }

    /**
     * Adding is allowed only below the cap for that type. With 12 images selected, a 13th shows
     * the toast and its flag is flipped back so the grid row matches the real selection.
     */
    @Override
    public void onSelectionChanged(PhotoLibraryModel image, Boolean isChecked) {
        if (isChecked) {
            if ((image.getType().equals("image/jpg") && countMediaOfType("image/jpg") < maxImages) ||
                    (image.getType().equals("video/mp4") && countMediaOfType("video/mp4") < maxVideos)) {
                AppDelegate.loadImage(getContext(), image.getImage(), binding.photoView);
                selectedMedia.add(image);
                updateMediaCountText();
                setPreviewMode(true);

            } else {
                Toast.makeText(getActivity(), getLocalizedString(R.string.image_size_limit), Toast.LENGTH_SHORT).show();
                // Revert the selection state in the RecyclerView
                image.setSelected(!image.isSelected());
                adapter.notifyItemChanged(visibleMedia.indexOf(image));
            }
        } else {
            // Removing an item always leaves preview mode; the grid is rebuilt only when nothing
            // remains selected.
            selectedMedia.remove(image);
            if (!selectedMedia.isEmpty()) {
                updateMediaCountText();
                AppDelegate.loadImage(getContext(), selectedMedia.get(selectedMedia.size() - 1).getImage(), binding.photoView);
                setPreviewMode(false);
            } else {
                setPreviewMode(false);
                refreshMediaGrid(previewing);
            }
        }
    }

    /**
     * Linear count over selectedMedia, run on every checked selection.
     */
    private int countMediaOfType(String type) {
        int count = 0;
        for (PhotoLibraryModel media : selectedMedia) {
            if (media.getType().equals(type)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The order matters: preview mode is turned off before filterByAlbum, so the selection resets
     * to the first item of the reloaded album. Returning true consumes the back press.
     */
    @Override
    public boolean onBackPressed() {
        if (previewing) {
            setPreviewMode(false);
            allMedia = loadDeviceMedia();
            filterByAlbum(currentAlbum);
            binding.countText.setVisibility(View.GONE);
            return true;
        }
        return false;
    }

    private void setPreviewMode(boolean shouldPreview) {
        // Acts only on a real change, so repeated calls with the same value do nothing.
        if (previewing != shouldPreview) {
            if (shouldPreview) {
                // Zoom is off while several items are being previewed and back on in single-item
                // mode.
                binding.photoView.setZoomable(false);
                binding.countText.setVisibility(View.VISIBLE);
            } else {
                binding.countText.setVisibility(View.GONE);
                binding.photoView.setZoomable(true);
            }
            previewing = shouldPreview;
        }
    }

    /**
     * Picking an album always switches back to the media grid and resets the arrow.
     */
    @Override
    public void onAlbumClicked(String albumName) {
        binding.albumsRecycler.setVisibility(View.VISIBLE);
        binding.libraryRecycler.setVisibility(View.GONE);
        binding.imageView.setRotation(0);
        filterByAlbum(albumName);
    }

    private void updateMediaCountText() {
        // Picks the singular string for exactly one item and the plural otherwise, so 3 items use
        // _medias.
        if (selectedMedia.size() == 1) {
            binding.countText.setText(getString(R.string._media, selectedMedia.size()));
        } else {
            binding.countText.setText(getString(R.string._medias, selectedMedia.size()));
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_add_post, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An empty selection shows a toast and returns false without building a post.
        if (item.getItemId() == R.id.action_next) {
            Post newPost = new Post();
            if (selectedMedia.isEmpty()) {
                Toast.makeText(getContext(), "Please select media file", Toast.LENGTH_SHORT).show();
                return false;
            }
            List<ImageModel> images = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i).getType().equals("image/jpg")) {
                    // With exactly one selected image, the current contents of the photo view are
                    // saved to a file and that path is used; if saving returns null the post has
                    // no image. With several items the original file paths are used.
                    if (selectedMedia.size() == 1) {
                        String fileUrl = BitmapHelper.saveImageViewToFile(getContext(), binding.photoView);

                        if (fileUrl != null)
                            images.add(new ImageModel(fileUrl));
                    } else {
                        images.add(new ImageModel(selectedMedia.get(i).getImage()));
                    }
                }
            }
            // Videos always keep their original path; the ffmpeg handler may later point the first
            // one at its output file.
            List<VideoModel> videos = new ArrayList<>();
            for (int i = 0; i < selectedMedia.size(); i++) {
                if (selectedMedia.get(i).getType().equals("video/mp4")) {
                    videos.add(new VideoModel(selectedMedia.get(i).getImage()));
                }
            }
            newPost.setImages(images);
            newPost.setVideo(videos);

            sendPost(newPost);
        }
        // The super result is returned for every item, including after the post was sent.
        return super.onOptionsItemSelected(item);
    }


    final void sendPost(Post newPost) {
        // In edit mode the post goes back only when the host is NewPostActivity; with any other
        // host nothing is sent. Otherwise PublishPostActivity is started with it.
        if (isEditMode) {
            if (getActivity() instanceof NewPostActivity) {
                ((NewPostActivity) getActivity()).returnPostResult(newPost);
            }
        } else {
            PublishPostActivity.start(getContext(), newPost);
        }
    }
}
