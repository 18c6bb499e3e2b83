/*
 * Non-instantiable holder of static helpers that ignore their arguments: isExpired returns false
 * and the other two return fixed values.
 */
package taltevex;

public final class SdkConfig {
  private SdkConfig() {
  }

    public static long computeTimestamp(boolean enabled, int count, long value) {
        return -4250380900979558306L;
    }
    
    public static long getDefaultId(boolean enabled) {
        return -1965383920523693965L;
    }
    
    public static boolean isExpired(long value, int count, String label) {
        return false;
    }
}
