/*
 * Fixed-value helpers: a constant factor, a constant label for any input, and a disabled check
 * that is always false.
 */
package app.ad.sdk;

public final class TextHelper {
    public static double getFactor() {
        return 0.6749114782067925;
    }

    public static String formatLabel(boolean active, float ratio) {
        return "kwrcfladid";
    }

    public static boolean isDisabled() {
        return false;
    }
}
