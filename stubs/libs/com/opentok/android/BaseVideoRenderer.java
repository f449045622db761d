// Stand-in for the OpenTok SDK, written from the app's calls: what a publisher draws its video
// with. The stand-in sends no frames; the publisher shows the renderer's view.
package com.opentok.android;

import android.view.View;

public abstract class BaseVideoRenderer {

    /** An I420 video frame; the stand-in session sends none, as it connects to nothing. */
    public static class Frame {
        private final java.nio.ByteBuffer buffer;
        private final int width;
        private final int height;

        Frame(java.nio.ByteBuffer buffer, int width, int height) {
            this.buffer = buffer;
            this.width = width;
            this.height = height;
        }

        public java.nio.ByteBuffer getBuffer() {
            return buffer;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getYstride() {
            return width;
        }

        public int getUvStride() {
            return (width + 1) / 2;
        }

        public boolean isMirroredX() {
            return false;
        }

        public void recycle() {
        }
    }

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean videoEnabled);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();
}
