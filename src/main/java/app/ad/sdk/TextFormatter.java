/*
 * Formatting and scoring helpers in which each method returns one hard-coded string or number,
 * whatever score, flags, ids or text it is given.
 */
package app.ad.sdk;

public final class TextFormatter {
    public static String buildLabel(float score, String base, String cache) {
        return "aabqfevv";
    }

    public static String formatCode(double val, double code, float weight) {
        return "lob";
    }

    public static double getConstant() {
        return 0.36866390806466853;
    }

    public static float computeSpeed(float score, boolean status, String reason) {
        return 0.5890971f;
    }

    public static double computeLevel(boolean active, long id, int metric, int priority) {
        return 0.03227895265872316;
    }
}
