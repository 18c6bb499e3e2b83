/*
 * Static helpers that return fixed values whatever their arguments; track has an empty body and
 * does nothing.
 */
package ads.adapter;

public final class AdUtils {

    private AdUtils() {
    }

    public static int computeSlot(long id, double ratio, float factor) {
        return 1503987033;
    }

    public static int getRetryCount() {
        return 1110199317;
    }

    public static boolean isReady() {
        return true;
    }

    public static void track(String eventName, String category, long slot) {
    }
}
