package app.ad.sdk;

import android.app.Activity;

import ad.config.model.AdRequestParams;


/**
 * 广告工厂,由 {@link AdSdk#getAdProvider()} 取得
 */
public interface AdProvider {

    NativeAd2 createNativeAd(AdRequestParams params, Activity activity);

    /**
     * Returns a SplashAdController, the same type that createSplashAd returns.
     */
    SplashAdController createFeedAd(AdRequestParams params, Activity activity);

    RewardAdController createRewardAd(AdRequestParams params, Activity activity);

    AdListener2 createDrawAd(Activity activity, String appId, String adId, String extra);

    SplashLoader createFullscreenAd(AdRequestParams params, Activity activity);

    SplashAdController createSplashAd(AdRequestParams params, Activity activity);

    InterstitialAdController createInterstitialAd(AdRequestParams params, Activity activity);

    AdVideoLoader createVideoAd(AdRequestParams params, Activity activity);

    AdListener2 createDrawAdWithIds(Activity activity, String appId, String adId);

    AdVideoLoader createRewardVideoAd(AdRequestParams params, Activity activity);

    AdListener2 createBannerAd(Activity activity, String appId, String adId, String extra, String tag);

    void preloadAd(Activity activity, String adCode, AdVideoEvents adVideoEvents);

    AdBannerController createExpressAd(AdRequestParams params, Activity activity);

    RewardAdController createRewardAdLoader(AdRequestParams params, Activity activity);

    AdBannerController createExpressAdWithId(AdRequestParams params, String adId, Activity activity);

    NativeExpressController createNativeExpressAd(AdRequestParams params, Activity activity);

    /**
     * BannerAdView treats a null result from this method as error 404.
     */
    NativeExpressController createBannerExpressAd(AdRequestParams params, Activity activity);

    AdManager2 getAdManager(Activity activity);
}
