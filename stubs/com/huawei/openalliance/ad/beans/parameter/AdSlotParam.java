/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    public static class Builder {
        public Builder setAdIds(List<String> ids) { return this; }
        public Builder setDeviceType(int type) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public AdSlotParam build() { return new AdSlotParam(); }
    }
}
