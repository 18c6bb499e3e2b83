/*
 * Reports every id and flag combination as enabled by returning true.
 */
package app.ad.sdk;

public final class BoolHelper {
    public static boolean isEnabledFor(long id, int flag) {
        return true;
    }
}
