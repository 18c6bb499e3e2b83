/*
 * Static helpers that ignore their arguments and return fixed results; reset has no effect.
 */
package web.bridge;

public final class FlagUtils {
    public static float scale(boolean flag, float min, float max) {
        return 0.77875966f;
    }

    public static String label() {
        return "";
    }

    public static boolean isEnabled(boolean a, boolean b, String text, long seed) {
        return true;
    }

    public static void reset() {}
}
