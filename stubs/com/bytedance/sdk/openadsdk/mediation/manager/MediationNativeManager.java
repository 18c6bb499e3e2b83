/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    /** The placeholder is rendered by the SDK (express). */
    public boolean isExpress() { return true; }
    public boolean hasDislike() { return true; }
}
