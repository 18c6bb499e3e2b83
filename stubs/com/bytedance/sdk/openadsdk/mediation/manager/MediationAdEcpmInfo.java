/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The stand-in's ads come from no network: empty names, eCPM "0". */
public class MediationAdEcpmInfo {
    public String getSdkName() { return ""; }
    public String getCustomSdkName() { return ""; }
    public String getSlotId() { return ""; }
    public String getRequestId() { return ""; }
    public String getEcpm() { return "0"; }
}
