/*
 * getWeight returns the same fixed double on every call.
 */
package app.share.api;

public final class MetricsHelper {

    public static double getWeight() {
        return 0.09537540840947789;
    }
}
