/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.List;

public class MediationBaseManager {
    /**
     * Always true here, even before anything loads, unlike the SDK, where this reports whether a
     * loaded ad can be shown now.
     */
    public boolean isReady() { return true; }
    public MediationAdEcpmInfo getBestEcpm() { return new MediationAdEcpmInfo(); }
    public MediationAdEcpmInfo getShowEcpm() { return new MediationAdEcpmInfo(); }
    public List<MediationAdEcpmInfo> getCacheList() { return Collections.emptyList(); }
    public void destroy() { }
}
