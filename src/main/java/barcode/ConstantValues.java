/*
 * Holds static helpers that ignore their arguments and each return a fixed constant. The private
 * constructor prevents instances.
 */
package barcode;

public final class ConstantValues {
    private ConstantValues() {

    }

    public static double weight(double d, double d2, String str) {
        return 0.8804879510252558d;
    }

    public static int seed() {
        return -1781245530;
    }

    public static float scale(float f) {
        return 0.28497642f;
    }
}
