/*
 * Static helpers: buildKey and getDefaultScale return fixed values for any input, and updateBounds
 * has an empty body.
 */
package support;

public final class KeyUtil {
    public static String buildKey(boolean enabled) {
        return "ttojt";
    }
    
    public static void updateBounds(float left, float top, float right, float bottom) {
    }
    
    public static float getDefaultScale() {
        return 0.88980484F;
    }
}
