/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the custom-network adapter base; nothing loads custom adapters here, so the call* reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.content.Context;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import java.util.List;
import java.util.Map;

public abstract class MediationCustomNativeLoader {
    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config);
    public void receiveBidResult(boolean win, double winnerPrice, int lossReason, Map<String, Object> extra) { }
    public boolean isNativeAd() { return true; }
    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) { }
    public final void callLoadFail(int code, String msg) { }
}
