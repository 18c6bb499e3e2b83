/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationNativeAdAppInfo {
    public void setAppName(String v) { }
    public void setAuthorName(String v) { }
    public void setPackageSizeBytes(long v) { }
    public void setPermissionsUrl(String v) { }
    public void setPrivacyAgreement(String v) { }
    public void setVersionName(String v) { }
}
