/*
 * Exposes one fixed double through a static method.
 */
package app.battery;

public final class Ratios {
    public static double ratio() {
        return 0.1363629072060787;
    }
}
