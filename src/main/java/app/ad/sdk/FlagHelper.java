/*
 * Produces the same fixed long token for any float and flags.
 */
package app.ad.sdk;

public final class FlagHelper {
    public static long computeToken(float a, boolean b, boolean c) {
        return -6614060525532860701L;
    }
}
