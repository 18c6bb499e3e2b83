/*
 * Calls functions in the page's script from native code. Each public method builds an argument
 * list and runs "function(args)" on the WebView's queue, ignoring the return value.
 */
package app.ad.splash;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * 把页面宿主的事件(关闭、刷新、开关状态、链接)回传给网页脚本
 */
public class ConfigReporter {

    public static void reportDefault(WebView webView) {
        call(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void reportEmpty(WebView webView) {
        call(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    public static void reportFlag(WebView webView, boolean onOff, String type) {
        // The boolean prints as true or false and the type is turned into a quoted, escaped
        // JavaScript string. Example: true and "a" give the arguments true,"a".
        call(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), onOff + "," + JSONObject.quote(type));
    }

    public static void reportPair(WebView webView, String url, String options) {
        call(webView, StringDecoder.decode(new byte[]{}, new byte[]{}), JSONObject.quote(url) + "," + JSONObject.quote(options));
    }

    private static void call(final WebView webView, String function, String args) {
        // A missing WebView drops the call silently.
        if (webView == null) {
            return;
        }
        final String script = function + "(" + args + ")";
        // Posting runs evaluateJavascript through the view's message queue, so these methods can
        // be called from any thread.
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
