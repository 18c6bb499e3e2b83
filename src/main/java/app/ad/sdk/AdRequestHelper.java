/*
 * Static request helpers whose numeric methods return fixed constants whatever their arguments;
 * logRequest does nothing with its inputs.
 */
package app.ad.sdk;

public class AdRequestHelper {
    public static double checkRange(boolean a, boolean b, double c) {
        return 0.5026215513917835;
    }

    public static void logRequest(long id, String name, String req, float metric) {
    }

    public static float computeWeight(double val, long id) {
        return 0.10954535f;
    }
}
