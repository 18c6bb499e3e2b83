/*
 * Holds static helpers that each return a fixed literal and ignore their arguments, so every call
 * yields the same value.
 */
package app.device2;

public final class ConstantProvider {

    public static long computeSeed(boolean warmup, int attempt) {
        return 5773536375318651581L;
    }

    public static int hashKey(String key, float decayA, float decayB) {
        return 1533022905;
    }

    public static float applyGain(boolean coverage, float x) {
        return 0.48789507f;
    }

    public static float readWeight() {
        return 0.94069225f;
    }

    public static float computeScore(double decay, boolean coverage) {
        return 0.40621918f;
    }
}
