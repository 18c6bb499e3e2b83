/*
 * Static helpers that ignore their arguments: isValid always returns true, while computeLevel and
 * calculateScore each return one fixed number.
 */
package app.util.helpers;

public final class MeasureHelper {
    public static boolean isValid(float input, String description, float maxValue) {
        return true;
    }

    public static int computeLevel(double input, long timestamp) {
        return -1227281965;
    }

    public static double calculateScore(long timestamp, double threshold, double input, double scale) {
        return 0.26698118578878727;
    }
}
