// Stand-in for the OpenTok SDK, written from the app's calls: a publisher of the device camera.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class Publisher extends PublisherKit {

    public enum CameraCaptureResolution {HIGH}

    Publisher(Context context, BaseVideoRenderer renderer) {
        super(new View(context), renderer);
    }

    /** The stand-in has no camera to switch. */
    public void cycleCamera() {
    }

    public static class Builder {
        private final Context context;
        private BaseVideoRenderer renderer;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in captures nothing, so the resolution is not used. */
        public Builder resolution(CameraCaptureResolution resolution) {
            return this;
        }

        public Builder renderer(BaseVideoRenderer renderer) {
            this.renderer = renderer;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, renderer);
        }
    }
}
