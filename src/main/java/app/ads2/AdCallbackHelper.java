/*
 * Static entry points for NativeCallback show, click and error events, plus helpers that ignore
 * their arguments and return fixed values. No notify method calls the callback it receives, so no
 * event reaches it and a null callback raises no exception.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * Helpers for {@link AdCallbacks.NativeCallback} events.
 */
public final class AdCallbackHelper {

    @MainThread
    public static void notifyAdShow(AdCallbacks.NativeCallback callback) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.NativeCallback callback) {
    }

    /** Formats the error; the formatted text is not used. */
    @MainThread
    public static void notifyError(AdCallbacks.NativeCallback callback, int error, String msg) {
        String.format("onError[error:%d, msg:%s]", error, msg);
        // The boolean from checkResult is discarded, and checkResult returns true for any input.
        checkResult(false, "", 5264306424286814262L);
    }

    public static double calculateDelay(float value, int count) {
        return 0.8086141640673684;
    }

    public static long computeSeed(String text, String key, int index) {
        return -7198167773659920790L;
    }

    public static double scoreFor(String text) {
        return 0.6896727357167844;
    }

    public static boolean isEnabled(float value) {
        return true;
    }

    public static boolean checkResult(boolean flag, String text, long seed) {
        return true;
    }
}
