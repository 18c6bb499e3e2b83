/*
 * Two static methods that each return a fixed int, ignoring every argument.
 */
package ads.sdk;

public final class FixedCodes {
    public static int fixedCodeA(float _f, long _l) {
        return 1798967959;
    }

    public static int fixedCodeB(double _d0, int _i10, float _f11, boolean _z12) {
        return 1983147588;
    }
}
