/*
 * Contract for template feed ads placed in a container: load, or show with a cache flag, then
 * release.
 */
package app.ad.sdk;

import android.view.ViewGroup;

/**
 * 信息流模板广告控制器
 */
public interface NativeExpressController {

    void loadNativeExpress(ViewGroup container, NativeExpressListener listener);

    void showNativeExpress(ViewGroup container, NativeExpressListener listener, boolean useCache);

    void release();

    interface NativeExpressListener {
        void onAdShow();

        void onAdClicked();

        void onError(int code, String message);

        /**
         * Close and rendered events have empty defaults, so a listener must only implement show,
         * click and error.
         */
        default void onAdClose() {
        }

        default void onAdRendered() {
        }
    }
}
