/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    boolean express; // an express (SDK-rendered) slot asks for an express view size
    MediationAdSlot mediation = new MediationAdSlot.Builder().build();

    public MediationAdSlot getMediationAdSlot() { return mediation; }
    public String getRewardName() { return mediation.getRewardName(); }
    public int getRewardAmount() { return mediation.getRewardAmount(); }

    public static class Builder {
        private final AdSlot s = new AdSlot();
        /**
         * Unlike the real builder, this one drops the code id and similar settings.
         */
        public Builder setCodeId(String v) { return this; }
        public Builder setUserID(String v) { return this; }
        public Builder setAdCount(int v) { return this; }
        public Builder setOrientation(int v) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { s.express = true; return this; }
        public Builder setMediationAdSlot(MediationAdSlot v) { s.mediation = v; return this; }
        public AdSlot build() { return s; }
    }
}
