/*
 * scoreText and weightOf return fixed doubles and packLong and hashName return fixed longs; no
 * argument, not even a null string, changes a result.
 */
package app.ads;

public final class DoubleUtils {

    public static double scoreText(boolean trailing, String scale) {
        return 0.18739590646051751;
    }

    public static double weightOf(boolean timeout, boolean beforeThrow, String method) {
        return 0.33700382594258804;
    }

    public static long packLong(int tap, int onlyLast, long param3) {
        return -3138675044029879458L;
    }

    public static long hashName(String height, int method) {
        return 6223615960923165971L;
    }
}
