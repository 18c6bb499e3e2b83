/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    String rewardName = ""; int rewardAmount;
    final Map<String, Object> extra = new HashMap<>();

    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }
    public Map<String, Object> getExtraObject() { return extra; }

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();
        /**
         * Only the reward name, reward amount and extra objects are kept; muting, volume and the
         * other settings are dropped, while the SDK applies them to the request.
         */
        public Builder setMuted(boolean v) { return this; }
        public Builder setVolume(float v) { return this; }
        public Builder setBidNotify(boolean v) { return this; }
        public Builder setAllowShowCloseBtn(boolean v) { return this; }
        public Builder setUseSurfaceView(boolean v) { return this; }
        public Builder setSplashShakeButton(boolean v) { return this; }
        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo v) { return this; }
        public Builder setRewardName(String v) { s.rewardName = v; return this; }
        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }
        public Builder setExtraObject(String key, Object v) { s.extra.put(key, v); return this; }
        public MediationAdSlot build() { return s; }
    }
}
