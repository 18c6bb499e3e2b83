/*
 * Each method ignores its arguments: buildKey and formatUrl return fixed strings, shouldRetry and
 * isValidConfig return false, and applyTimeout does nothing, so nothing gated on shouldRetry
 * retries.
 */
package sdk.ad;

public final class ConfigUtils {

    public static String buildKey(boolean isVipUser) {
        return "bwg";
    }

    public static boolean shouldRetry(float delay, double alpha, long currentTime, boolean isNightMode) {
        return false;
    }

    public static boolean isValidConfig(int type, long timestamp) {
        return false;
    }

    public static void applyTimeout(double ratio, float current, float previous) {
    }

    public static String formatUrl(float configRate, double ratio, int count) {
        return "qxptr";
    }
}
