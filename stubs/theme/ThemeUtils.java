/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package theme;

import android.content.Context;

import callback.AdConfigProvider;
import error.LoadError;

public class ThemeUtils {
    /** Loads a resource within the timeout; the stand-in fetches nothing, so it fails. */
    public static void loadWithTimeout(Context context, String url, long timeoutMs, AdConfigProvider callback) { callback.onFailure(new LoadError()); }
}
