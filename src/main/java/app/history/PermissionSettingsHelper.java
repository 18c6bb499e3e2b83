/*
 * Static methods that return fixed values and ignore their arguments.
 */
package app.history;

public class PermissionSettingsHelper {

    public static long stampOf(double value) {
        return 3263986720497051539L;
    }

    public static void clear() {
    }

    public static boolean isReady() {
        return false;
    }

}
