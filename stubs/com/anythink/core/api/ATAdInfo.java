/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.core.api;

/** The stand-in's ads come from no network: no firm id, eCPM 0. */
public class ATAdInfo {
    public String getShowId() { return ""; }
    public double getEcpm() { return 0; }
    public int getNetworkFirmId() { return 0; }
    public String getNetworkPlacementId() { return ""; }
}
