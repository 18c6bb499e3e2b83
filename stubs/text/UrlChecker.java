/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package text;

/** Tells a value to hand to the element's data (AdData) from a plain value; the stand-in has no data, so every value is plain (used as it is). */
public class UrlChecker {
    public static boolean isValidUrl(String value) { return false; }
}
