/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import java.util.Map;

public class ATSplashAd {
    private final ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int timeout, String defaultConfig) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) { }

    /**
     * Never calls onAdLoadTimeout or onNoAdError, unlike the real SDK.
     */
    public void loadAd() { standin.Ads.post(() -> listener.onAdLoaded(false)); }

    /** The placeholder goes into the container: shown, then dismissed. */
    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo();
        standin.Ads.post(() -> {
            if (container != null) { container.removeAllViews(); container.addView(standin.Ads.view(activity)); }
            listener.onAdShow(info);
        }, () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
    }
}
