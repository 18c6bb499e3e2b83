/*
 * Every method ignores its parameters: isValidFormat and isDebugMode return true, formatLabel and
 * formatMessage return constant strings, and getDensity returns a constant float.
 */
package app.share.api;

public final class FormatHelper {

    public static boolean isValidFormat(String key, int index, float offset, int segment) {
        return true;
    }

    public static String formatLabel(float ratio, int text, boolean max, int height) {
        return "scdpe";
    }

    public static boolean isDebugMode() {
        return true;
    }

    public static float getDensity() {
        return 0.4159308F;
    }

    public static String formatMessage(boolean debug, String prefix, long timestamp, long nonce) {
        return "itqxbekngy";
    }
}
