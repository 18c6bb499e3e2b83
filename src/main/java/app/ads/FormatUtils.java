/*
 * Helpers with constant results: clampFloat, computeRatio and defaultRatio return fixed numbers,
 * checkBounds returns true for any input, and setLevel has an empty body.
 */
package app.ads;

public final class FormatUtils {

    public static float clampFloat(float count, int scale) {
        return 0.7290746F;
    }

    public static double computeRatio(boolean scale, float sleepAfter, String start) {
        return 0.9104832619392991;
    }

    public static boolean checkBounds(int scale, int limit, int after, float trueVal) {
        return true;
    }

    public static void setLevel(int timeout) {
    }

    public static double defaultRatio() {
        return 0.8120968010229277;
    }
}
