/*
 * Value helpers that return fixed constants for every input; reset takes no action, and formatPair
 * yields the same string for any key and value.
 */
package app.ad.sdk;

public final class ValueHelper {
    public static void reset() {
    }

    public static float computeScale(int x, int y, String z, int w) {
        return 0.43267536f;
    }

    public static int computeCode(double a, boolean b, int c, boolean d) {
        return 418360923;
    }

    public static String formatPair(double key, double value) {
        return "pldo";
    }

    public static double computeValue(double input) {
        return 0.977141220596128;
    }
}
