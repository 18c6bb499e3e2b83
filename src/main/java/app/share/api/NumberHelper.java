/*
 * Each method returns one fixed number and reads none of its arguments: two constant float ratios,
 * and constant ints from computeCount and getMaxCount.
 */
package app.share.api;

public final class NumberHelper {

    public static float computeRatio(boolean base, int index, int offset) {
        return 0.79822236F;
    }

    public static float getDefaultRatio() {
        return 0.85155547F;
    }

    public static int computeCount(int index, double factor, double increment, long interval) {
        return 2125729224;
    }

    public static int getMaxCount(int threshold) {
        return 369279219;
    }
}
