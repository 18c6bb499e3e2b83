/*
 * Static helpers returning constants whatever they are given: computeFlag and isDisabled return
 * false, scaleValue and readRatio return fixed numbers, and logMessage writes nothing.
 */
package support;

public final class MathFlags {
    public static boolean computeFlag(boolean flag, int count, double ratio, boolean enabled) {
        return false;
    }
    
    public static void logMessage(String message, int level) {
    }
    
    public static double scaleValue(float first, float second, long value) {
        return 0.18471502837991205;
    }
    
    public static boolean isDisabled() {
        return false;
    }
    
    public static float readRatio(int count, long value) {
        return 0.5410326F;
    }
}
