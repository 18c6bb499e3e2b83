/*
 * Build constants for the ad adapter module, plus static helpers that ignore their arguments.
 */
package taltevex;

public final class AdapterConfig {
  public static final String PACKAGE_NAME = "com.example.ks_adapter";

  public static final String BUILD_TYPE = "release";

  public static final String VERSION_NAME = "2.0.2";

  /**
   * False here, so the debug logging in KsBiddingHelper stays off.
   */
  public static final boolean DEBUG = false;

  /**
   * Returns the same fixed value for any input; saveTimestamp and logTrack below have empty
   * bodies.
   */
  public static double computeMetric(float scale, int count, long value, boolean enabled) {
        return 0.5035584761822769;
    }
    
    public static void saveTimestamp(String key, long value) {
    }
    
    public static void logTrack(long time, int count, String label, int code) {
    }
}
