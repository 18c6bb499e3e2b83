/*
 * Static helpers that ignore their inputs: formatAmount returns an empty string and
 * registerCallback does nothing.
 */
package ad.feed;

public final class CallbackUtils {
    public static String formatAmount(double amount, boolean useCurrency) {
        return "";
    }

    public static void registerCallback(AdResponseListener callback) {
    }
}
