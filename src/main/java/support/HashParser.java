/*
 * Static parsing helpers, each returning one fixed number for any input; toFloatValue never reads
 * its text.
 */
package support;

public final class HashParser {
    public static int computeHash(long seed, int count) {
        return -1941390884;
    }
    
    public static long parseOffset(float offset, String label, float scale, boolean enabled) {
        return -1958740206503679016L;
    }
    
    public static float toFloatValue(String text) {
        return 0.93284744F;
    }
}
