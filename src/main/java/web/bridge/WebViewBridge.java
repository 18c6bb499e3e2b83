/*
 * Two-way message bridge between native code and page script in a WebView. Native code uses call,
 * which wraps a command and options in a map and may register a reply callback under a
 * counter-based key. sendToJs then escapes that map's JSON and evaluates it as script on the
 * view's thread. Page script calls postMessage, and handleMessage either completes a pending reply
 * by its id or dispatches to a registered JsHandler, answering through invokeCallback. loadScript
 * injects one asset as script and loads a second asset, retrying after 200 ms when the injection
 * result calls for it.
 */
package web.bridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

import app.device.JsonUtils;

import com.google.gson.reflect.TypeToken;

public class WebViewBridge {
    /**
     * loadScript reads its assets through this context.
     */
    public Context context;

    private final WebView webView;

    /**
     * Holds pending replies keyed by the ids that call generates. handleMessage removes an entry
     * once a reply with that id arrives, so each id is answered at most once.
     */
    public HashMap<String, MapCallback> callbacks;
    /**
     * Page-to-native handlers keyed by exact name; registering a name again replaces the earlier
     * handler.
     */
    public HashMap<String, JsHandler> handlers;
    public ConsoleListener console;
    /**
     * Grows by one for each call that supplies a callback, so reply keys stay distinct until the
     * counter wraps past Integer.MAX_VALUE.
     */
    private Integer callbackCounter = 0;

    @SuppressLint({"SetJavaScriptEnabled"})
    public WebViewBridge(Context context, WebView webView) {
        blankString(false, "");
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        noopInt(4711349782334300017L, true, 0.47446626F, "");
        this.webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        markLong(3598041619795385993L, -56366308395660188L, 1443241884, "");
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds and runs a script from the map. JSONObject serialises it, three decoded substitutions
     * rewrite the text, and the line-break handling noted below follows. One more substitution
     * comes after that, and String.format places the result into a decoded template.
     */
    private void sendToJs(Map<String, Object> object) {
        JSONObject json = new JSONObject(object);
        markLong(-4841538566575988297L, -2348563558314185400L, 1625924797, "");
        String escaped = json.toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopLong(989060969);
        // Line breaks and similar characters are replaced before the JSON goes into a script
        String flattened = escaped.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        noopInt(-5290807027090057472L, false, 0.4259231F, "");
        String cleaned = flattened.replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only the template is read as a format string, so a percent sign inside the escaped JSON
        // argument is inserted as-is.
        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cleaned);
        // Posting moves evaluation onto the view's own thread, so replies raised while handling a
        // postMessage call reach the WebView there rather than on the caller's thread.
        this.webView.post(() -> this.evaluate(script));
        noopLong(1189926723);
    }

