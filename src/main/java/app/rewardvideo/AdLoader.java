package app.rewardvideo;

import android.app.Activity;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import ad.config.model.AdResult;

import app.rewardvideo.AdRequest;
import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.AdManager2;
import app.ad.sdk.AdSdk;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.NativeAd2;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.AdVideoLoader;
import app.ad.splash.AdTrackingHub;
import app.device.AdDispatcher;

import strings.StringDecoder;

/**
 * {@link AdManager2} implementation that checks ad availability per ad code and creates
 * ad controllers, forwarding their load results to a callback.
 */
public class AdLoader implements AdManager2 {

    /** Activity context stored at construction */
    private final Activity activity;

    // ═══════════════════════════════════════════════════════════════════════════
    //  LIFECYCLE
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Binds the manager to the host Activity (used for display metrics and controller creation).
     */
    public AdLoader(Activity context) {
        activity = context;
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  STATE QUERIES (synchronous)
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Looks up the ad configured for the ad code and type and asks the request cache about it.
     * A missing ad id is passed as an empty string.
     */
    private boolean isReady(String adCode, int type) {
        AdInfo2 ad = AdDispatcher.getAdForPosition(adCode, type);
        if (ad == null) return false;
        String adId = ad.getAdId();
        return RequestCache.isCached(ad.getChannel(), type,
                adId != null ? adId : "");
    }

    /**
     * Availability check for type 5.
     */
    @Override
    public boolean canShow(String adCode) {
        return isReady(adCode, 5);
    }

    /**
     * Availability check for type 3.
     */
    @Override
    public boolean isCached(String adCode) {
        return isReady(adCode, 3);
    }

    /**
     * Availability check for type 4.
     */
    @Override
    public boolean isExpired(String adCode) {
        return isReady(adCode, 4);
    }

    /**
     * Availability check for type 7.
     */
    @Override
    public boolean isShowing(String adCode) {
        return isReady(adCode, 7);
    }

    /**
     * Availability check for type 1.
     */
    @Override
    public boolean isLoading(String adCode) {
        return isReady(adCode, 1);
    }

    /**
     * Availability check for type 0.
     */
    @Override
    public boolean isReady(String adCode) {
        return isReady(adCode, 0);
    }

    /**
     * Availability check for type 0.
     */
    @Override
    public boolean hasAd(String adCode) {
        return isReady(adCode, 0);
    }

    /**
     * Provides the AdResult for a given ad code and type; a failed result if no ad is configured.
     */
    @Override
    public AdResult getAdResult(int id, String adCode) {
        AdInfo2 ad = AdDispatcher.getAdForPosition(adCode, id);
        if (ad == null) return new AdResult(false, null, id);
        return RequestCache.getCachedResult(ad.getChannel(), id,
                ad.getAdId() != null ? ad.getAdId() : "");
    }

    // ═══════════════════════════════════════════════════════════════════════════
    //  AD OPERATIONS (via AdRequest listener)
    // ═══════════════════════════════════════════════════════════════════════════

    /**
     * Same as {@link #fetchAd(String, boolean, AdManagerCallback)} with lazy set to false.
     */
    @Override
    public AdManager2 loadAd(String adCode, AdManagerCallback cb) {
        return fetchAd(adCode, false, cb);
    }

    /**
     * Builds an express ad sized to the screen width minus 76dp and wraps the listener.
     * Swallows Throwable → returns this.
     */
    @Override
    public AdManager2 showAd(String adCode, AdManagerCallback cb) {
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int padding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int targetWidth = width - padding;
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(targetWidth, 0)
                    .build();
            final NativeExpressController expressView =
                    AdTrackingHub.createNativeExpressAd(params, this.activity);
            if (expressView instanceof AdConfigListenerHolder) {
                AdConfigListenerHolder holder = (AdConfigListenerHolder) expressView;
                holder.setConfigListener(new AdRequest() {
                    /**
                     * Success forwarded to callback if available.
                     */
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }
                    /**
                     * Error forwarded with code and message.
                     */
                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {}
        return this;
    }

    /**
     * Creates a reward ad controller (1080x1920) and wraps the listener.
     */
    @Override
    public AdManager2 closeAd(String adCode, AdManagerCallback cb) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        RewardAdController interactiveCtrl =
                AdTrackingHub.createRewardAd(params, this.activity);
        if (interactiveCtrl instanceof AdConfigListenerHolder) {
            AdConfigListenerHolder holder = (AdConfigListenerHolder) interactiveCtrl;
            holder.setConfigListener(new AdRequest() {
                /**
                 * Success forwarded.
                 */
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }
                /**
                 * Error forwarded.
                 */
                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Builds a native ad sized to the screen width minus 76dp and wraps the listener.
     * Wrapped in try/catch swallowing Throwable.
     */
    @Override
    public AdManager2 refreshAd(String adCode, AdManagerCallback cb) {
        try {
            int screenW = activity.getResources().getDisplayMetrics().widthPixels;
            int horizontalPadding = (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int adw = screenW - horizontalPadding;
            AdRequestParams params = new AdRequestParams.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(adw, 0)
                    .build();
            final NativeAd2 nativeCtrl =
                    AdTrackingHub.createNativeAd(params, this.activity);
            if (nativeCtrl instanceof AdConfigListenerHolder) {
                AdConfigListenerHolder holder = (AdConfigListenerHolder) nativeCtrl;
                holder.setConfigListener(new AdRequest() {
                    /**
                     * Success forwarded if callback present.
                     */
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }
                    /**
                     * Error forwarded if callback present.
                     */
                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable ignored) {}
        return this;
    }

    /**
     * Builds a banner controller through the SDK's ad provider (lazy variant when requested)
     * and wraps the listener.
     */
    @Override
    public AdManager2 fetchAd(String adCode, boolean lazy, AdManagerCallback cb) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdBannerController ab;
        if (lazy) {
            ab = AdSdk.getAdProvider()
                    .createExpressAdWithId(params, null, this.activity);
        } else {
            ab = AdSdk.getAdProvider()
                    .createExpressAd(params, this.activity);
        }
        if (ab instanceof AdConfigListenerHolder) {
            AdConfigListenerHolder holder = (AdConfigListenerHolder) ab;
            holder.setConfigListener(new AdRequest() {
                /**
                 * Success forwarded if available.
                 */
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }
                /**
                 * Error forwarded if available.
                 */
                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Creates a video ad controller (1080x1920) and wraps the listener.
     */
    @Override
    public AdManager2 preloadAd(String adCode, AdManagerCallback cb) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        AdVideoLoader preloadCtrl =
                AdTrackingHub.createVideoAd(params, this.activity);
        if (preloadCtrl instanceof AdConfigListenerHolder) {
            AdConfigListenerHolder holder = (AdConfigListenerHolder) preloadCtrl;
            holder.setConfigListener(new AdRequest() {
                /**
                 * Success forwarded to callback.
                 */
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }
                /**
                 * Error forwarded to callback.
                 */
                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Creates an interstitial controller (1080x1920) and wraps the listener.
     */
    @Override
    public AdManager2 removeAd(String adCode, AdManagerCallback cb) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        InterstitialAdController interstitial =
                AdTrackingHub.createInterstitialAd(params, this.activity);
        if (interstitial instanceof AdConfigListenerHolder) {
            AdConfigListenerHolder holder = (AdConfigListenerHolder) interstitial;
            holder.setConfigListener(new AdRequest() {
                /**
                 * Success forwarded to callback if present.
                 */
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }
                /**
                 * Error forwarded if present.
                 */
                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    /**
     * Creates a splash controller with interactionType=1 and wraps the listener.
     */
    @Override
    public AdManager2 displayAd(String adCode, AdManagerCallback cb) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        SplashAdController splash =
                AdTrackingHub.createSplashAd(params, this.activity);
        if (splash instanceof AdConfigListenerHolder) {
            AdConfigListenerHolder holder = (AdConfigListenerHolder) splash;
            holder.setConfigListener(new AdRequest() {
                /**
                 * Success forwarded if callback present.
                 */
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }
                /**
                 * Error forwarded to callback.
                 */
                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }
}
