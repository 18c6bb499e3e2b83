/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationViewBinder implements IMediationViewBinder {
    public int mediaViewId;

    public static class Builder {
        private final MediationViewBinder b = new MediationViewBinder();
        /**
         * Keeps only the media view id; the SDK binds the ad's assets through the layout and other
         * view ids dropped here.
         */
        public Builder(int layoutId) { }
        public Builder titleId(int v) { return this; }
        public Builder sourceId(int v) { return this; }
        public Builder descriptionTextId(int v) { return this; }
        public Builder mainImageId(int v) { return this; }
        public Builder callToActionId(int v) { return this; }
        public Builder iconImageId(int v) { return this; }
        public Builder logoLayoutId(int v) { return this; }
        public Builder mediaViewIdId(int v) { b.mediaViewId = v; return this; }
        public Builder groupImage1Id(int v) { return this; }
        public Builder groupImage2Id(int v) { return this; }
        public Builder groupImage3Id(int v) { return this; }
        public MediationViewBinder build() { return b; }
    }
}
