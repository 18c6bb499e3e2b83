/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    public static void init(Context context, TTAdConfig config) { }

    /** Starts at once: the stand-in needs no network. */
    public static void start(Callback callback) {
        if (callback != null) standin.Ads.post(callback::success);
    }

    public static TTAdManager getAdManager() { return MANAGER; }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}
