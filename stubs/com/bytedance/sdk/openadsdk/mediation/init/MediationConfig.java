/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

public class MediationConfig {
    MediationConfigUserInfoForSegment segment; String publisherDid; Map<String, Object> localExtra;

    public static class Builder {
        private final MediationConfig c = new MediationConfig();
        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { c.segment = v; return this; }
        public Builder setPublisherDid(String v) { c.publisherDid = v; return this; }
        public Builder setLocalExtra(Map<String, Object> v) { c.localExtra = v; return this; }
        public MediationConfig build() { return c; }
    }
}
