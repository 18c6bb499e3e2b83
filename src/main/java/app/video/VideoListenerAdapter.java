/*
 * Base VideoPlayerListener whose completion, progress, end, buffering, pause and resume handlers
 * do nothing. Start, error and retry throw NullPointerException, so subclasses must override those
 * three.
 */
package app.video;

public class VideoListenerAdapter implements VideoPlayerListener {
    @Override public void onVideoComplete() {}
    @Override public void onProgress(long currentMs, long totalMs) {}
    @Override public void onVideoEnd() {}
    @Override public void onBufferUpdate(int percent) {}
    @Override public void onVideoPause() {}
    @Override public void onVideoResume() {}
    @Override public void onVideoStart() {
        throw null;
    }
    @Override public void onVideoError(int what, int extra, String message) {
        throw null;
    }
    @Override public void onVideoRetry() {
        throw null;
    }
}
