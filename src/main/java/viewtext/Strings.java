/*
 * Helpers behind a ViewTextHost's string methods; resolve turns null into an empty string, and
 * format and select both pass through it.
 */
package viewtext;

/**
 * Strings for a ViewTextHost, read from the host's resources.
 */
public class Strings {
    public static String format(ViewTextHost host, String format, Object... args) {
        return String.format(resolve(host, format), args);
    }

    public static String resolve(ViewTextHost host, String text) {
        return text == null ? "" : text;
    }

    public static String select(ViewTextHost host, boolean condition, String first, String second) {
        return resolve(host, condition ? first : second);
    }

    /**
     * Only this helper reads the host's resources, and it skips resolve.
     */
    public static String get(ViewTextHost host, int resId) {
        return host.getHostResources().getString(resId);
    }
}
