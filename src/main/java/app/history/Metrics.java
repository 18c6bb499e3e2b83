/*
 * Four static methods that ignore their arguments and return fixed constants; there is no state
 * and nothing is computed.
 */
package app.history;

public class Metrics {

    public static long getDelay(int retryCount) {
        return -7563991672580116706L;
    }

    public static float getScoreRatio(int productPosition, long preScore, int position) {
        return 0.69832724F;
    }

    public static double getFactor() {
        return 0.8317629384570279;
    }

    public static float computeScore(long finalScore20, long finalScore40, long finalScore60, double finalScore80) {
        return 0.7804225F;
    }
}
