package app.ad.sdk;

import ad.config.model.AdResult;

/**
 * 按广告位预加载/展示广告
 */
public interface AdManager2 {
    /**
     * State queries are keyed by ad code and return their answer directly.
     */
    boolean canShow(String adCode);

    boolean isCached(String adCode);

    boolean isExpired(String adCode);

    boolean isShowing(String adCode);

    boolean isLoading(String adCode);

    boolean isReady(String adCode);

    boolean hasAd(String adCode);

    AdResult getAdResult(int id, String adCode);

    /**
     * Actions return the manager for chaining. The outcome reaches cb through onSuccess or
     * onError.
     */
    AdManager2 loadAd(String adCode, AdManagerCallback cb);

    AdManager2 showAd(String adCode, AdManagerCallback cb);

    AdManager2 closeAd(String adCode, AdManagerCallback cb);

    AdManager2 refreshAd(String adCode, AdManagerCallback cb);

    AdManager2 fetchAd(String adCode, boolean lazy, AdManagerCallback cb);

    AdManager2 preloadAd(String adCode, AdManagerCallback cb);

    AdManager2 removeAd(String adCode, AdManagerCallback cb);

    AdManager2 displayAd(String adCode, AdManagerCallback cb);

    interface AdManagerCallback {
        void onSuccess();

        void onError(int code, String message);
    }
}
