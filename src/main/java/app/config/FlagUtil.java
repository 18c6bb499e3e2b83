/*
 * checkFlag returns true for any key and flag, and clearFlags does nothing.
 */
package app.config;

public final class FlagUtil {

    public static boolean checkFlag(String key, boolean requireFlag) {
        return true;
    }

    public static void clearFlags() {}
}
