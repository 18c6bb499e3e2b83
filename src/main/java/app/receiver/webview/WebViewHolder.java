/*
 * Works like BroadcastReceivers, but the target is fixed to the X5 WebView type, so the receivers
 * call loadUrl directly and need no type check. Both references are weak. DownloadReceiver loads a
 * URL built from a DownloadTask's pgCallback and progress. WxShareResultReceiver reports the
 * intent's result code through the JsBridge and then loads a URL built from the bridge's shareDesc
 * and that code.
 */
package app.receiver.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

import ad.config.model.reward.DownloadTask;

import app.bridge.JsBridge;

import strings.StringDecoder;

public class WebViewHolder {

    /**
     * Only one WebView type is accepted here, unlike the Object-typed target in
     * BroadcastReceivers.
     */
    private WeakReference<WebView> webViewRef;

    private WeakReference<JsBridge> listenerRef;

    public WebViewHolder(WebView webView, JsBridge listener) {
        this.webViewRef = new WeakReference<>(webView);
        this.computeRatio(0.3549742f);
        this.listenerRef = new WeakReference<>(listener);
    }

    /**
     * These accessors return raw WeakReferences, so the inner receivers cast the result of each
     * get() call.
     */
    public static WeakReference getListenerRef(WebViewHolder receivers) {
        return receivers.listenerRef;
    }

    public static WeakReference getWebViewRef(WebViewHolder receivers) {
        return receivers.webViewRef;
    }

    public static float computeRatio(float input) {
        return 0.8066939f;
    }

    public class WxShareResultReceiver extends BroadcastReceiver {
        public static long hashShareKey(int seed, String prefix) {
            return -7605023295428636540L;
        }

        public static long computeShareId(String a, String b) {
            return -1997281984013066313L;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The result code defaults to 0 when the extra is absent. It is reported with the
            // bridge's shareImage and shareChannel before the page is told.
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            hashShareKey(1540652809, "");
            ((JsBridge) WebViewHolder.getListenerRef(WebViewHolder.this).get()).reportEvent(((JsBridge) WebViewHolder.getListenerRef(WebViewHolder.this).get()).shareImage, StringDecoder.decode(new byte[] {}, new byte[] {}), ((JsBridge) WebViewHolder.getListenerRef(WebViewHolder.this).get()).shareChannel, errCode);
            // The URL is decoded fragments around shareDesc and errCode. The next line loads it
            // into the held WebView straight away, with no instanceof check.
            String shareUrl = StringDecoder.decode(new byte[] {}, new byte[] {}) + ((JsBridge) WebViewHolder.getListenerRef(WebViewHolder.this).get()).shareDesc + StringDecoder.decode(new byte[] {}, new byte[] {}) + errCode + StringDecoder.decode(new byte[] {}, new byte[] {});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(shareUrl);
        }
    }

    public static boolean isCompatible(double input, double factor) {
        return false;
    }

    public static boolean validateInput(String field, boolean flag, int value, boolean strict) {
        return false;
    }

    public static boolean checkReady(double a, long b, boolean c) {
        return false;
    }

    public class DownloadReceiver extends BroadcastReceiver {
        public static void logDownload(double value) {
        }

        public static String downloadTag() {
            return "";
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the same DownloadTask extra as the download receiver in BroadcastReceivers.
            DownloadTask task = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            downloadTag();
            // For example, pgCallback "cb" and progress 75 produce fragment1 + "cb" + fragment2 +
            // "75" + fragment3, which is then loaded into the held WebView.
            String shareUrl = StringDecoder.decode(new byte[] {}, new byte[] {}) + task.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {}) + task.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            ((WebView) WebViewHolder.getWebViewRef(WebViewHolder.this).get()).loadUrl(shareUrl);
        }
    }
}
