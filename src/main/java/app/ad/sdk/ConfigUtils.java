/*
 * Configuration helpers that ignore their arguments: readiness and permission checks return true,
 * weights and ratios return fixed constants, and logging discards messages.
 */
package app.ad.sdk;

public final class ConfigUtils {
    public static boolean isReady() {
        return true;
    }

    public static void logMessage(String msg) {
    }

    public static double getWeight(int val) {
        return 0.7537302628143324;
    }

    public static boolean isAllowed(float val, String name, long id) {
        return true;
    }

    public static float computeRatio(float a, long b, long c) {
        return 0.90442693f;
    }
}
