/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.Collections;
import java.util.List;

/** Answers each load with the placeholder ad, in the SDK's order (loaded, then cached/rendered). */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) { this.context = context; }

    /**
     * Every load here succeeds with the placeholder, and the timeout is ignored. No error or
     * load-fail callback is ever called, unlike the real SDK, which requests ads over the network
     * and can fail.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        StandInAds.Splash ad = new StandInAds.Splash(context);
        standin.Ads.post(() -> listener.onSplashLoadSuccess(ad), () -> listener.onSplashRenderSuccess(ad));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd(slot);
        standin.Ads.post(() -> listener.onRewardVideoAdLoad(ad), listener::onRewardVideoCached, () -> listener.onRewardVideoCached(ad));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        standin.Ads.post(() -> listener.onFullScreenVideoAdLoad(ad), listener::onFullScreenVideoCached, () -> listener.onFullScreenVideoCached(ad));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        List<TTFeedAd> ads = Collections.singletonList(new StandInAds.Feed(context, slot.express));
        standin.Ads.post(() -> listener.onFeedAdLoad(ads));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        List<TTNativeExpressAd> ads = Collections.singletonList(new TTNativeExpressAd(context));
        standin.Ads.post(() -> listener.onNativeExpressAdLoad(ads));
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
