/*
 * Static TRACE overloads that ignore their arguments and return fixed values or nothing.
 */
package app.payment;

public final class ValueUtil {

    public static long TRACE(double value) {
        return -7955891308524804433L;
    }

    public static void TRACE() {
    }

    public static void TRACE(int size, boolean a) {
    }

    public static int TRACE(float minScale, long maxScale) {
        return -497649668;
    }
}
