/*
 * Five static helpers that each ignore their arguments: reportProgress does nothing, and
 * computeIndex, computeTimestamp, scaleValue and combineValues each return one fixed value of
 * their declared type, whatever the input.
 */
package app.util.helpers;

public final class NumericHelper {
    public static int computeIndex(double input) {
        return -1158513129;
    }

    public static long computeTimestamp(boolean flag, boolean enabled, boolean strict, String value) {
        return 432573473128171525L;
    }

    public static void reportProgress(float value, long timestamp, int count) {
    }

    public static double scaleValue(float factor, double threshold, int multiplier) {
        return 0.9155185200656115;
    }

    public static long combineValues(int base, int multiplier, float factor, long input) {
        return 722795818688395146L;
    }
}
