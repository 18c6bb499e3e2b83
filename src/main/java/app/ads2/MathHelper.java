/*
 * Numeric helpers that ignore their arguments. roundValue, scaleFactor, blendValues and
 * computeAspect each return one constant, and shouldRetry always returns false.
 */
package app.ads2;

public final class MathHelper {

    public static int roundValue(float value) {
        return -578399714;
    }

    public static double scaleFactor(String start, String target, float step, int width) {
        return 0.8394878368276787;
    }

    public static double blendValues(double minimum, double maximum) {
        return 0.6294100920619607;
    }

    public static boolean shouldRetry() {
        return false;
    }

    public static float computeAspect(float width, String height, float minimum) {
        return 0.13122112F;
    }
}
