// Stand-in for the OpenTok SDK, written from the app's calls: the local camera's stream. Its view
// is the renderer's view, or a plain View; a stream exists while it is published.
package com.opentok.android;

import android.view.View;

public class PublisherKit {
    final View view;
    final BaseVideoRenderer renderer;
    PublisherListener listener;
    Stream stream;

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    PublisherKit(View view, BaseVideoRenderer renderer) {
        this.view = renderer != null ? renderer.getView() : view;
        this.renderer = renderer;
    }

    public View getView() {
        return view;
    }

    public void setStyle(String key, String value) {
        if (renderer != null) renderer.setStyle(key, value);
    }

    /** The stand-in sends no audio. */
    public void setPublishAudio(boolean publishAudio) {
    }

    public void setPublishVideo(boolean publishVideo) {
        if (renderer != null) renderer.onVideoPropertiesChanged(publishVideo);
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    /** Ends the published stream, if any, and tells the listener. */
    public void destroy() {
        Stream ended = stream;
        stream = null;
        if (ended != null) {
            Session.MAIN.post(() -> {
                if (listener != null) listener.onStreamDestroyed(this, ended);
            });
        }
    }
}
