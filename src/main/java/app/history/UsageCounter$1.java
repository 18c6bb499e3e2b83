package app.history;

/**
 * Holds only static methods that return fixed values; it keeps no state.
 */
public class UsageCounter$1 {
    public static long computeStamp(double d, boolean b, double d2, double d3) { return -3733411073955409283L; }
    public static void reportEvent(long l, double d, boolean b) {}
    public static int getCount() { return 464609730; }
    public static float scaleValue(int i) { return 0.820518F; }
}
