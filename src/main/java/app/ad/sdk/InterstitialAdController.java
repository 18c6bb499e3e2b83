/*
 * Contract for loading (optionally as a preload) and showing interstitial ads. Its listener
 * extends AdCallbacks' full-screen callback and turns a close into a result.
 */
package app.ad.sdk;

import app.rewardvideo.AdCallbacks;

/**
 * 插屏广告控制器(穿山甲全屏视频插屏 FullScreenVideoAdapter 以 AdCallbacks.FullScreenListener 之名实现)
 */
public interface InterstitialAdController {

    void loadInterstitial(InterstitialListener listener, boolean preload);

    void showInterstitial(InterstitialListener listener);

    void show(InteractionListener listener, boolean enabled);

    /** 即 AdCallbacks.FullScreenListener.FullScreenCallback,关闭时的广告位 id 即结果 */
    interface InterstitialListener extends AdCallbacks.FullScreenListener.FullScreenCallback {
        void onAdResult(String result);

        /**
         * The default close handler passes the slot id unchanged to onAdResult, so an implementer
         * only has to handle onAdResult to learn which slot closed.
         */
        default void onAdClose(String slotId) {
            onAdResult(slotId);
        }
    }

    interface InteractionListener extends InterstitialListener {
    }
}
