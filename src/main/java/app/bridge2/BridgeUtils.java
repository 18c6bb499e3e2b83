/*
 * hashLong and blankString ignore their arguments and return a fixed long and an empty string;
 * logEvent has an empty body.
 */
package app.bridge2;

public final class BridgeUtils {
    public static long hashLong(double whenNotNull, long beforeThrow, double sleepAfter) {
        return 8978020328908794594L;
    }

    public static String blankString(String clear) {
        return "";
    }

    public static void logEvent(boolean param, String appendInt, String method, long switchToSuper) {
    }
}
