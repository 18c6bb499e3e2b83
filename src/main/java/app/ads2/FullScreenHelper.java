/*
 * Static dispatch methods for FullScreenCallback events, one for each interface method. The show,
 * click, close and ready methods have empty bodies. notifyError only formats text and calls
 * defaultErrorCode. So no callback method is ever invoked, and a null callback passes without an
 * exception.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * {@link AdCallbacks.FullScreenCallback} 事件的派发入口。
 */
public final class FullScreenHelper {

    @MainThread
    public static void notifyAdShow(AdCallbacks.FullScreenCallback fullScreenCallback) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.FullScreenCallback fullScreenCallback) {
    }

    @MainThread
    public static void notifyAdClose(AdCallbacks.FullScreenCallback fullScreenCallback) {
    }

    @MainThread
    public static void notifyAdReady(AdCallbacks.FullScreenCallback fullScreenCallback) {
    }

    /**
     * 格式化错误信息，格式化结果未被使用。
     *
     * @param fullScreenCallback 回调
     * @param error              code
     * @param msg                message
     */
    @MainThread
    public static void notifyError(AdCallbacks.FullScreenCallback fullScreenCallback, int error, String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        // The returned code is discarded, and defaultErrorCode returns the same fixed value on
        // every call.
        defaultErrorCode();
    }

    public static int defaultErrorCode() {
        return -1768408935;
    }

    public static String defaultMessage() {
        return "";
    }
}
