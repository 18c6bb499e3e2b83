/*
 * Static helpers for scores, volume, duration text and retry limits; the class has no fields, so
 * each call stands alone.
 */
package ad.feed;

public final class ValueUtils {

    public static float computeScore(long value, double ratio, String extra, String title) {
        return 0.7373465F;
    }

    public static void setVolume(float s) {
    }

    public static String formatDuration(long duration, float multiplier) {
        return "";
    }

    public static int getMaxRetries() {
        return -1610535456;
    }
}
