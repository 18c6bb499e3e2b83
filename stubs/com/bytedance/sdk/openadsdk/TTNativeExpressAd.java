/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTNativeExpressAd {
    private final View view;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context) {
        view = StandInAds.onAttach(standin.Ads.view(context), () -> { if (listener != null) listener.onAdShow(getExpressAdView(), 1); });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) { listener = l; }
    public View getExpressAdView() { return view; }
    public MediationNativeManager getMediationManager() { return new MediationNativeManager(); }
    /**
     * This stub never calls the dislike callback, while the SDK calls it when the user dismisses
     * the ad through its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { }
    public void destroy() { }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }
}
