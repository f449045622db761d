// Stand-in for the OpenTok SDK, written from the app's calls: what a publisher draws its video
// with. The stand-in sends no frames; the publisher shows the renderer's view.
package com.opentok.android;

import android.view.View;

public abstract class BaseVideoRenderer {

    public static class Frame {
    }

    public abstract void onFrame(Frame frame);

    public abstract void setStyle(String key, String value);

    public abstract void onVideoPropertiesChanged(boolean videoEnabled);

    public abstract View getView();

    public abstract void onPause();

    public abstract void onResume();
}
