/*
 * Adapts the play-again controller callback to a Bridge: each condition Bundle goes into slot 0 of
 * a one-entry ValueSet and is sent with code 123101, and the result is ignored.
 */
package com.bytedance.sdk.openadsdk.w.pf.pf.pf.pf;

import android.os.Bundle;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import support.ValueSetBuilder;

public class pf implements TTRewardVideoAd.RewardAdPlayAgainController.Callback {
    private final Bridge bridge;

    public pf(Bridge rewardAdPlayAgainBridge) {
        // A null bridge is replaced here so onConditionReturn can call it without a null check.
        if (rewardAdPlayAgainBridge == null) {
            rewardAdPlayAgainBridge = ValueSetBuilder.DEFAULT_BRIDGE;
        }
        this.bridge = rewardAdPlayAgainBridge;
    }

    @Override
    public void onConditionReturn(Bundle bundle) {
        ValueSetBuilder obtain = ValueSetBuilder.create(1);

        obtain.add(0, bundle);
        bridge.call(123101, obtain.build(), Void.class);
    }
}
