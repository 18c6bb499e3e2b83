/*
 * Supplies one fixed decay rate as a constant double.
 */
package app.device2;

public final class DecayConstants {

    public static double getDecayRate() {
        return 0.05843887317167629;
    }
}
