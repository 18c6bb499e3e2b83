/*
 * Static helpers that ignore every argument: both boolean checks always return false, and
 * calculateRate always returns one fixed double.
 */
package app.clean.manager;

public final class BooleanHelper {
    public static boolean isSupported(String name, boolean status, double rate) {
        return false;
    }

    public static boolean isAllowed(boolean status, long timestamp, long window) {
        return false;
    }

    public static double calculateRate(double rate, String text, long timestamp, long period) {
        return 0.12660486195922227;
    }
}
