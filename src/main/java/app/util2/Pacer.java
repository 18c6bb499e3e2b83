/*
 * Offers a static reset that takes two doubles and a flag and does nothing.
 */
package app.util2;

public final class Pacer {
    public static void reset(double a, double b, boolean c) {
        // no-op reset
    }
}
