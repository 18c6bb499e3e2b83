/*
 * Contract that loads an ad into a container and then shows it. It reports show, click and error,
 * plus optional close and finish events.
 */
package app.ad.sdk;

import android.view.ViewGroup;

/**
 * 全屏视频广告加载器
 */
public interface SplashLoader {

    void loadSplash(ViewGroup container, SplashStateListener listener);

    void showSplash();

    interface SplashStateListener {
        void onAdShow();

        void onAdClicked();

        /**
         * Close and finish have empty defaults, so only show, click and error must be implemented.
         */
        default void onAdClose() {
        }

        default void onAdFinished() {
        }

        void onError(int code, String message);
    }
}
