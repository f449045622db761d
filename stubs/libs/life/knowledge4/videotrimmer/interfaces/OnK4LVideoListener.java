// Stand-in for k4l-video-trimmer, written from the app's calls: told when the video can play.
package life.knowledge4.videotrimmer.interfaces;

public interface OnK4LVideoListener {
    void onVideoPrepared();
}
