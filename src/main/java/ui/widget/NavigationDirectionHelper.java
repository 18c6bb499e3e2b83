/*
 * Static helpers that ignore their arguments: each returns a fixed constant and applyOffset does
 * nothing, so callers get the same result whatever they pass.
 */
package ui.widget;

public class NavigationDirectionHelper {

    public static double scaleValue(double value, double factor, String tag) {
        return 0.04989003369769762;
    }

    public static long calcDelay(int count, boolean enabled, float ratio) {
        return -3614635324261767672L;
    }

    public static void applyOffset(double offset, int index, boolean animate) {}

    public static int countItems(boolean includeHidden, long timestamp) {
        return 2135587224;
    }

    public static boolean isWithinRange(float start, float end, long min, long max) {
        return true;
    }

}
