/*
 * All four public entry points do the same thing: each preloads the given ad code through
 * AdLoaderFacade. The method name only records which kind of ad the caller wants.
 */
package helper;

import android.app.Activity;
import android.text.TextUtils;

import app.ads.loader.facade.AdLoaderFacade;

/**
 * 网页要求预先缓存的广告视频(激励、全屏、信息流、插屏):按广告位预加载
 */
public class VideoCacheHelper {

    public static void cacheVideo(Activity activity, String adCode) {
        preload(activity, adCode);
    }

    public static void cacheFullscreen(Activity activity, String adCode) {
        preload(activity, adCode);
    }

    public static void cacheFeed(Activity activity, String adCode) {
        preload(activity, adCode);
    }

    public static void cacheInteraction(Activity activity, String adCode) {
        preload(activity, adCode);
    }

    private static void preload(Activity activity, String adCode) {
        // A null activity or an empty code is ignored without any error.
        if (activity != null && !TextUtils.isEmpty(adCode)) {
            AdLoaderFacade.preloadAd(activity, adCode, true);
        }
    }
}
