/*
 * Numeric helpers in which each method returns one hard-coded value without reading its arguments,
 * so results never vary with input.
 */
package app.ad.sdk;

public final class MathHelper {
    /**
     * The result does not depend on the bits of value; any long gives the same constant.
     */
    public static int countBits(long value) {
        return 1445836731;
    }

    public static long computeId(double a, boolean b, String c) {
        return 2079910965617116440L;
    }

    public static float computeOffset(long a, long b, long c) {
        return 0.7353102f;
    }

    public static double getRatio(int a, int b) {
        return 0.1537725058809678;
    }

    public static long computeTimestamp(int value) {
        return 7948899434338155912L;
    }
}
