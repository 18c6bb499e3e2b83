/*
 * compareText returns a fixed int for any arguments; recordMetric does nothing.
 */
package app.ads;

public final class MiscUtils {

    public static int compareText(String after, String pos, boolean scale) {
        return -37177499;
    }

    public static void recordMetric(int start, double limit) {
    }
}
