/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;
import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;

public class HiAdSplash {
    private static final HiAdSplash INSTANCE = new HiAdSplash();
    public static HiAdSplash getInstance(Context context) { return INSTANCE; }
    public void setSloganDefTime(int millis) { }
    /** The placeholder splash is always at hand. */
    public boolean isAvailable(AdSlotParam param) { return true; }
}
