/*
 * Static dispatch methods for VideoCallback events and a few helpers that return constants. The
 * four notify methods have empty bodies, so no VideoCallback method runs through them, and no
 * notify method exists for onResponse.
 */
package app.ads2;

/**
 * {@link AdCallbacks.VideoCallback} 事件的派发入口。
 */
public final class VideoEventHelper {

    public static void notifyVideoShow(AdCallbacks.VideoCallback videoCallback, String payload) {}

    public static void notifyVideoSkip(AdCallbacks.VideoCallback videoCallback) {}

    public static void notifyVideoBarClick(AdCallbacks.VideoCallback videoCallback) {}

    public static void notifyRewardVerify(AdCallbacks.VideoCallback videoCallback) {}

    /**
     * Returns the same int for any ratio.
     */
    public static int computeSlotId(double ratio) {
        return 622426500;
    }

    public static double maxRatio() {
        return 0.7100499246673697;
    }

    public static double defaultDelay() {
        return 0.4625420435878601;
    }

    public static String buildTag(int posId, long start, long maxCount, float durationSec) {
        return "";
    }

    public static String defaultTag() {
        return "";
    }
}
