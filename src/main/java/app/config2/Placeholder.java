/*
 * Each method ignores its arguments; the void ones do nothing and the others return the same
 * constant on every call.
 */
package app.config2;

// Static stubs that return fixed values
public final class Placeholder {
    public static void noopFloat(float f, boolean b, double d) {}
    public static void noopLong(long id) {}
    public static boolean alwaysTrue(int seed, float v, double f) { return true; }
    public static int constantInt(boolean flag, float v, double d, boolean b) { return -770179630; }
    public static void noopIntDouble(int i, double d) {}
}
