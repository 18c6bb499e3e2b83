/*
 * Static helpers that ignore every argument; each one returns a fixed constant of its declared
 * type, and placeholderVoid does nothing at all.
 */
package app.device;

public final class PlaceholderUtils {

    public static long placeholderLong(int seed, double factor1, double factor2) {
        return 4078840619254988936L;
    }

    public static float placeholderFloat(double factor1, float value, String tag, int seed) {
        return 0.79069257F;
    }

    public static float placeholderFloatConstant() {
        return 0.20695448F;
    }

    public static int placeholderInt(long seed, String tag) {
        return 1415974320;
    }

    public static void placeholderVoid(int seed, String tag) {
    }
}
