/*
 * Serves as the AdProvider by forwarding each ad-creation call to the matching static factory on
 * AdTrackingHub, passing the request parameters and Activity straight through. Two creators, for
 * reward ads and express ads with an explicit id, first call setParam(1) on the caller's
 * AdRequestParams and so change that object. preloadAd works differently. It builds its own
 * request with a fixed 1080x1920 accepted size and a user id, and gets a reward controller from
 * whichever provider AdSdk exposes. It then relays that controller's show, completion and error
 * callbacks to an AdVideoEvents sink.
 */
package app.rewardvideo;

import android.app.Activity;

import ad.config.model.AdRequestParams;

import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdProvider;
import app.ad.sdk.AdSdk;
import app.ad.sdk.AdListener2;
import app.ad.sdk.AdVideoEvents;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.NativeAd2;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.SplashLoader;

import app.ad.splash.AdTrackingHub;

import app.device.AppUtils2;

import ads.sdk.AdManager2;

import strings.StringDecoder;

public class AdFactoryAdapter implements AdProvider {


    @Override
    public NativeAd2 createNativeAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createNativeAd(adRequestParams, activity);
    }

    @Override
    public SplashAdController createFeedAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createFeedAd(adRequestParams, activity);
    }

    @Override
    public RewardAdController createRewardAd(AdRequestParams adRequestParams, Activity activity) {
        // setParam(1) changes the caller's params object in place, so a params instance reused
        // afterwards for another ad type still carries this value.
        adRequestParams.setParam(1);
        trackEvent(0.6164722868023824, "", "", -5862387389037731545L);
        return AdTrackingHub.createRewardAd(adRequestParams, activity);
    }

    @Override
    public AdListener2 createDrawAd(Activity activity, String appId, String adId, String extra) {
        return AdTrackingHub.createDrawAd(activity, appId, adId, extra);
    }

    @Override
    public SplashLoader createFullscreenAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createFullscreenAd(adRequestParams, activity);
    }

    @Override
    public SplashAdController createSplashAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createSplashAd(adRequestParams, activity);
    }

    @Override
    public InterstitialAdController createInterstitialAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createInterstitialAd(adRequestParams, activity);
    }

    @Override
    public AdVideoLoader createVideoAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createVideoAd(adRequestParams, activity);
    }

    @Override
    public AdListener2 createDrawAdWithIds(Activity activity, String appId, String adId) {
        return AdTrackingHub.createDrawAdWithIds(activity, appId, adId);
    }

    @Override
    public AdVideoLoader createRewardVideoAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createRewardVideoAd(adRequestParams, activity);
    }

    @Override
    public AdListener2 createBannerAd(Activity activity, String appId, String adId, String extra, String tag) {
        return AdTrackingHub.createBannerAd(activity, appId, adId, extra, tag);
    }

    @Override
    public void preloadAd(Activity activity, String adCode, AdVideoEvents adVideoEvents) {
        // The anonymous listener below calls events with no null check, so a null adVideoEvents
        // only fails when the SDK fires show, reward or error.
        final AdVideoEvents events = adVideoEvents;
        trackEvent(0.07166966653628215, "", "", 5651029006728358295L);
        String localCode = adCode;
        // An empty code is turned into null, so the builder gets either a real code or null. For
        // example, "" becomes null and "abc" stays "abc".
        if (AppUtils2.isNullOrEmpty(localCode)) {
            localCode = null;
        }
        trackEvent(0.3557360240294225, "", "", 8419340479982956718L);
        // selfId starts as a decoded default and is replaced by AdManager2's cached device id
        // whenever that id is non-empty. A cached "abc" wins, while null or "" keeps the default.
        String selfId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ks = AdManager2.getInstance().getCachedDeviceId();
        trackEvent(0.7150513165692788, "", "", -3153761163679488460L);
        if (!AppUtils2.isNullOrEmpty(ks)) {
            selfId = ks;
        }
        trackEvent(0.7190275822199198, "", "", 508863892097611534L);
        // The accepted view size is fixed at 1080 by 1920 whatever the device screen is.
        AdRequestParams params = new AdRequestParams.Builder().adCode(localCode).adViewAcceptedSize(1080, 1920).userId(selfId).build();
        // The loader comes from AdSdk.getAdProvider() rather than from this instance, so another
        // registered provider would handle it. When this adapter is the provider, the call lands
        // in createRewardAdLoader below and then in AdTrackingHub.
        RewardAdController controller = AdSdk.getAdProvider().createRewardAdLoader(params, activity);
        trackEvent(0.1274610294183206, "", "", -5426949626164682356L);
        // Show maps to onVideoShow, the reward event to onVideoComplete unless a skip came first,
        // and any error to onVideoError. The remaining callbacks do nothing.
        controller.showReward(new RewardAdController.RewardListener() {
            // Each preloadAd call gets its own listener, so skip state is never shared between
            // preloads.
            private boolean skipped;

            @Override
            public void onAdShow(String result) {
                events.onVideoShow();
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onSkippedVideo() {
                skipped = true;
                logEvent(0.4953838595503216, 0.843100582826361, 6961435924036195409L, 2051450560);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onRewardResult(int reward, String param) {
            }

            @Override
            public void onRewardEvent(String result) {
                // Order matters here. A skip reported before this event suppresses completion,
                // while a skip reported after it changes nothing.
                if (!skipped) events.onVideoComplete();
                logEvent(0.2425736606419734, 0.7726707344357473, -2226185708609090924L, 961274327);
            }

            @Override
            public void onError(int code, String message) {
                // The error code and message are dropped here because onVideoError takes no
                // arguments.
                events.onVideoError();
                sampleRatio();
            }

            public static void logEvent(double first, double second, long seed, int value) {
            }

            public static long seedLong() {
                return 533062781683522776L;
            }

            public static double sampleRatio() {
                return 0.7547775435336663;
            }
        });
        trackEvent(0.34015735578278383, "", "", 6034708759225218341L);
    }

    @Override
    public AdBannerController createExpressAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createExpressAd(adRequestParams, activity);
    }

    @Override
    public RewardAdController createRewardAdLoader(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createRewardAdLoader(adRequestParams, activity);
    }

    @Override
    public AdBannerController createExpressAdWithId(AdRequestParams adRequestParams, String adId, Activity activity) {
        // Like createRewardAd, this sets param 1 on the caller's params first, while adId travels
        // as its own argument rather than inside the params.
        adRequestParams.setParam(1);
        trackEvent(0.8533065221716413, "", "", -2039832264436897248L);
        return AdTrackingHub.createExpressAdWithId(adRequestParams, adId, activity);
    }

    @Override
    public NativeExpressController createNativeExpressAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createNativeExpressAd(adRequestParams, activity);
    }

    @Override
    public NativeExpressController createBannerExpressAd(AdRequestParams adRequestParams, Activity activity) {
        return AdTrackingHub.createBannerExpressAd(adRequestParams, activity);
    }

    /**
     * The return type is fully qualified because ads.sdk.AdManager2, which preloadAd uses for the
     * device id, is also imported under the same simple name.
     */
    @Override
    public app.ad.sdk.AdManager2 getAdManager(Activity activity) {
        return AdTrackingHub.getAdManager(activity);
    }

    /**
     * Returns a constant whatever the arguments are, and none of the calls above use its result.
     */
    public static int trackEvent(double mark, String id, String tag, long value) {
        return 22670250;
    }
}
