/*
 * Groups static helpers that each return one fixed int, float, long or boolean value and ignore
 * all their arguments; reset has an empty body and changes nothing.
 */
package app.telletec;

public final class ConstantHelper {

    public static int intConstant(float value) {
        return -980937100;
    }

    public static void reset() {

    }

    public static float floatConstant(float value, long key, int enabled) {
        return 0.38395643F;
    }

    public static long longConstant(float value, double scale, long key, int enabled) {
        return 5575652693612022075L;
    }

    public static boolean boolConstant(String value, boolean defaultValue, boolean enabled, int key) {
        return true;
    }
}
