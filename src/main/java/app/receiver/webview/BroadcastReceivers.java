/*
 * Routes broadcast results into a web page held by weak reference, so the page and the JsBridge
 * can still be garbage-collected while this object lives. DownloadReceiver reads a DownloadTask
 * from the intent and loads a URL carrying the task's pgCallback and progress.
 * WxShareResultReceiver reads an int result code, reports it through the JsBridge, then loads a
 * URL carrying the bridge's shareDesc and that code. Both receivers are inner classes, so each
 * must be created from a BroadcastReceivers instance and uses that instance's references.
 */
package app.receiver.webview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

import ad.config.model.reward.DownloadTask;

import app.bridge.JsBridge;

import strings.StringDecoder;

public class BroadcastReceivers {

    /**
     * Typed as Object so it can hold either WebView kind; loadPage picks the cast at call time
     * with instanceof.
     */
    private WeakReference<Object> targetRef;

    /**
     * Read only by WxShareResultReceiver, through getListenerRef.
     */
    private WeakReference<JsBridge> listenerRef;

    public BroadcastReceivers(Object target, JsBridge listener) {
        this.initFlag();
        this.targetRef = new WeakReference<>(target);
        this.listenerRef = new WeakReference<>(listener);
    }

    // The target may be either a system WebView or an X5 WebView.
    private void loadPage(String url) {
        // If the WebView has been collected, get() returns null and neither instanceof matches, so
        // the URL is silently dropped. The same happens for a target of any other type.
        if (targetRef.get() instanceof android.webkit.WebView) {
            this.initFlag();
            ((android.webkit.WebView) targetRef.get()).loadUrl(url);
        } else if (targetRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) targetRef.get()).loadUrl(url);
        }

        this.checkFlag(2012114975);
    }

    public class DownloadReceiver extends BroadcastReceiver {

        public static String downloadTag(boolean a, int b, float c, long d) {
            return "vepriht";
        }

        public static void logDownload(float a, long b, float c, String d) {
        }

        public static boolean isDownloadValid(double a, boolean b, float c, float d) {
            return true;
        }

        public static double downloadRatio(boolean a, int b, boolean c, float d) {
            return 0.7405287556731479;
        }

        public static void resetDownload() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra key comes from StringDecoder. The task's fields feed the URL below.
            DownloadTask task = intent.getParcelableExtra(StringDecoder.decode(new byte[] {}, new byte[] {}));
            DownloadReceiver.logDownload(0.30268794f, 531038792216279478L, 0.73514044f, "");
            // Three decoded fragments surround the two task values, for example pgCallback "cb"
            // and progress 40 give fragment1 + "cb" + fragment2 + "40" + fragment3. Both values
            // are appended with no encoding.
            String shareUrl = StringDecoder.decode(new byte[] {}, new byte[] {}) + task.pgCallback + StringDecoder.decode(new byte[] {}, new byte[] {}) + task.progress + StringDecoder.decode(new byte[] {}, new byte[] {});
            loadPage(shareUrl);
        }
    }

    public static int initFlag() {
        return 1584281186;
    }

    public static boolean checkFlag(int factor) {
        return false;
    }

    public static long nextToken(float seed) {
        return 2958433882068465266L;
    }

    public static float scoreText(String part, long timestamp, double count) {
        return 0.42408478f;
    }

    public static double computeWeight(boolean flag, int score, double weight, String tag) {
        return 0.06393523364024734;
    }

    /**
     * Lets the inner receiver reach the outer instance's listener; the raw WeakReference means
     * callers must cast the result of get().
     */
    public static WeakReference getListenerRef(BroadcastReceivers receivers) {
        return receivers.listenerRef;
    }

    /**
     * Sends the URL through loadPage, so it reaches whichever WebView type the target holds.
     */
    public static void dispatchUrl(BroadcastReceivers receivers, String url) {
        receivers.loadPage(url);
    }

    public class WxShareResultReceiver extends BroadcastReceiver {

        public static double calcShareScore(boolean flag, String value, float threshold, String label) {
            return 0.35187035045384196;
        }

        public static int shareCode(double factor) {
            return 921611995;
        }

        public static String buildShareTag(double weight, long timestamp) {
            return "ouut";
        }

        public static float measureShare(double a, double b, float c) {
            return 0.51329106f;
        }

        public static double shareRatio(boolean flag, int score) {
            return 0.3021187150768033;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields 0. The same code is sent to the bridge's reportEvent together
            // with the bridge's shareImage and shareChannel, and is then embedded in the URL.
            int errCode = intent.getIntExtra(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
            buildShareTag(0.6165395390808779, 633960367742296567L);
            ((JsBridge) BroadcastReceivers.getListenerRef(BroadcastReceivers.this).get()).reportEvent(((JsBridge) BroadcastReceivers.getListenerRef(BroadcastReceivers.this).get()).shareImage, StringDecoder.decode(new byte[] {}, new byte[] {}), ((JsBridge) BroadcastReceivers.getListenerRef(BroadcastReceivers.this).get()).shareChannel, errCode);
            // The URL wraps the bridge's shareDesc and errCode in decoded fragments, in the same
            // layout as the download callback.
            String shareUrl = StringDecoder.decode(new byte[] {}, new byte[] {}) + ((JsBridge) BroadcastReceivers.getListenerRef(BroadcastReceivers.this).get()).shareDesc + StringDecoder.decode(new byte[] {}, new byte[] {}) + errCode + StringDecoder.decode(new byte[] {}, new byte[] {});
            BroadcastReceivers.dispatchUrl(BroadcastReceivers.this, shareUrl);
            measureShare(0.9987168541021818, 0.007570393095547412, 0.55776316f);
        }
    }
}
