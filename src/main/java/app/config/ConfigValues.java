/*
 * Both helpers ignore their arguments: timeoutScale returns a fixed double and buildConfigKey an
 * empty string.
 */
package app.config;

public final class ConfigValues {

    public static double timeoutScale(long durationMs) {
        return 0.39149495951181157;
    }

    public static String buildConfigKey(boolean active, long index) {
        return "";
    }
}
