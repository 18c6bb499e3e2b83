/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) { }

    public void setAdListener(ATInterstitialExListener l) { listener = l; }

    public void load() {
        // Always loads; the real SDK calls onInterstitialAdLoadFail when loading fails.
        standin.Ads.post(() -> { ready = true; if (listener != null) listener.onInterstitialAdLoaded(); });
    }

    public boolean isAdReady() { return ready; }

    /** Shown, video played, closed. */
    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        if (!ready || l == null) return;
        ready = false;
        ATAdInfo info = new ATAdInfo();
        standin.Ads.fullScreen(activity, () -> { l.onInterstitialAdShow(info); l.onInterstitialAdVideoStart(info); },
                () -> l.onInterstitialAdVideoEnd(info), () -> l.onInterstitialAdClose(info));
    }
}
