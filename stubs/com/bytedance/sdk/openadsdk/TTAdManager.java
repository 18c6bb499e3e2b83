/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) { return new TTAdNative(context); }
    /**
     * Always "0" in this stub; the real SDK returns its own version string.
     */
    public String getSDKVersion() { return "0"; }
}
