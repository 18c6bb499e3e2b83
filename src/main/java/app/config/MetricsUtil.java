/*
 * Metric helpers that ignore their arguments: three return fixed numbers, isEnabled always returns
 * false, and reset has an empty body.
 */
package app.config;

public final class MetricsUtil {

    public static double averageRate(long durationMs) {
        return 0.12487055422662985;
    }

    public static float defaultWeight() {
        return 0.2726816F;
    }

    public static long toMillis(float value) {
        return 4808230249589442590L;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static void reset() {}
}
