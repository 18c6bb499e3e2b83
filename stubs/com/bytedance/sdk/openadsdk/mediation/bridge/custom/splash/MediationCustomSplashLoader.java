/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the custom-network adapter base; nothing loads custom adapters here, so the call* reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.Map;

public abstract class MediationCustomSplashLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);
    public abstract void showAd(ViewGroup container);
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) { }
    public void onDestroy() { }
    public final void callLoadSuccess(double price) { }
    public final void callLoadFail(int code, String msg) { }
    public final void callSplashAdShow() { }
    public final void callSplashAdClicked() { }
    public final void callSplashAdSkip() { }
    public final void callSplashAdDismiss() { }
}
