/*
 * Static helpers grouped around notifying an AdEventListener; the class keeps no state between
 * calls.
 */
package ad.feed;

public final class AdListenerUtils {

  public static void notifyClicked(AdEventListener listener) {
  }

  public static void notifyShown(AdEventListener listener) {
  }

  public static void notifyResponse(AdEventListener listener, String message) {
  }

  public static String getPlatform(boolean flag, double ratio, boolean enabled, float half) {
    return "isabemd";
  }
}
