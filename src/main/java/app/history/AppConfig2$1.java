package app.history;

public class AppConfig2$1 {
    /**
     * Every method here ignores its arguments and returns a fixed value.
     */
    public static boolean isEnabled(boolean flag, double value, int count) {
        return true;
    }

    public static float computeAlpha(long value, String text) {
        return 0.7921646F;
    }

    public static String formatValue(float value) {
        return "qepyycujb";
    }

    public static int computeCount(long value) {
        return 1942175329;
    }
}
