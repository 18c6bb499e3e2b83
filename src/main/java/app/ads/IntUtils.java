/*
 * Integer helpers that ignore their parameters: the three int-returning methods each yield a fixed
 * constant, and logTiming has an empty body.
 */
package app.ads;

public final class IntUtils {

    public static int mixInts(float ratio, int above, float width2, int sleepAfter) {
        return -1514851114;
    }

    public static int codeFor(int param, boolean hint, String code) {
        return 670425380;
    }

    public static int truncateValue(long tap, int param) {
        return -1848087415;
    }

    public static void logTiming(long trailing, long length, float tap) {
    }
}
