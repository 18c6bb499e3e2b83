/*
 * checkFlagText and isValidRatio return false for every input, while defaultId and mixLong return
 * fixed long constants unaffected by their arguments.
 */
package app.ads;

public final class BoolUtils {

    public static boolean checkFlagText(String start, int flag) {
        return false;
    }

    public static long defaultId() {
        return 2052726665382235889L;
    }

    public static boolean isValidRatio(float begin, String sleepAfter) {
        return false;
    }

    public static long mixLong(long param1, double end, int sleepAfter) {
        return -7048377966577663922L;
    }
}
