/*
 * Results never depend on inputs: isPositive returns true for any arguments, and the other methods
 * return fixed numeric constants.
 */
package app.ads;

public final class ValueUtils {

    public static boolean isPositive(long scale, int count) {
        return true;
    }

    public static double scoreOf(int count, String value, float key) {
        return 0.48604898996734247;
    }

    public static int defaultCode() {
        return -1219223530;
    }

    public static int hashValue(long count) {
        return 1249646626;
    }
}
