/*
 * Helpers that ignore every argument and return a fixed value of the requested type, so callers
 * get the same result for any input.
 */
package app.rewardvideo;

public final class StubValues {

    public static String getText(boolean flag, long first, long second) {
        return "";
    }

    public static String getTitle(int index, boolean flag) {
        return "";
    }

    public static long getLong(long value, int count) {
        return -7668476077780701237L;
    }

    public static String getLabel(boolean flag, float ratio, boolean enabled, int index) {
        return "masvry";
    }

    public static double getDouble(String key, float ratio, String label, int index) {
        return 0.4897047499929049;
    }
}
