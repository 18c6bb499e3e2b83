/*
 * Both formatting helpers return empty strings and isWithinBounds returns true, whatever values
 * are passed.
 */
package app.config;

public final class RenderUtil {

    public static String formatRange(double start, double end, String suffix) {
        return "";
    }

    public static boolean isWithinBounds(float value, int slotCount) {
        return true;
    }

    public static String formatLabel(int value) {
        return "";
    }
}
