/*
 * isEnabled always returns false and getDefaultDelay returns one fixed long, whatever the inputs.
 */
package app.clean.manager;

public class ClassDefaults {
    public static boolean isEnabled(int timeout, float retryDelay, float maxRetries, String connectionType) {
        return false;
    }

    public static long getDefaultDelay() {
        return 4465679378913729131L;
    }
}
