/* Stand-in for the Huawei Ads (PPS, openalliance) SDK (not served by any registry): called members only; loads nothing. */
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
    void onAdDismissed();
}
