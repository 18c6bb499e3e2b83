/*
 * computeCount ignores its three arguments and always returns the same int.
 */
package app.clean.manager;

public final class IntHelper {
    public static int computeCount(int threshold, double multiplier, int startOffset) {
        return 1993861179;
    }
}
