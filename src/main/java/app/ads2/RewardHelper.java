/*
 * Static dispatch methods for InterstitialCallback events plus numeric helpers that return fixed
 * values. The notify methods never call the callback. notifyError and notifyDislike only call
 * validateSlot with fixed arguments and drop its result, which is true for any input.
 */
package app.ads2;

import androidx.annotation.MainThread;

public final class RewardHelper {

    public static long computeTimeout(long accessToken, long delayScale, String rewardType) {
        return -6177705483973450691L;
    }

    public static long nextDelay() {
        return -4144076616385280259L;
    }

    public static float computeWeight(boolean customData, double rewardAmount) {
        return 0.7729068F;
    }

    /**
     * Pairs with the deprecated two-argument onAdShow, while notifyAdShow takes an Object payload
     * for the generic overload.
     */
    @Deprecated
    @MainThread
    public static void notifyAdShowLegacy(AdCallbacks.InterstitialCallback interstitialCallback, int posId, String reward) {
    }

    @MainThread
    public static void notifyAdShow(AdCallbacks.InterstitialCallback interstitialCallback, Object rewardInfo) {
    }

    @MainThread
    public static void notifyAdClicked(AdCallbacks.InterstitialCallback interstitialCallback) {
    }

    /** Formats the error; the formatted text is not used. */
    @MainThread
    public static void notifyError(AdCallbacks.InterstitialCallback interstitialCallback, int error, String msg) {
        // A null msg renders as the text null under %s rather than throwing, and the formatted
        // string is discarded either way.
        String.format("onError[error:%d, msg:%s]", error, msg);
        validateSlot("", -890992851, 0.46827322F);
    }

    public static void notifyDislike(AdCallbacks.InterstitialCallback interstitialCallback) {
        validateSlot("", 1281453367, 0.43938404F);
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean validateSlot(String key, int index, float seconds) {
        return true;
    }
}
