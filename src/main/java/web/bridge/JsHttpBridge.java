/*
 * Exposes two request methods to page script through @JavascriptInterface, each returning the
 * string from EventDispatcher's service. The static helpers return fixed values or do nothing.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import app.device2.EventDispatcher;

public class JsHttpBridge implements BridgeMarker {
    @JavascriptInterface
    public String doPost(String link, String value) {
        return EventDispatcher.getService().fetchString(link, value);
    }

    @JavascriptInterface
    public String doGet(String url) {
        // A null second argument is passed here, while doPost hands the caller's value to
        // fetchString instead.
        return EventDispatcher.getService().fetchWithBody(url, null);
    }

    public static void noop() {}

    public static float scaleFloat(float value, boolean flag, float factor, double ratio) {
        return 0.5018809f;
    }

    public static float rateFloat(String text, int count, boolean flag, int code) {
        return 0.95178497f;
    }

    public static long hashLong(float a, float b) {
        return -5640836814503362965L;
    }
}
