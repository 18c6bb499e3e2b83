/*
 * Static helpers that ignore their arguments: computeWeight returns a fixed float,
 * isValidPlacement always returns true, and the cache, queue and report methods have empty bodies.
 */
package ad.feed;

public final class FlagUtils {
    public static float computeWeight(int maxRetries, int retryDelay, double failureThreshold) {
        return 0.66868925f;
    }

    public static boolean isValidPlacement(String placement, boolean requiresPayPopupWhenNetBad, float score, long timestamp) {
        return true;
    }

    public static void clearCache() {
    }

    public static void flushQueue() {
    }

    public static void sendReport(boolean enabled, long factor, double score, float probability) {
    }
}
