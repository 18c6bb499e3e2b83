/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;
    public MediationNativeManager() { this(true); }
    /** express: the placeholder is rendered by the SDK; otherwise the app renders the ad's texts. */
    public MediationNativeManager(boolean express) { this.express = express; }
    public boolean isExpress() { return express; }
    public boolean hasDislike() { return true; }
}
