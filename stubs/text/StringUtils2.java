/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package text;

public class StringUtils2 {
    public static boolean isEmpty(String s) { return s == null || s.length() == 0; }
}
