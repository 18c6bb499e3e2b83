/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.inter;

public interface IHiAd {
    void initLog(boolean enable, int level);
    void setAppInstalledNotify(boolean notify);
    void setAppActivateStyle(int style);
    void enableUserInfo(boolean enable);
}
