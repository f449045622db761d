// Stand-in for the OpenTok SDK, written from the app's calls: plays another party's stream in a
// plain View.
package com.opentok.android;

import android.view.View;

public class SubscriberKit {
    private final View view;
    private final Stream stream;
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);

        void onVideoDisabled(SubscriberKit subscriber, String reason);

        void onVideoEnabled(SubscriberKit subscriber, String reason);

        void onVideoDisableWarning(SubscriberKit subscriber);

        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface StreamListener {
        void onDisconnected(SubscriberKit subscriber);

        void onReconnected(SubscriberKit subscriber);
    }

    public interface SubscriberListener {
    }

    SubscriberKit(View view, Stream stream) {
        this.view = view;
        this.stream = stream;
    }

    public View getView() {
        return view;
    }

    public Stream getStream() {
        return stream;
    }

    /** The plain view has no video to scale. */
    public void setStyle(String key, String value) {
    }

    public boolean getSubscribeToAudio() {
        return subscribeToAudio;
    }

    public void setSubscribeToAudio(boolean subscribeToAudio) {
        this.subscribeToAudio = subscribeToAudio;
    }

    public boolean getSubscribeToVideo() {
        return subscribeToVideo;
    }

    public void setSubscribeToVideo(boolean subscribeToVideo) {
        this.subscribeToVideo = subscribeToVideo;
    }

    /** No video or stream event comes while nobody else is connected, so listeners are not kept. */
    public void setVideoListener(VideoListener videoListener) {
    }

    public void setStreamListener(StreamListener streamListener) {
    }

    public void setSubscriberListener(SubscriberListener subscriberListener) {
    }
}
