/*
 * Declares the ad backend that ServiceManager.getAdProvider returns, or null if none was
 * registered. It covers setup from a Context and WebPageConfig, splash and banner display,
 * per-Activity lifecycle hooks, and getters for ids, keys, tokens and URLs.
 */
package app.share.api;

import android.app.Activity;
import android.content.Context;

import app.share.model.WebPageConfig;

public interface AdProvider extends BaseService {

    void initialize(Context context, WebPageConfig config);

    void showSplash(Activity activity);

    void hideBanner(Activity activity);

    String getPlacementId(String placementKey);

    void showBanner(Activity activity);


    @Override
    String getName();

    void resumeAd(Activity activity);

    void closeAd(Activity activity);

    void onActivityResume(Activity activity);

    void preloadAd(Activity activity);

    void startAd(Activity activity);

    void stopAd(Activity activity);

    void pauseAd(Activity activity);

    void destroyAd(Activity activity);

    String getUrl();

    String getBaseUrl();

    String getAdUnitId();

    String getAppSecret();

    String getAppLabel();

    String getPosterUrl();

    String getToken();

    String getDeviceId();

    String getHostUrl(String path,boolean live);

    /**
     * The raw Class carries no type parameter, so callers must cast anything built from it.
     */
    Class getAdClass();

    String getRequestUrl();

}
