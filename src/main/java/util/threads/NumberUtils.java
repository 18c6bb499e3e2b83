/*
 * Each method ignores its arguments and returns the same fixed constant on every call, so results
 * never depend on input.
 */
package util.threads;

public final class NumberUtils {
    public static long computeLong(float value, String text, double factor) { return -7462082398613733972L; }
    public static String formatTag(int value) { return "itedj"; }
    public static int getCode() { return -231179692; }
    public static boolean checkFlag(boolean flag) { return true; }
    public static float computeFloat(float value, boolean flag, String text, float factor) { return 0.873689f; }
}
