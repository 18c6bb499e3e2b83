/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private ATNativeEventExListener eventListener;

    public void setNativeEventListener(ATNativeEventExListener l) { eventListener = l; }
    public void setDislikeCallbackListener(ATNativeDislikeListener l) { }

    /** The placeholder goes into the ad view. */
    public void renderAdContainer(ATNativeAdView view, Object render) {
        view.removeAllViews();
        view.addView(standin.Ads.view(view.getContext()));
    }

    /** Impression once the view is prepared for showing. */
    public void prepare(ATNativeAdView view, Object prepareInfo) {
        if (eventListener != null) standin.Ads.post(() -> eventListener.onAdImpressed(view, new ATAdInfo()));
    }
}
