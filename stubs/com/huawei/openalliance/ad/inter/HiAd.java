/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

public class HiAd implements IHiAd {
    private static final HiAd INSTANCE = new HiAd();
    public static IHiAd getInstance(Context context) { return INSTANCE; }
    public void initLog(boolean enable, int level) { }
    public void setAppInstalledNotify(boolean notify) { }
    public void setAppActivateStyle(int style) { }
    public void enableUserInfo(boolean enable) { }
}
