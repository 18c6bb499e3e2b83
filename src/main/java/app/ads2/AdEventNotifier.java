/*
 * Static dispatch methods for SplashCallback skip, show, click, error and response events. Each
 * has an empty body, so none calls the callback it is given. computeCode ignores all four
 * arguments and returns the same int every time.
 */
package app.ads2;

import androidx.annotation.MainThread;

/**
 * {@link AdCallbacks.SplashCallback} 事件的派发入口。
 */
public final class AdEventNotifier {

    public static void notifySkip(AdCallbacks.SplashCallback splashCallback) {
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.SplashCallback splashCallback) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.SplashCallback splashCallback) {
    }

    @MainThread
    public static void notifyError(AdCallbacks.SplashCallback splashCallback, int error, String msg) {
    }

    public static void notifyResponse(AdCallbacks.SplashCallback splashCallback, boolean success, String msg) {
    }

    public static int computeCode(String text, String key, long delayMs, double ratio) {
        return 1115715438;
    }
}
