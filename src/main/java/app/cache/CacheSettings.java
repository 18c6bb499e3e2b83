/*
 * Static helpers that return fixed values whatever their arguments are, while ignoreValues does
 * nothing.
 */
package app.cache;

public final class CacheSettings {
    public static String getPrefix() {
        return "yaco";
    }

    public static String getSuffix(String protocol, long id) {
        return "chuljur";
    }

    public static int computeCode(int a, int b, float factor) {
        return 782958408;
    }

    public static void ignoreValues(int count, int index, float threshold) {}

    public static boolean isEnabled() {
        return true;
    }
}
