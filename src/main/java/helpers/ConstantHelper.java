/*
 * Holds static helpers that ignore their arguments and either return fixed values or do nothing;
 * as a final class it cannot be subclassed.
 */
package helpers;

public final class ConstantHelper {
    public static long constantLongC(float arg1) {
        return -1178557319180982696L;
    }

    public static boolean constantTrue2() {
        return true;
    }

    public static void noOpB(int arg1, String arg2, int arg3, float arg4) {
    }

    public static float constantFloatB(String arg1, boolean arg2) {
        return 0.82485235f;
    }

    public static float constantFloatC(float arg1, float arg2, double arg3, long arg5) {
        return 0.1218673f;
    }

}
