/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): the custom-network adapter base; nothing loads custom adapters here, so the call* reports go nowhere. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import java.util.Map;

public abstract class MediationCustomInitLoader {
    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra);
    public abstract String getNetworkSdkVersion();
    public final void callInitSuccess() { }
}
