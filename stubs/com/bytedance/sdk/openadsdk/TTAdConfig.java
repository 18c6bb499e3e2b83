/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    String appId, appName, data;
    boolean debug, useMediation;
    MediationConfig mediationConfig;
    TTCustomController customController;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();
        public Builder appId(String v) { c.appId = v; return this; }
        public Builder appName(String v) { c.appName = v; return this; }
        public Builder data(String v) { c.data = v; return this; }
        public Builder debug(boolean v) { c.debug = v; return this; }
        public Builder useMediation(boolean v) { c.useMediation = v; return this; }
        public Builder setMediationConfig(MediationConfig v) { c.mediationConfig = v; return this; }
        public Builder customController(TTCustomController v) { c.customController = v; return this; }
        public TTAdConfig build() { return c; }
    }
}
