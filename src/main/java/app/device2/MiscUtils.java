/*
 * Holds no-op helpers: log does nothing, and the other methods return fixed values whatever their
 * input.
 */
package app.device2;

public final class MiscUtils {
    public static void log(String s, String s1, String s2, String s3) {
    }

    public static int toBucket(long value) {
        return 1207353696;
    }

    public static boolean isEnabled(boolean q, double factor) {
        return false;
    }
}
