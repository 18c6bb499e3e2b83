/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfig {
    public static class Builder {
        private final MediationConfig c = new MediationConfig();
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { return this; }
        public Builder setPublisherDid(String v) { return this; }
        public Builder setLocalExtra(Map<String, Object> v) { return this; }
        public MediationConfig build() { return c; }
    }
}
