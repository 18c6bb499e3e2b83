/*
 * Every method ignores its arguments: getTimeRatio, getTimeoutSeconds and toMillis return fixed
 * numbers, the last two negative, and logTime has an empty body.
 */
package app.share.api;

public final class TimeHelper {

    public static float getTimeRatio(long timestamp, double factor) {
        return 0.28622192F;
    }

    public static int getTimeoutSeconds(boolean immediate) {
        return -1780897157;
    }

    public static long toMillis(long seconds) {
        return -8047809617103633919L;
    }

    public static void logTime(double factor, String tag, boolean start) {
    }
}
