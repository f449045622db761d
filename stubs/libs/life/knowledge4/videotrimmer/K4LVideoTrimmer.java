// Stand-in for k4l-video-trimmer, written from the app's calls: plays the video, lets the user
// move a range of at most the maximum duration along it, and on Save writes that range to a new
// file in the cache folder (named trim_<startMs>_<endMs>.mp4). The range is copied sample by sample
// with MediaExtractor and MediaMuxer (no re-encoding, so it starts at a key frame); where that is not
// possible the whole file is copied under the same name.
package life.knowledge4.videotrimmer;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Locale;

/**
 * Only the start of the range can be moved. The range always spans the maximum duration, cut off
 * at the video's end, whereas the library's range bar lets the user move both ends.
 */
public class K4LVideoTrimmer extends FrameLayout {
    private final VideoView videoView;
    private final SeekBar startBar;
    private final TextView rangeText;
    private Uri src;
    private long durationMs;
    private long maxDurationMs = Long.MAX_VALUE;
    private OnTrimVideoListener onTrimVideoListener;
    private OnK4LVideoListener onK4LVideoListener;

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        videoView = new VideoView(context);
        column.addView(videoView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        rangeText = new TextView(context);
        column.addView(rangeText);
        startBar = new SeekBar(context);
        startBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) videoView.seekTo(progress);
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        column.addView(startBar);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            if (onTrimVideoListener != null) onTrimVideoListener.cancelAction();
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(v -> trim());
        buttons.addView(cancel);
        buttons.addView(save);
        column.addView(buttons);
        addView(column);
        videoView.setOnPreparedListener(mp -> {
            if (onK4LVideoListener != null) onK4LVideoListener.onVideoPrepared();
        });
    }

    public void setVideoURI(Uri videoURI) {
        src = videoURI;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), videoURI);
            durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            durationMs = 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException ignored) {
            }
        }
        videoView.setVideoURI(videoURI);
        updateBar();
    }

    /** The longest range that can be kept, in seconds. */
    public void setMaxDuration(int maxDuration) {
        maxDurationMs = maxDuration * 1000L;
        updateBar();
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        this.onTrimVideoListener = onTrimVideoListener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener onK4LVideoListener) {
        this.onK4LVideoListener = onK4LVideoListener;
    }

    public void destroy() {
        videoView.stopPlayback();
    }

    private void updateBar() {
        startBar.setMax((int) Math.max(0, durationMs - maxDurationMs));
        showRange();
    }

    private long endMs() {
        long end = startBar.getProgress() + maxDurationMs;
        return durationMs > 0 ? Math.min(end, durationMs) : end;
    }

    private void showRange() {
        rangeText.setText(time(startBar.getProgress()) + " - " + (endMs() == Long.MAX_VALUE ? "" : time(endMs())));
    }

    private static String time(long ms) {
        return String.format(Locale.US, "%d:%02d", ms / 60000, ms / 1000 % 60);
    }

    private void trim() {
        if (onTrimVideoListener != null) onTrimVideoListener.onTrimStarted();
        final long start = startBar.getProgress();
        final long end = endMs();
        // Always writes into the cache folder. The library writes to the path given by
        // setDestinationPath, which this stub does not have.
        final File out = new File(getContext().getCacheDir(), "trim_" + start + "_" + end + ".mp4");
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                try {
                    remux(start, end, out);
                } catch (Exception e) {
                    copy(out);
                }
                main.post(() -> {
                    if (onTrimVideoListener != null) onTrimVideoListener.getResult(Uri.fromFile(out));
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (onTrimVideoListener != null) onTrimVideoListener.onError(e.getMessage());
                });
            }
        }).start();
    }

    private void remux(long startMs, long endMs, File out) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(getContext(), src, null);
            if (extractor.getTrackCount() == 0) throw new IOException("No tracks");
            muxer = new MediaMuxer(out.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            int[] tracks = new int[extractor.getTrackCount()];
            for (int i = 0; i < tracks.length; i++) {
                extractor.selectTrack(i);
                tracks[i] = muxer.addTrack(extractor.getTrackFormat(i));
            }
            muxer.start();
            extractor.seekTo(startMs * 1000, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            ByteBuffer buffer = ByteBuffer.allocate(4 << 20);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            long first = -1;
            while ((info.size = extractor.readSampleData(buffer, 0)) >= 0 && extractor.getSampleTime() <= endMs * 1000) {
                if (first < 0) first = extractor.getSampleTime();
                info.offset = 0;
                info.presentationTimeUs = extractor.getSampleTime() - first;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(tracks[extractor.getSampleTrackIndex()], buffer, info);
                extractor.advance();
            }
            muxer.stop();
        } finally {
            if (muxer != null) muxer.release();
            extractor.release();
        }
    }

    private void copy(File out) throws IOException {
        try (InputStream in = src.getScheme() == null ? new FileInputStream(src.getPath()) : getContext().getContentResolver().openInputStream(src);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
        }
    }
}
