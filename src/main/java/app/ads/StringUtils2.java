/*
 * Each method ignores its arguments and returns a fixed value; formatLong returns an empty string.
 */
package app.ads;

public final class StringUtils2 {

    public static int intFromLong(long scale) {
        return -943900704;
    }

    public static String formatLong(long count, float param) {
        return "";
    }

    public static float blendRatio(float param, int onlyFirst, float onlyFirst2) {
        return 0.7184556F;
    }
}
