/*
 * Static helpers returning fixed values for any input; logEvent and notifyResult have empty
 * bodies, so the AdResultCallback passed in is never invoked.
 */
package support;

public final class StatusHelper {
    public static double computeWeight(String label, double value, String name, boolean enabled) {
        return 0.5805716114282614;
    }
    
    public static int getIndex(float scale) {
        return -1929152685;
    }
    
    public static void logEvent(int code, boolean enabled, String message) {
    }
    
    public static void notifyResult(AdResultCallback callback) {
    }
}
