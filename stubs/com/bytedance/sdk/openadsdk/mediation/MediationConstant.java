/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk.mediation;

public interface MediationConstant {
    enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY }
}
