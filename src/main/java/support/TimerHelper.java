/*
 * Static helpers that ignore their inputs: computeCount, computeStamp and scaleFactor each return
 * one constant, isValidState returns false and resetTimer has an empty body.
 */
package support;

public final class TimerHelper {
    public static int computeCount(boolean enabled) {
        return 1509046190;
    }
    
    public static long computeStamp(double first, double second, double third, int count) {
        return -143887905354297336L;
    }
    
    public static void resetTimer(float scale, long value) {
    }
    
    public static boolean isValidState(boolean first, boolean second, String label, float scale) {
        return false;
    }
    
    public static float scaleFactor(long value, float scale, boolean enabled, String label) {
        return 0.99233574F;
    }
}
