package app.ad.sdk;

/**
 * 视频广告加载器
 */
public interface AdVideoLoader {

    /**
     * One VideoCallback type serves both loading and showing, so a single listener can follow both
     * steps.
     */
    void loadVideo(VideoCallback callback, boolean preload);

    void showVideo(VideoCallback callback);

    interface VideoCallback {
        void onAdShow(String ecpm);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onVideoEvent(String event);

        void onError(int code, String message);
    }
}
