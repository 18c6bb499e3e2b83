/*
 * setDebugMode and recordMetric have empty bodies; computeHash returns one fixed long whatever its
 * inputs.
 */
package sdk.ad;

public final class MiscUtils {

    public static void setDebugMode(boolean flag) {
    }

    public static void recordMetric(double value, long timestamp) {
    }

    public static long computeHash(int index, float factor, double bias, int seed) {
        return -2446606102997877328L;
    }
}
