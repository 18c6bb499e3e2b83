/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the custom-network adapter base; nothing loads custom adapters here, so the call* reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import java.util.Map;

public abstract class MediationCustomRewardVideoLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);
    public abstract void showAd(Activity activity);
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) { }
    public void onDestroy() { }
    public final void callLoadSuccess(double price) { }
    public final void callLoadFail(int code, String msg) { }
    public final void callRewardVideoAdShow() { }
    public final void callRewardVideoAdClick() { }
    public final void callRewardVideoComplete() { }
    public final void callRewardVideoAdClosed() { }
    public final void callRewardVideoRewardVerify(MediationRewardItem item) { }
}
