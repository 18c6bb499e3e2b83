package app.share.api;

import android.app.Activity;

public interface VideoService extends BaseService {


    /**
     * Every playback call is keyed by videoId. cacheMixVideo also takes the source url.
     */
    void playVideo(Activity activity, String videoId);

    void preloadVideo(Activity activity, String videoId);

    void pauseVideo(Activity activity, String videoId);

    void stopVideo(Activity activity, String videoId);

    void resumeVideo(Activity activity, String videoId);

    void releaseVideo(Activity activity, String videoId);

    void cacheMixVideo(Activity activity, String videoId, String url);

    @Override
    String getName();
}
