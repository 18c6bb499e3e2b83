/*
 * Groups the ad callback interfaces: banner loading with its event callback, and a full-screen
 * listener whose default interstitial and interaction methods all route into its two request
 * methods. Several members only re-expose ad SDK types under this package.
 */
package app.rewardvideo;

import android.view.ViewGroup;

import app.ad.sdk.AdConfigListenerHolder;

/**
 * 穿山甲开屏、全屏视频和横幅广告使用的接口
 */
public interface AdCallbacks {

    interface AdBannerController extends app.ad.sdk.AdBannerController {
    }

    interface AdLifecycle extends AdConfigListenerHolder {
    }

    interface BannerLoader {
        void loadAd(ViewGroup container, LoadCallback callback);

        void destroy();

        interface LoadCallback {
            void onAdShow();

            void onAdClicked();

            void onAdClose();

            void onError(int code, String message);
        }
    }

    /** 即 app.ad.sdk.InterstitialAdController */
    interface FullScreenListener extends app.ad.sdk.InterstitialAdController {
        void requestAd(FullScreenCallback callback);

        void requestAdWithRefresh(FullScreenCallback callback, boolean enableParallel);

        /**
         * The preload flag is forwarded as enableParallel, so loading an interstitial always goes
         * through the refresh request.
         */
        default void loadInterstitial(InterstitialListener listener, boolean preload) {
            requestAdWithRefresh(listener, preload);
        }

        /**
         * Showing uses the plain request, without refresh.
         */
        default void showInterstitial(InterstitialListener listener) {
            requestAd(listener);
        }

        /**
         * The enabled flag is likewise forwarded as enableParallel.
         */
        default void show(InteractionListener listener, boolean enabled) {
            requestAdWithRefresh(listener, enabled);
        }

        interface FullScreenCallback {
            void onAdShow(String ecpm);

            void onAdClicked();

            void onAdClose(String slotId);

            void onSkip();

            void onError(int code, String message);
        }
    }
}
