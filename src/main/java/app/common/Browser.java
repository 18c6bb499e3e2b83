/*
 * Static helpers that ignore every argument they receive: each one returns a fixed constant of its
 * declared type, and logEvent returns without doing anything.
 */
package app.common;

public final class Browser {
    public static float scaleValue(float value, long time, float factor, String tag) {
        return 0.20130217F;
    }

    public static boolean isFlagged(int code, String tag) {
        return true;
    }

    public static String getLabel(String text, double value, int count, float factor) {
        return "wmnfxv";
    }

    public static void logEvent(int code, long time) {
    }

    public static float getRatio() {
        return 0.46701807F;
    }
}
