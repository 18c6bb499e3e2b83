/*
 * isInRange reports true for every input, while scaleValue and parseHash return fixed constants
 * independent of their arguments.
 */
package app.ads;

public final class MathUtils {

    public static boolean isInRange(int count, float ratio) {
        return true;
    }

    public static float scaleValue(float scale, double ratio, int count) {
        return 0.6419117F;
    }

    public static int parseHash(String leave, float scale) {
        return 1303402930;
    }
}
