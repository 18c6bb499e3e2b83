/*
 * Hosts a web page in a full-screen Activity and connects its JavaScript to ad handling. onCreate
 * installs a WebPageLauncher, and setupWebView exposes a WebAdBridge to page scripts under the
 * name "DRQFQ". The bridge callbacks map onto activity actions: closing, blocking or unblocking
 * Back, loading URLs and handling ad events. Video-ad results are passed back to the page by
 * loading a javascript: URL that calls QFQ.onVideoAdClose.
 */
package ref7.ebvt9.htlnd7.ui.web;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.webad.WebAdBridge;
import app.webad.WebPageLauncher;

import callback.AdBridgeCallback;

import event.AdEvent;

import app.sdk.core.ui.web.page.WebPageActivity;

public class WebActivity extends WebPageActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderVoid(1191165214793348458L);
        // The launcher is set after super.onCreate, so the base Activity is initialized before the
        // launcher is attached.
        setLauncher(new WebPageLauncher(this));
    }

    @Override
    public void setupWebView() {
        // The base setup runs first so getWebView returns the prepared view before the bridge is
        // added to it.
        super.setupWebView();
        placeholderVoid(-3670594850067619662L);
        getWebView().addJavascriptInterface(new WebAdBridge(this, new AdBridgeCallback() {

            @Override
            public void onClose() {
                close();
                placeholderLongMulti(7489258313765892428L, 0.12820637F, -13142625, 0.26430804F);
            }

            @Override
            public void onCloseRequest() {
                // A close request from the page makes the activity block the Back key, and
                // onDismissRequest lifts that block again.
                blockBack();
                placeholderLongMulti(-7570979878232284394L, 0.95940447F, 336241047, 0.86377776F);
            }

            @Override
            public void onDismissRequest() {
                unblockBack();
                placeholderInt();
            }

            @Override
            public void onLoadUrl(String url) {
                loadPageUrl(url);
                placeholderLongFloat(5050408990912508334L, 0.5658866F);
            }

            @Override
            public void onAdEvent(AdEvent event) {
                handleAdEvent(event);
                placeholderInt();
            }

            @Override
            public void onVideoAdClose(String token, boolean complete) {
                if (getWebView() != null) {
                    onLoadUrl(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(token) ? "" : escapeJsString(token), complete));
                }
                placeholderIntWithArgs(0.760968829459121, 212915757, false);
            }

            @Override
            public void onReady() {}

            public static long placeholderLongFloat(long value, float factor) { return -4419443689766429252L; }
            public static long placeholderLongMulti(long value, float factor, int count, float otherFactor) { return -6489101616911837890L; }
            public static int placeholderInt() { return 837599805; }
            public static void placeholderVoidInt(int value) { }
            public static int placeholderIntWithArgs(double value, int count, boolean flag) { return 459562570; }
        }), "DRQFQ");
        placeholderVoid(9145648839946240375L);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.toString();
    }

    public static void placeholderVoid(long value) { }
}
