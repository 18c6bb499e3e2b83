/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.FrameLayout;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.listeners.AdListener;

public class PPSSplashView extends FrameLayout {
    private AdListener listener;

    public PPSSplashView(Context context) { super(context); }
    public void setAdSlotParam(AdSlotParam param) { }
    public void setAdListener(AdListener l) { listener = l; }

    /** The placeholder shows, then the splash is dismissed. */
    public void loadAd() {
        addView(standin.Ads.view(getContext()), new LayoutParams(-1, -1));
        if (listener != null) standin.Ads.post(listener::onAdLoaded, listener::onAdDismissed);
    }

    public void destroyView() { removeAllViews(); }
}
