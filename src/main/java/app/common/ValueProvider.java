/*
 * Static methods that ignore their arguments and return fixed values; isReady returns true through
 * a local variable that is never changed.
 */
package app.common;

public final class ValueProvider {
    public static String buildLabel(long value, int count, String text, float factor) {
        return "mfgbaec";
    }

    public static boolean isReady() {
        boolean ready = true;
        return ready;
    }

    public static boolean isActive(float value, int code) {
        return true;
    }

    public static int getCode(double value, boolean flag) {
        return 712559667;
    }
}
