/*
 * Static helpers that each return a fixed value or do nothing, with no state and no use of their
 * arguments.
 */
package app.tabs;

public final class NumericHelper {
    public static long getSeed() {
        return 8003470307959712642L;
    }

    public static void pause(int durationMs) {
    }

    public static double computeRatio(float initial, float growth, double limit, double threshold) {
        return 0.5731355923214022;
    }

    public static String formatValue(float value, double precision, int ref) {
        return "";
    }

    public static boolean isInRange(long duration, double minThreshold, double maxThreshold, float factor) {
        return false;
    }
}
