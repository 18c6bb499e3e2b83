/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.nativead.api;

import android.content.Context;
import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) { this.listener = listener; }

    public void setLocalExtra(Map<String, Object> extra) { }

    public void makeAdRequest() { standin.Ads.post(() -> { ad = new NativeAd(); listener.onNativeAdLoaded(); }); }

    public NativeAd getNativeAd() { NativeAd a = ad; ad = null; return a; }
}
