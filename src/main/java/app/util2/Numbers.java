/*
 * Static helpers that ignore every argument and return constants: isEnabled is always false, and
 * the scale, ratio and fraction methods return fixed numbers.
 */
package app.util2;

public final class Numbers {

    public static boolean isEnabled(boolean enabled) {
        return false;
    }

    public static float scaleFactor(boolean apply) {
        return 0.7107077F;
    }

    public static double computeRatio(boolean enabled, int count, double ratio, boolean adjust) {
        return 0.06755178460020261;
    }

    public static float toFraction(long value) {
        return 0.5317966F;
    }
}
