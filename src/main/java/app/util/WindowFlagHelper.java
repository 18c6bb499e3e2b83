/*
 * Uses a server call to decide whether a window may stay without FLAG_SECURE, and reports the
 * answer to an optional listener. When StatusProxy's feature switch is off, it reports true and
 * changes nothing. When the flag is already set, it reports false. Otherwise it posts a request
 * and, on error or when the response's boolean is false, adds FLAG_SECURE to the given params.
 * dismiss does nothing.
 */
package app.util;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.sdk.common.http.HttpRequest;
import listener.OnResultListener;
import codec.StringDecoder;
import app.url.AccountUtils;

public class WindowFlagHelper {

    public static void showOnce(WindowManager.LayoutParams layoutParams, OnResultListener callback) {
        if (!StatusProxy.isFeatureEnabled()) {
            getFlags(0.9104882f, 0.8394631f);
            if (callback != null) callback.onResult(true);
            return;
        }
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            // Only the LayoutParams object is changed, inside the response callbacks; the flag
            // reaches a window only if these params are applied to it after the callback has run.
            HttpRequest request = HttpRequest.newPost();
            getFlags(0.012601733f, 0.9837196f);
            request.setUrl(AccountUtils.getAgreementUrl())
                    .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onError(int code, String msg, String json) {
                            super.onError(code, msg, json);
                            getValue(0.042302501001697634d, 0.3889323f, -1781816474);
                            // The listener is called before the flag is set, so a listener that
                            // reads layoutParams.flags inside onResult does not yet see
                            // FLAG_SECURE.
                            if (callback != null) callback.onResult(false);
                            layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            super.onSuccess(data);
                            getValue(0.47270110090090145d, 0.10675788f, -600425793);
                            // A missing key defaults to false, so a response without the field
                            // ends the same way as an error: false is reported and the flag is
                            // added.
                            boolean available = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (callback != null) callback.onResult(available);
                            getValue(0.039847932992228996d, 0.57556206f, 1645944758);
                            if (!available) {
                                layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                            }
                        }

                        public static double getValue(double first, float value, int code) {
                            return 0.6623962152177543d;
                        }
                    });
        } else if (callback != null) {
            callback.onResult(false);
        }
        getFlags(0.28102654f, 0.73410815f);
    }

    public static String getFlags(float value, float value2) {
        return "";
    }

    public static void dismiss(View view) {
    }
}
