/*
 * Groups the listener interfaces for full-screen, interstitial, native, video, splash and feedback
 * ads. Methods marked MainThread are meant to run on the UI thread. VideoCallback and
 * SplashCallback give every method except onResponse an empty default body, so an implementer must
 * override only onResponse.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * 定义各类广告回调接口。
 */
public interface AdCallbacks {
    interface FullScreenCallback {
        /**
         * Called when the ad is displayed.
         */
        @MainThread
        void onAdShow();

        /**
         * Has no default body, unlike the video and splash callbacks, so every FullScreenCallback
         * implementation must supply it along with the other four methods.
         */
        @MainThread
        void onAdReady();

        /**
         * 广告点击回调。
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告关闭回调。
         */
        @MainThread
        void onAdClose();

        /**
         * 广告展示失败。
         *
         * @param error 错误码
         * @param msg   错误信息
         */
        @MainThread
        void onError(int error, String msg);
    }

    interface InterstitialCallback {
        @Deprecated
        @MainThread
        void onAdShow(int posId, String reward);

        /**
         * The caller picks T on each call, so an implementation can treat data only as Object and
         * must cast it itself.
         */
        @MainThread
        <T> void onAdShow(T data);

        /**
         * 广告点击回调。
         */
        @MainThread
        void onAdClicked();

        /**
         * 广告展示失败。
         */
        @MainThread
        void onError(int error, String msg);

        /**
         * Unlike the other InterstitialCallback methods it carries no MainThread mark, so the
         * thread it runs on is not stated here.
         */
        void onDislike();
    }

    /**
     * The same show, click and error methods as FullScreenCallback, without ready or close events.
     */
    interface NativeCallback {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }

    interface VideoCallback {
        /**
         * 广告展示回调
         *
         * @param posId 广告位id
         */
        default void onVideoShow(String posId) {}

        /**
         * 奖励视频跳过回调
         */
        default void onVideoSkip() {}

        /**
         * 广告点击回调。
         */
        default void onAdVideoBarClick() {}

        /**
         * 请求响应。
         *
         * @param event 请求成功标志
         * @param msg   响应信息
         */
        void onResponse(boolean event, String msg);

        default void onRewardVerify() {}
    }

    interface SplashCallback {
        @MainThread
        default void onAdShow() {}

        @MainThread
        default void onAdClicked() {}

        @Deprecated
        default void onReady(boolean ready) {}

        default void onSkip() {}

        @MainThread
        default void onError(int code, String msg) {}

        /**
         * 请求响应。
         *
         * @param event 请求成功标志
         * @param msg   响应信息
         */
        void onResponse(boolean event, String msg);
    }

    /**
     * Takes numeric state changes and free-form string events. The STATE values 0 to 4 match
     * StateCodes, and STATE_ERROR adds 5, which StateCodes does not define.
     */
    interface FeedbackCallback {

        int STATE_ERROR = 5;
        int STATE_IDLE = 0;
        int STATE_READY = 2;
        int STATE_CLOSED = 4;
        int STATE_LOADING = 1;
        int STATE_SHOWING = 3;

        /**
         * newState is a plain int, so nothing enforces that it is one of the STATE constants
         * above.
         */
        void onStateChanged(int newState);

        void onEvent(String action, String reason, String extra);
    }
}
