/* Stand-in for the Pangle/CSJ SDK's internal splash ad over a proto Bridge (not served by any registry). */
package com.bytedance.sdk.openadsdk.ry.pf.pf;

import android.view.View;
import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

public class tf implements CSJSplashAd {
    public tf(Bridge bridge) { }
    public View getSplashView() { return null; }
    public MediationSplashManager getMediationManager() { return null; }
    public void setSplashAdListener(SplashAdListener listener) { }
}
