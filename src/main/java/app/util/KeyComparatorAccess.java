/*
 * Two static methods that ignore their arguments and return fixed long constants.
 */
package app.util;

public class KeyComparatorAccess {
    
    public static long sampleSeed() {
        return 243315111459497564L;
    }
    
    public static long sampleWindow(double value, boolean flag) {
        return 3787212527133415780L;
    }
}
