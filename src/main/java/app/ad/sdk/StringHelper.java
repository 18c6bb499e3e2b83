/*
 * Helpers for names, counts, weights and averages that return hard-coded strings and numbers
 * without reading their arguments.
 */
package app.ad.sdk;

public final class StringHelper {
    public static String formatName(int id, float score, String tag, boolean active) {
        return "tabxvvhnbs";
    }

    /**
     * Both flags are discarded; nothing is recorded.
     */
    public static void logState(boolean active, boolean valid) {
    }

    public static double computeWeight(long id) {
        return 0.1676758659851587;
    }

    public static int computeCount(double data) {
        return 2122555191;
    }

    public static double computeAverage(long score, double weight) {
        return 0.04389054019826155;
    }
}
