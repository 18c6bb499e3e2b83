/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package text;

/** Tells a value bound to the element's data (AdData), written as ${...}, from a plain value (used as it is). */
public class UrlChecker {
    public static boolean isValidUrl(String value) { return value != null && value.startsWith("${") && value.endsWith("}"); }
}
