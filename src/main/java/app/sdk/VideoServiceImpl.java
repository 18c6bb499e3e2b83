/*
 * Plays ads by code id through AdLoaderFacade. Most play and show entry points load a reward
 * video, while startNativeAd, openSecondary and openTertiary load an interstitial; the preload and
 * cache methods only warm the cache, and pause, stop, resume and release do nothing.
 */
package app.sdk;

import android.app.Activity;

import app.ads.loader.facade.AdLoaderFacade;
import app.share.api.VideoService;
import app.share.api.VideoServiceHelper;

/**
 * 按广告位播放广告:视频类为激励视频,其余为插屏(同 {@link AdLoaderFacade#loadAdByFlag})
 */
public class VideoServiceImpl implements VideoService {

    @Override
    public void playVideo(Activity activity, String videoId) {
        // No listener is passed, so the caller learns nothing of the outcome.
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void preloadVideo(Activity activity, String videoId) {
        AdLoaderFacade.preloadAd(activity, videoId, false);
    }

    @Override
    public void pauseVideo(Activity activity, String videoId) {
    }

    @Override
    public void stopVideo(Activity activity, String videoId) {
    }

    @Override
    public void resumeVideo(Activity activity, String videoId) {
    }

    @Override
    public void releaseVideo(Activity activity, String videoId) {
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String url) {
        // Both the video id and the url value are passed to preloadAd as ids.
        AdLoaderFacade.preloadAd(activity, videoId, false);
        AdLoaderFacade.preloadAd(activity, url, false);
    }

    @Override
    public String getName() {
        return VideoServiceHelper.interfaceName(this);
    }

    @Override
    public String getVersion() {
        // The version is the empty string.
        return "";
    }

    @Override
    public void showVideo(Activity activity, String videoId) {
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void showAd(Activity activity, String videoId) {
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void requestLogin(Activity activity, String videoId) {
        // Plays a reward video for the given id like the methods above; no login flow runs here.
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void startVideoAd(Activity activity, String videoId) {
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void startNativeAd(Activity activity, String videoId) {
        // Loads an interstitial instead of a reward video, again with no listener.
        AdLoaderFacade.loadInterstitialAdById(activity, videoId, null);
    }

    @Override
    public void openPrimary(Activity activity, String videoId) {
        AdLoaderFacade.loadRewardVideoAd(activity, videoId, null);
    }

    @Override
    public void openSecondary(Activity activity, String videoId) {
        AdLoaderFacade.loadInterstitialAdById(activity, videoId, null);
    }

    @Override
    public void openTertiary(Activity activity, String videoId) {
        AdLoaderFacade.loadInterstitialAdById(activity, videoId, null);
    }
}