    /**
     * Reads the named asset line by line and joins the lines with no separator: lines "a" and "b"
     * become "ab". The script text therefore must not depend on newlines, such as a // comment
     * ending at the line end. Any failure, including a missing asset, prints the stack trace and
     * returns an empty string.
     */
    private String readAsset(Context context, String name) {
        try {
            InputStreamReader input = new InputStreamReader(context.getResources().getAssets().open(name));
            noopInt(-8781709355219634378L, false, 0.83756864F, "");
            BufferedReader reader = new BufferedReader(input);
            StringBuilder builder = new StringBuilder();
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                noopInt(1511519323294797483L, true, 0.1988219F, "");
                builder.append(line);
            }
            return builder.toString();
        }
        catch (Exception ex) {
            markLong(-3254162568027229613L, 6465351192252825296L, 948229506, "");
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * A null message is only reported on standard output. Other text is parsed as a string-keyed
     * JSON map before routing.
     */
    private void handleMessage(String text) throws Throwable {
        if (text == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopLong(-2085268409);
            return;
        }
        final Map data = (Map) JsonUtils.fromJsonType(text, new TypeToken<Map<String, Object>>()
        {
            public static String placeholderString() {
                return "";
            }
        }.getType());
        // A message with an id is a reply to an earlier call: its payload map goes to the stored
        // callback, and the entry is removed even when no callback matched. A non-string value
        // under these keys throws ClassCastException back out through postMessage.
        final String id = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (id != null) {
            noopInt(8226880189116820705L, false, 0.53149366F, "");
            MapCallback callback = this.callbacks.get(id);
            final Map map = (Map) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.call(map);
            }
            markLong(2886474188837104985L, -4685613335736420258L, 1034878745, "");
            this.callbacks.remove(id);
        }
        else {
            // A message without an id is a request. When it carries a label, the handler's result
            // is sent back to the page through invokeCallback under that label; otherwise the
            // result is only printed.
            String label = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            noopInt(-787533086772134287L, false, 0.6826261F, "");
            MapCallback callback2;
            if (label != null) {
                callback2 = (result -> this.invokeCallback(label, result));
            }
            else {
                noopLong(410440844);
                callback2 = (result -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            String handlerName = (String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // HashMap accepts a null name here. An unregistered or null handler name is printed
            // through a decoded format and the message is dropped.
            JsHandler jsHandler = this.handlers.get(handlerName);
            noopInt(3776076549079333907L, false, 0.08014113F, "");
            if (jsHandler == null) {
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
                return;
            }
            noopInt(9147430667002689270L, true, 0.05642599F, "");
            // The payload is Base64 text decoded with flags 0, the default mode, and then parsed
            // as a second JSON map; for example, eyJhIjoxfQ== becomes {"a":1}. A missing payload
            // makes Base64.decode throw out through postMessage.
            String payload = new String(Base64.decode((String) data.get(StringDecoder.decode(new byte[]{}, new byte[]{})), 0));
            final TypeToken<Map<String, Object>> payloadType = new TypeToken<Map<String, Object>>() {
                public static String placeholderValue(final boolean b, final float n, final float n2, final float n3) {
                    return "";
                }
                
                public static long placeholderLong(final String s, final int n) {
                    return -2384477239611555956L;
                }
                
                public static String placeholderLabel(final int n) {
                    return "";
                }
                
                public static void placeholderVoid(final int n, final long n2, final double n3) {
                }
                
                public static String placeholderText(final int n, final double n2) {
                    return "";
                }
            };
            final Map payloadData = (Map) JsonUtils.fromJsonType(payload, payloadType.getType());
            jsHandler.handle(payloadData, callback2);
        }
        markLong(-8812870235501156598L, 1160082000470442839L, -1837700907, "");
    }

    // Schedules another script load when the evaluation result is empty or matches the retry marker
    private void onLoadResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (!TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
        }
        blankString(true, "");
        // Each retry reruns the whole of loadScript, so both assets are read again and the URL
        // load repeats, every 200 ms for as long as results keep matching.
        this.webView.postDelayed(this::loadScript, 200L);
    }

    /**
     * Pairs the page-supplied label with the handler's result under two decoded keys and sends the
     * pair back through sendToJs.
     */
    private void invokeCallback(String callback, Map map) {
        HashMap<String, Object> map2 = new HashMap<>();
        blankString(true, "");
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        this.sendToJs(map2);
    }

    /**
     * Script results are discarded because no result callback is given. Any Throwable is swallowed
     * and only an empty line is printed, so one bad script does not stop the posting thread.
     */
    private void evaluate(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        }
        catch (Throwable t) {
            blankString(false, "");
            System.out.println();
        }
    }

    /**
     * Options are added only when non-null, and a reply key only when a callback is given;
     * callback-less calls get no reply tracking. For example, the first call with a callback
     * stores it under the decoded prefix followed by 1, and the next under the prefix followed by
     * 2.
     */
    public void call(String command, HashMap<String, String> options, MapCallback map) {
        HashMap<String, Object> map2 = new HashMap<>();
        map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), command);
        if (options != null) {
            map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), options);
        }
        markLong(-416228022988360390L, 7590699776662424531L, -1685073043, "");
        if (map != null) {
            this.callbackCounter++;
            final String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackCounter;
            this.callbacks.put(key, map);
            noopLong(544644103);
            map2.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        }
        this.sendToJs(map2);
    }

    @JavascriptInterface
    public void postMessage(String s) throws Throwable {
        this.handleMessage(s);
        markLong(5316846730059008775L, 8398042246638437309L, -472477219, "");
    }

    @JavascriptInterface
    public void receiveConsole(String s) {
        if (this.console != null) {
            noopInt(-1622468765205662588L, true, 0.8805074F, "");
            this.console.onConsole(s);
        }
    }

    /**
     * The first asset is evaluated in the current page, with onLoadResult checking the outcome
     * asynchronously. The second asset's contents are appended to a decoded prefix and passed to
     * loadUrl straight away, without waiting for that result.
     */
    public void loadScript() {
        final String assets = this.readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        blankString(true, "");
        this.webView.evaluateJavascript(assets, this::onLoadResult);
        final String assets2 = this.readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + assets2);
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.console = listener;
        noopLong(-80723741);
    }

    public void registerHandler(String handlerName, JsHandler handler) {
        this.handlers.put(handlerName, handler);
        noopInt(-498693959533450271L, true, 0.7952971F, "");
    }

    /**
     * Removing an unknown name does nothing. Later messages for a removed name are printed and
     * dropped in handleMessage.
     */
    public void unregisterHandler(String s) {
        this.handlers.remove(s);
        noopLong(297891604);
    }

    /**
     * These four static helpers ignore their arguments and return fixed values, and every call in
     * this class discards the result.
     */
    public static String blankString(boolean flag, String text) {
        return "";
    }

    public static int noopInt(long seed, boolean flag, float ratio, String text) {
        return 873877819;
    }

    public static long noopLong(int value) {
        return -343253367891481192L;
    }

    public static long markLong(long first, long second, int value, String text) {
        return -5087975659855970502L;
    }
}
