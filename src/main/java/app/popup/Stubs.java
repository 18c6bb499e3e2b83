/*
 * Static helpers that each ignore every argument and return one fixed value, so results never
 * depend on input.
 */
package app.popup;

public final class Stubs {
    public static int hashSeed(double d, boolean z, int i) {
        return 322917030;
    }

    public static String channelCode(String str) {
        return "wca";
    }

    public static boolean checkFlag(String str, long j) {
        return true;
    }

    public static int computeId(float f, int i, double d) {
        return 1637513408;
    }
}
