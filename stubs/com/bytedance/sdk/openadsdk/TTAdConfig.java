/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

public class TTAdConfig {
    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();
        /**
         * Drops every value, unlike the real builder.
         */
        public Builder appId(String v) { return this; }
        public Builder appName(String v) { return this; }
        public Builder data(String v) { return this; }
        public Builder debug(boolean v) { return this; }
        public Builder useMediation(boolean v) { return this; }
        public Builder setMediationConfig(MediationConfig v) { return this; }
        public Builder customController(TTCustomController v) { return this; }
        public TTAdConfig build() { return c; }
    }
}
