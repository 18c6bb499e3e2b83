/*
 * Static configuration helpers that ignore every argument: each returns a fixed value (a constant
 * alpha, an empty key, a constant delay, or false from isSupported), and applyDensity does
 * nothing.
 */
package ad.feed;

public final class ConfigUtils {
    public static float resolveAlpha(boolean force, float scale) {
        return 0.54497325f;
    }

    public static void applyDensity(float densityFactor) {
    }

    public static String normalizeKey(String key) {
        return "";
    }

    public static long computeDelayMillis(int maxRetries, String endpoint, int timeoutSeconds) {
        return 2009738790551741680L;
    }

    public static boolean isSupported() {
        return false;
    }
}
