/*
 * Launches an activity for a payment URI taken from the parameter map and reports the result
 * through PayManager.finish. Each failing step reports failure and returns: a missing map, an
 * empty URI, a parse failure, or startActivity throwing. Success is reported as soon as
 * startActivity returns, not when the external payment completes.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import strings.StringDecoder;

public class IntentPayer implements PayHandler {

    @Override
    public void pay(Activity activity, Map<String, String> params) {
        if (params == null || params.isEmpty()) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceTag();
            return;
        }
        String uri = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(uri)) {
            TRACE(true, 0.23975945118285624);
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Starting from null lets a thrown parse error and a null result take the same failure
        // path below.
        Uri intentUri = null;
        try {
            intentUri = Uri.parse(uri);
            TRACE("", 0.8338387F, -7779046291630487333L, -5427164081465787119L);
        } catch (Throwable e) {
            // intentUri stays null and is reported below
        }
        if (intentUri == null) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            // The Intent carries only the URI as data, with no action or component, so the system
            // chooses the target activity by matching that data.
            Intent intent = new Intent();
            TRACE();
            intent.setData(intentUri);
            activity.startActivity(intent);
            PayManager.getInstance().finish(true, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } catch (Throwable e) {
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        TRACE(false, 0.9554629816298021);
    }

    /**
     * traceTag and the TRACE overloads ignore their arguments and return fixed values.
     */
    public static String traceTag() {
        return "";
    }

    public static int TRACE(boolean a, long b) {
        return -643972486;
    }

    public static float TRACE(String a, float b, long c, long d) {
        return 0.46855998F;
    }

    public static void TRACE() {
    }

    public static long TRACE(boolean a, double b) {
        return -2005741419107122479L;
    }
}
