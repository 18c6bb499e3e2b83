package app.clean.manager;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE = "qlib.core.system";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_CODE = "120";
    public static final String VERSION_NAME = "1.2.0";

    public static boolean isReleased() {
        return true;
    }

    public static boolean isInRange(float value, float min) {
        return false;
    }

    public static String getDefaultName() {
        return "";
    }

    public static boolean shouldSkip(long offset, int multiplier, boolean flag) {
        return false;
    }

    public static long computeDuration(String label, double threshold, long timestamp) {
        return -455114991620058933L;
    }
}
