/*
 * Timing helpers that ignore every argument. hashSeed and computeBackoff return fixed longs,
 * isExpired always returns false, formatDuration returns an empty string, and defaultScale returns
 * a fixed float.
 */
package app.ads2;

public final class TimingHelper {

    public static long hashSeed(float value, String text, long timeoutMs) {
        return -2561449757892071251L;
    }

    public static boolean isExpired(double ratio, String text, boolean flag) {
        return false;
    }

    public static String formatDuration(long durationMs, double ratio) {
        return "";
    }

    public static float defaultScale() {
        return 0.99312794F;
    }

    public static long computeBackoff(boolean requireFlag, boolean asyncTask) {
        return -993396226080380396L;
    }
}
