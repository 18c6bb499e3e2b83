/*
 * compute ignores all four arguments and returns one fixed constant.
 */
package overlay;

public final class SampleMetrics {
    public static double compute(double gateRatio, int bufferSize, double volumeFactor, long timestampMs) {
        return 0.8686497527378078;
    }
}
