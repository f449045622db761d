// Stand-in for the OpenTok SDK, written from the app's calls: a session that connects to nothing.
// connect() answers onConnected and disconnect() onDisconnected on the main thread; publish()
// gives the publisher a stream (onStreamCreated). No other party ever joins, so no stream is
// received.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Session {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SessionListener sessionListener;
    private PublisherKit publisher;
    private boolean connected;

    private Session() {
    }

    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public static class Builder {
        public Builder(Context context, String apiKey, String sessionId) {
        }

        public Session build() {
            return new Session();
        }
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }

    /** Without a network session there is never a reconnection to report. */
    public void setReconnectionListener(ReconnectionListener reconnectionListener) {
    }

    public void connect(String token) {
        connected = true;
        MAIN.post(() -> {
            if (connected && sessionListener != null) sessionListener.onConnected(this);
        });
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        if (publisher != null) publisher.destroy();
        publisher = null;
        MAIN.post(() -> {
            if (sessionListener != null) sessionListener.onDisconnected(this);
        });
    }

    public void publish(PublisherKit publisher) {
        this.publisher = publisher;
        publisher.stream = new Stream();
        MAIN.post(() -> {
            if (publisher.listener != null && publisher.stream != null) publisher.listener.onStreamCreated(publisher, publisher.stream);
        });
    }

    /** Nothing is received from a subscribed stream while nobody else is connected. */
    public void subscribe(SubscriberKit subscriber) {
    }

    public void unsubscribe(SubscriberKit subscriber) {
    }

    public void onPause() {
        if (publisher != null && publisher.renderer != null) publisher.renderer.onPause();
    }

    public void onResume() {
        if (publisher != null && publisher.renderer != null) publisher.renderer.onResume();
    }
}
