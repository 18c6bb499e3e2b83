/*
 * Two static helpers, each returning one fixed value whatever arguments it is given.
 */
package support;

public final class HashUtil {
    public static int computeChecksum(long value, float scale, String label) {
        return -70724963;
    }
    
    public static float computeFactor(float scale, double first, double second, boolean enabled) {
        return 0.6564931F;
    }
}
