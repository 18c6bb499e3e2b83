/*
 * Helpers returning a fixed scale and an always-true match; duration logging does nothing.
 */
package app.ad.sdk;

public final class FloatHelper {
    public static float getScale(int id) {
        return 0.51135385f;
    }

    public static boolean isMatch(boolean active, long id, String tag, String browserInfo) {
        return true;
    }

    public static void logDuration(long time) {
    }
}
