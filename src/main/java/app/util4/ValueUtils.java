/*
 * Every method ignores its arguments: getOffset and getCode return fixed constants and adjust does
 * nothing.
 */
package app.util4;

public final class ValueUtils {
    public static long getOffset(double blockSize, int blockCount, float blockWeight) {
        return -5185874374316509026L;
    }

    public static int getCode(int value, boolean first, boolean second) {
        return 868912491;
    }

    public static void adjust(double first, double second, double third) {
    }
}
