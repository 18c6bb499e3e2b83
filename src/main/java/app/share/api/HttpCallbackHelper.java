/*
 * Supplies the bodies behind HttpService.HttpCallback's default methods. Each default passes its
 * own callback and arguments here, so a callback that overrides only onSuccess and getClazz gets
 * no-op events and null or false from every query. No state is kept between calls.
 */
package app.share.api;

import org.json.JSONObject;

public final class HttpCallbackHelper {

    /**
     * The on* methods here have empty bodies, so they never reach the callback
     * that is passed in.
     */
    public static void onFinish(HttpService.HttpCallback httpCallback, boolean isCancel) {
    }

    /**
     * isSuccess and isFinished return false for any callback. getTag and getRequestId
     * return null for any callback.
     */
    public static boolean isSuccess(HttpService.HttpCallback httpCallback) {
        // HttpCallback.isRetryable lands here, so a callback that does not override it is never
        // retryable.
        return false;
    }

    /**
     * Target of the deprecated one-argument HttpCallback.onError; the two-argument form reaches
     * the overload below.
     */
    @Deprecated
    public static void onError(HttpService.HttpCallback httpCallback, String error) {
    }

    /**
     * Reached from HttpCallback.onResponse, so a raw response is dropped unless the callback
     * overrides onResponse.
     */
    public static void onResponse(HttpService.HttpCallback httpCallback, JSONObject json) {
    }

    public static boolean isFinished(HttpService.HttpCallback httpCallback) {
        // Backs HttpCallback.isCancelled, so by default no callback reports itself cancelled.
        return false;
    }

    @Deprecated
    public static void onError(HttpService.HttpCallback httpCallback, int code, String msg) {
    }

    public static long computeElapsed(boolean start, int end, boolean success, double duration) {
        // No HttpCallback default calls this; it returns one constant whatever its inputs.
        return 7247769451847653937L;
    }

    /**
     * Gets HttpCallback.onFailure's arguments in order: index receives the int code, code receives
     * the message, and json receives the data.
     */
    public static void onFailure(HttpService.HttpCallback httpCallback, int index, String code, JSONObject json) {
    }

    public static void onExtResponse(HttpService.HttpCallback httpCallback, JSONObject json) {
    }

    public static String getTag(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static void clearCallbacks() {
    }

    public static String getRequestId(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static double getTimeout() {
        return 0.0427884368624557;
    }

    /**
     * The other names HttpCallback takes: null / false for any callback.
     */
    public static String getRequestKey(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static String getCacheKey(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static String getLoadingText(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static String getRequestTag(HttpService.HttpCallback httpCallback) {
        return null;
    }

    public static boolean isCacheEnabled(HttpService.HttpCallback httpCallback) {
        return false;
    }

    public static boolean isSilent(HttpService.HttpCallback httpCallback) {
        return false;
    }

    public static boolean checkLogin(HttpService.HttpCallback httpCallback) {
        return false;
    }

    public static boolean showErrorToast(HttpService.HttpCallback httpCallback) {
        return false;
    }

    public static boolean isCancelable(HttpService.HttpCallback httpCallback) {
        return false;
    }

    public static boolean isShowLoading(HttpService.HttpCallback httpCallback) {
        return false;
    }
}
