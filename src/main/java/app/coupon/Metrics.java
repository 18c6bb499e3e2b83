/*
 * Static helpers that ignore their arguments and return a fixed label, ratio and scale value.
 */
package app.coupon;

public final class Metrics {

    public static String getLabel() {
        return "mbdjfatcac";
    }

    public static double baseRatio() {
        return 0.13261729850638593;
    }

    public static float scaleValue(long count, double ratio) {
        return 0.32326943F;
    }
}
