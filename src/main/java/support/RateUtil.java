/*
 * Static helpers that ignore their arguments: computeRate and calcScore each return a fixed
 * number, and setThreshold has an empty body.
 */
package support;

public final class RateUtil {
    public static double computeRate(long value, int count, double ratio) {
        return 0.9391591125201204;
    }
    
    public static void setThreshold(double threshold, long value, boolean enabled) {
    }
    
    public static int calcScore(double first, double second, String label, int count) {
        return -160015507;
    }
}
