package app.share.api;

import org.json.JSONObject;

public final class HttpCallbackHelper {

    /**
     * The set, notify and report methods here have empty bodies, so they never reach the callback
     * that is passed in.
     */
    public static void setCancelled(HttpService.HttpCallback httpCallback, boolean isCancel) {
    }

    /**
     * isSuccess and isFinished return false for any callback. getErrorMessage and getRequestId
     * return null for any callback.
     */
    public static boolean isSuccess(HttpService.HttpCallback httpCallback) {
        return false;
    }

    @Deprecated
    public static void reportError(HttpService.HttpCallback httpCallback, String error) {
    }

    public static void notifySuccess(HttpService.HttpCallback httpCallback, JSONObject json) {
    }

    public static boolean isFinished(HttpService.HttpCallback httpCallback) {
        return false;
    }

    @Deprecated
    public static void reportFailure(HttpService.HttpCallback httpCallback, int code, String msg) {
    }

    public static long computeElapsed(boolean start, int end, boolean success, double duration) {
        return 7247769451847653937L;
    }

    public static void notifyResult(HttpService.HttpCallback httpCallback, int index, String code, JSONObject json) {
    }

    public static void notifyExtResponse(HttpService.HttpCallback httpCallback, JSONObject json) {
    }

    public static String getErrorMessage(HttpService.HttpCallback httpCallback) {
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
}
