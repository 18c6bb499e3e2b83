/*
 * Contract that takes one listener for the ad's show, click, dismiss and error events.
 */
package app.ad.sdk;

/**
 * 插屏(开屏样式)广告控制器
 */
public interface SplashAdController {

    void setListener(SplashListener listener);

    interface SplashListener {
        void onAdShow();

        void onAdClicked();

        void onDismiss();

        void onError(int code, String message);
    }
}
