/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    String codeId, userId;
    int width, height, count = 1, orientation;
    boolean express; // an express (SDK-rendered) slot asks for an express view size
    MediationAdSlot mediation = new MediationAdSlot.Builder().build();

    public MediationAdSlot getMediationAdSlot() { return mediation; }
    public String getRewardName() { return mediation.getRewardName(); }
    public int getRewardAmount() { return mediation.getRewardAmount(); }

    public static class Builder {
        private final AdSlot s = new AdSlot();
        public Builder setCodeId(String v) { s.codeId = v; return this; }
        public Builder setUserID(String v) { s.userId = v; return this; }
        public Builder setAdCount(int v) { s.count = v; return this; }
        public Builder setOrientation(int v) { s.orientation = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { s.width = w; s.height = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.width = (int) w; s.height = (int) h; s.express = true; return this; }
        public Builder setMediationAdSlot(MediationAdSlot v) { s.mediation = v; return this; }
        public AdSlot build() { return s; }
    }
}
