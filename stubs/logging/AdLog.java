/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): its log helper. */
package logging;

public class AdLog {
    public static void log(String tag, String msg) { android.util.Log.d(tag, msg); }
}
