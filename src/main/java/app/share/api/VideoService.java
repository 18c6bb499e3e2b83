/*
 * Declares the video service that ServiceManager.getVideoService hands out. Each action takes the
 * current Activity and a videoId, covering preload, play, pause, resume, stop and release, caching
 * with a URL, showing video or ads, requesting login, and opening primary, secondary or tertiary
 * targets.
 */
package app.share.api;

import android.app.Activity;

public interface VideoService extends BaseService {


    void playVideo(Activity activity, String videoId);

    void preloadVideo(Activity activity, String videoId);

    void pauseVideo(Activity activity, String videoId);

    void stopVideo(Activity activity, String videoId);

    void resumeVideo(Activity activity, String videoId);

    void releaseVideo(Activity activity, String videoId);

    void cacheMixVideo(Activity activity, String videoId, String url);

    @Override
    String getName();

    void showVideo(Activity activity, String videoId);

    void showAd(Activity activity, String videoId);

    void requestLogin(Activity activity, String videoId);

    void startVideoAd(Activity activity, String videoId);

    void startNativeAd(Activity activity, String videoId);

    void openPrimary(Activity activity, String videoId);

    void openSecondary(Activity activity, String videoId);

    void openTertiary(Activity activity, String videoId);
}
