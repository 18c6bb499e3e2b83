/*
 * Holds the page's current share image, description and channel in public fields, and writes share
 * events to the debug log.
 */
package app.bridge;

import android.util.Log;

import app.qfq.webview.WebViewFragment;

/**
 * 网页分享的 JS 接口:保存当前分享的图片、描述与渠道,分享结果由广播接收器回报
 */
public class JsBridge {
    private static final String TAG = "JsBridge";
    private final WebViewFragment fragment;
    public String shareImage;
    public String shareDesc;
    public String shareChannel;

    public JsBridge(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public void reportEvent(String image, String event, String channel, int errCode) {
        // Only writes the event, channel, error code and image to the debug log.
        Log.d(TAG, event + " " + channel + " " + errCode + " " + image);
    }
}
