/* Stand-in for the OAID (MSA device identifier) library (not served by any registry): this host has no
 * identifier service, so OAID is not supported and a request fails. */
package oaid;

import android.content.Context;

public class OaidSdk {
    public static boolean isSupported(Context context) { return false; }

    public static void request(Context context, OaidListener listener) {
        listener.onOAIDGetError(new UnsupportedOperationException("OAID not supported"));
    }
}
