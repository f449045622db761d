/*
 * Shows one post as a row of pages in a RecyclerView: each image first, then each video, or a
 * single text card when the post has no images or videos. getItemCount and getItem share one index
 * layout, so a position always resolves to the same image, video or text background. Each
 * ViewHolder shows the views for its item type. A video plays only after a tap sets its playVideo
 * flag and its TextureView surface appears; a MediaPlayer is then created, prepared asynchronously
 * and started in onPrepared. When the surface is destroyed the player is released and the flag is
 * cleared, so the page falls back to its thumbnail.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.FragmentPostViewBinding;
import com.dravaria.models.ImageModel;
import com.dravaria.models.Post;
import com.dravaria.models.VideoModel;
import com.dravaria.utils.LogHelper;

import java.io.IOException;

public class PostItemAdapter extends RecyclerView.Adapter<PostItemAdapter.ViewHolder> {
    /**
     * The post that supplies every page; setPost replaces it and rebinds all pages.
     */
    private Post post;
    private final Context context;
    private PostItemListener listener;
    /**
     * When true, image and video pages of a post with more than one media item show a delete icon;
     * the two-argument constructor leaves it false.
     */
    private boolean clickEnabled = false;

    public PostItemAdapter(Context context, Post post) {
        this.post = post;
        this.context = context;
    }

    public PostItemAdapter(Context context, Post post, boolean clickEnabled) {
        this.post = post;
        this.context = context;
        this.clickEnabled = clickEnabled;
    }

    /**
     * Maps a position to an ImageModel, a VideoModel or the text background String. Example: with
     * 2 images and 1 video, positions 0 and 1 return images and position 2 returns video 2 - 2 =
     * 0. A text-only post returns its text background for every position. A plain Object comes
     * back when no list covers the position, and onBindViewHolder ignores it.
     */
    private Object getItem(int position) {
        // handling only text
        if ((post.getImages() == null || post.getImages().isEmpty()) && (post.getVideo() == null || post.getVideo().isEmpty())) {
            return post.getTextBackground();
        }
        if (post.getImages() != null && post.getImages().size() > position) {
            return post.getImages().get(position);
        } else if (post.getVideo() != null) {
            // Videos follow the images, so the image count is subtracted; with a null image list
            // the videos start at index 0.
            if (post.getImages() != null) {
                return post.getVideo().get(position - post.getImages().size());
            }
            return post.getVideo().get(position);
        }
        return new Object();
    }

    /**
     * Adds the image and video counts, or returns 1 for a text-only post so its text card still
     * gets a page; this must match getItem's layout.
     */
    private int countMedia() {
        int count = 0;
        if (post.getImages() != null && !post.getImages().isEmpty()) {
            count += post.getImages().size();
        }
        if (post.getVideo() != null && !post.getVideo().isEmpty()) {
            count += post.getVideo().size();
        }
        if ((post.getImages() == null || post.getImages().isEmpty()) && (post.getVideo() == null || post.getVideo().isEmpty())) {
            // handling only text
            count += 1;
        }

        return count;
    }

    /**
     * Counts images plus videos, where a null list counts as 0, and is true only above one. With a
     * single media item no delete icon is offered.
     */
    private boolean hasMultipleMedia(Post post) {
        int count = 0;
        if (post.getVideo() != null) {
            count += post.getVideo().size();
        }
        if (post.getImages() != null) {
            count += post.getImages().size();
        }
        return count > 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FragmentPostViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_post_view, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recomputed on each bind from the current post, so it reflects posts set through setPost.
        boolean hasMulti = hasMultipleMedia(post);
        Object item = getItem(position);
        // Any other item type leaves the holder's views as they were last bound.
        if (item instanceof ImageModel) {
            holder.bindImage((ImageModel) item, hasMulti);
        } else if (item instanceof VideoModel) {
            holder.bindVideo((VideoModel) item, hasMulti);
        } else if (item instanceof String) {
            holder.bindText((String) item);
        }
    }

    /**
     * Receives the item whose delete icon was tapped; while null, delete taps do nothing.
     */
    public void setListener(PostItemListener listener) {
        this.listener = listener;
    }

    /**
     * A full refresh is used because the page count and the type of every page can change.
     */
    public void setPost(Post post) {
        this.post = post;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return countMedia();
    }

    /**
     * Each holder owns at most one MediaPlayer, created when its TextureView surface becomes
     * available and stopped and released when that surface is destroyed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements TextureView.SurfaceTextureListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
        FragmentPostViewBinding binding;
        /**
         * Log tag shared by all player and surface callbacks of this holder.
         */
        String TAG = "VideoViewTest";
        /**
         * Pulses the loading circle between 20% and full opacity; bindVideo sets its duration and
         * endless reverse repeat before the surface callback starts it.
         */
        AlphaAnimation fadeAnimation = new AlphaAnimation(0.2f, 1.0f);
        private MediaPlayer mediaPlayer;
        private Surface videoSurface;
        /**
         * Kept across rebinds of this holder and applied to each new MediaPlayer when it is
         * created.
         */
        private boolean muted = false;

        public ViewHolder(@NonNull FragmentPostViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hides every video and text view because a recycled holder may last have shown a video or
         * text page.
         */
        public void bindImage(ImageModel image, boolean hasMulti) {
            binding.img.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            binding.isVideo.setVisibility(View.GONE);
            binding.audioToggle.setVisibility(View.GONE);
            binding.loadingText.setVisibility(View.GONE);
            binding.btnReload.setVisibility(View.GONE);
            binding.textPost.setVisibility(View.GONE);

            AppDelegate.loadImage(context, image, binding.img);
            if (clickEnabled && hasMulti) {
                // show delete icon
                binding.icnDelete.setVisibility(View.VISIBLE);

                binding.icnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time rather than at bind time, and the
                        // listener fires only if that position still holds an image.
                        Object item = getItem(getAdapterPosition());
                        if (item instanceof ImageModel) {
                            if (listener != null) {
                                listener.onItemClicked((ImageModel) item);
                            }
                        }
                    }
                });
            } else {
                binding.icnDelete.setVisibility(View.GONE);
            }

        }

        /**
         * The argument is the text background key: "2" and "3" pick their own gradients, and "1"
         * or any other value falls back to the first.
         */
        public void bindText(String imagePath) {
            binding.textPost.setVisibility(View.VISIBLE);
            // The text comes from the post's content, not from the argument.
            binding.textView.setText(post.getContent());
            int imgDrawable;
            switch (imagePath) {
                case "1":
                default:
                    imgDrawable = R.drawable.bg_text_gradient_1;
                    break;
                case "2":
                    imgDrawable = R.drawable.bg_text_gradient_2;
                    break;
                case "3":
                    imgDrawable = R.drawable.bg_text_gradient_3;
                    break;
            }
            binding.textPost.setBackground(context.getResources().getDrawable(imgDrawable));
        }

        /**
         * Works in two states, chosen by the model's playVideo flag. When it is set, the holder
         * becomes the TextureView's surface listener and shows the view, so playback begins once
         * the surface is available. When it is clear, a running player is stopped and the
         * thumbnail is shown with the video marker.
         */
        public void bindVideo(VideoModel video, boolean hasMulti) {
            if (clickEnabled && hasMulti) {
                // show delete icon
                binding.icnDelete.setVisibility(View.VISIBLE);

                binding.icnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Object item = getItem(getAdapterPosition());
                        if (item instanceof VideoModel) {
                            if (listener != null) {
                                listener.onItemClicked((VideoModel) item);
                            }
                        }
                    }
                });
            } else {
                binding.icnDelete.setVisibility(View.GONE);
            }

            // The thumbnail is loaded in both states so it covers the TextureView until onPrepared
            // hides it.
            AppDelegate.loadThumbnail(context, video.getThumbnail(), binding.img);
            binding.img.setVisibility(View.VISIBLE);
            if (video.isPlayVideo()) {
                // Configured here because onSurfaceTextureAvailable starts this animation as soon
                // as the surface appears.
                this.fadeAnimation.setDuration(1000);
                this.fadeAnimation.setRepeatMode(Animation.REVERSE);
                this.fadeAnimation.setRepeatCount(Animation.INFINITE);
                binding.videoView.setSurfaceTextureListener(this);
                binding.audioToggle.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.VISIBLE);
            } else {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                binding.videoView.setVisibility(View.GONE);
                binding.img.setVisibility(View.VISIBLE);
                binding.isVideo.setVisibility(View.VISIBLE);
                AppDelegate.loadThumbnail(context, video.getThumbnail(), binding.img);
            }
            // A tap sets playVideo and rebinds this position, which then takes the playback branch
            // above.
            binding.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Object item = getItem(getAdapterPosition());
                    if (item instanceof VideoModel) {
                        VideoModel videoModel = (VideoModel) item;
                        videoModel.setPlayVideo(true);
                        notifyItemChanged(getAdapterPosition());
                    }
                }
            });
            // A tap anywhere on the page toggles mute, but only while a player exists. The icon is
            // chosen from the old state before the flag flips.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mediaPlayer != null) {
                        // volume icon drawables
                        if (muted) {
                            binding.audioToggle.setImageResource(2131230861);
                        } else {
                            binding.audioToggle.setImageResource(2131230860);
                        }
                        muted = !muted;

                        if (muted) {
                            // Only this player's volume changes; other audio is unaffected.
                            mediaPlayer.setVolume(0f, 0f);
                        } else {
                            mediaPlayer.setVolume(1f, 1f);
                        }
                    }
                }
            });
            // The reload button appears from onCompletion. Tapping it restarts the same completed
            // player and hides the thumbnail again.
            binding.btnReload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    v.setVisibility(View.GONE);
                    if (mediaPlayer != null) {
                        binding.img.setVisibility(View.GONE);
                        mediaPlayer.start();
                    }
                }
            });
        }

        /**
         * At 100% while playing, it hides the video marker and stops the pulse. Otherwise, whether
         * still buffering or fully buffered but paused, it shows the marker and starts the pulse
         * only if none is running, so repeated updates do not restart it.
         */
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (percent == 100) {
                if (mp.isPlaying()) {
                    if (binding.isVideo.getVisibility() == View.VISIBLE) {
                        binding.isVideo.setVisibility(View.GONE);
                    }
                    binding.icnCircle.clearAnimation();
                } else {
                    if (binding.isVideo.getVisibility() == View.GONE) {
                        binding.isVideo.setVisibility(View.VISIBLE);
                    }
                    Animation animation = binding.icnCircle.getAnimation();
                    if (animation == null) {
                        binding.icnCircle.startAnimation(fadeAnimation);
                    }
                }
            } else {
                if (binding.isVideo.getVisibility() == View.GONE) {
                    binding.isVideo.setVisibility(View.VISIBLE);
                }
                Animation animation = binding.icnCircle.getAnimation();
                if (animation == null) {
                    binding.icnCircle.startAnimation(fadeAnimation);
                }
            }

            LogHelper.log(TAG, "Buffer " + percent);
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            LogHelper.log(TAG, "ON Complete");
            binding.btnReload.setVisibility(View.VISIBLE);
            binding.img.setVisibility(View.VISIBLE);
        }

        /**
         * Scales the TextureView so the video fills it without distortion, cropping the overflow.
         * Example: a 1920x1080 video (1.78) in a 1080x1080 view (1.0) gives a ratio of 1.78, so X
         * is stretched by 1.78. A 1080x1920 video (0.5625) gives a ratio of 0.5625, so Y is scaled
         * by 1/0.5625, about 1.78.
         */
        @Override
        public void onPrepared(MediaPlayer mp) {
            binding.img.setVisibility(View.GONE);
            LogHelper.log(TAG, "Prepared");
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            float videoProportion = (float) videoWidth / (float) videoHeight;
            int surfaceWidth = binding.videoView.getWidth();
            int surfaceHeight = binding.videoView.getHeight();
            float surfaceProportion = (float) surfaceWidth / (float) surfaceHeight;

            float ratio = videoProportion / surfaceProportion;
            if (ratio >= 1) {
                binding.videoView.setScaleX(ratio);
                binding.videoView.setScaleY(1f);
            } else {
                binding.videoView.setScaleX(1f);
                binding.videoView.setScaleY(1f / ratio);
            }

            mp.start();
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            // Kept in a field so onSurfaceTextureDestroyed can release it.
            Surface s = new Surface(surface);
            videoSurface = s;

            binding.icnCircle.startAnimation(fadeAnimation);

            try {
                // The item is resolved now rather than at bind time, because the surface can
                // appear after later changes to the list.
                Object item = getItem(getAdapterPosition());
                if (item instanceof VideoModel) {
                    VideoModel video = (VideoModel) item;

                    if (video != null) {
                        // A new player is made each time a surface appears; the previous one was
                        // released when its surface was destroyed.
                        mediaPlayer = new MediaPlayer();
                        if (muted) {
                            mediaPlayer.setVolume(0f, 0f);
                        }
                        String url = video.getUrl();
                        mediaPlayer.setDataSource(url);
                        mediaPlayer.setSurface(s);
                        mediaPlayer.setOnBufferingUpdateListener(this);
                        mediaPlayer.setOnCompletionListener(this);
                        mediaPlayer.setOnPreparedListener(this);
                        mediaPlayer.setOnVideoSizeChangedListener(this);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        // don't forget to call MediaPlayer.prepareAsync() method when you use constructor for
                        // creating MediaPlayer
                        mediaPlayer.prepareAsync();
                    }
                }
            } catch (IllegalArgumentException e) {
                // Any failure during setup goes to showLoadError, which stops the pulse, drops the
                // player and reverts the page to its thumbnail.
                showLoadError(e);
            } catch (SecurityException e) {
                showLoadError(e);
            } catch (IllegalStateException e) {
                showLoadError(e);
            } catch (IOException e) {
                showLoadError(e);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            LogHelper.log(TAG, "Surface texture size changes Width = " + width + " Height = " + height);
        }

        /**
         * Runs when the view scrolls away or is detached. The item is resolved before teardown and
         * skipped when the holder has no adapter position. Stopping and releasing the player and
         * surface, then clearing playVideo and rebinding, returns the page to its thumbnail state.
         * Returning true lets the TextureView release the SurfaceTexture itself.
         */
        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            LogHelper.log(TAG, "Texture destroy");
            int position = getAdapterPosition();
            Object item = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
            }
            if (videoSurface != null) {
                videoSurface.release();
                videoSurface = null;
            }
            if (item instanceof VideoModel) {
                VideoModel video = (VideoModel) item;
                video.setPlayVideo(false);
                notifyItemChanged(position);
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            LogHelper.log(TAG, "Surface update");
        }

        /**
         * Prints the stack trace, stops the loading pulse and releases any partly set-up player.
         * Clearing playVideo and rebinding makes the page show its thumbnail instead of the empty
         * TextureView.
         */
        private void showLoadError(Exception e) {
            e.printStackTrace();
            binding.icnCircle.clearAnimation();
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            int position = getAdapterPosition();
            Object item = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (item instanceof VideoModel) {
                ((VideoModel) item).setPlayVideo(false);
                notifyItemChanged(position);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            LogHelper.log(TAG, "VideoSizeChange = " + width + " :" + height);
            binding.videoView.setAspectRatio(width, height);
        }
    }

    /**
     * Receives the ImageModel or VideoModel whose delete icon was tapped.
     */
    public interface PostItemListener {
        void onItemClicked(Object item);
    }
}
