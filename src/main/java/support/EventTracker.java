/*
 * Static tracking helpers that do not read their arguments. getTimeout, buildLabel and getSeed
 * each return one fixed value. sendEvent, trackError and reportState have empty bodies, so the
 * LoadResultCallback passed to reportState is never called.
 */
package support;

public final class EventTracker {
    public static long getTimeout(boolean enabled) {
        return 3288323904492112066L;
    }
    
    public static String buildLabel(String prefix, String suffix, long value) {
        return "jheon";
    }
    
    public static void sendEvent(String name, double value, String label) {
    }
    
    public static void trackError(float code, String message, float scale, String detail) {
    }
    
    public static long getSeed(double first, double second, float scale, boolean enabled) {
        return 6385041024879126548L;
    }
    
    public static void reportState(LoadResultCallback callback, int state, String message) {
    }
}
