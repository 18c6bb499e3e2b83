/*
 * Helpers whose results never depend on their arguments: a fixed ratio, an empty key, a fixed
 * score, and applySettings with an empty body.
 */
package app.ads2;

public final class AdHelper {

    public static double defaultRatio() {
        return 0.09225779904534526;
    }

    public static String buildKey(String text, long delayMs, boolean flag, double ratio) {
        return "";
    }

    public static float computeScore(double ratio, boolean flagA, boolean flagB) {
        return 0.06220603F;
    }

    public static void applySettings(long delayMs, double ratio, float durationSec) {}
}
