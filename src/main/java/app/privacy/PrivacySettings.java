/*
 * Holds a process-wide static privacy-enabled flag that callers set.
 */
package app.privacy;

/**
 * 隐私权限校验的结果
 */
public class PrivacySettings {

    private static boolean privacyEnabled;

    public static void setPrivacyEnabled(boolean enabled) {
        privacyEnabled = enabled;
    }
}
