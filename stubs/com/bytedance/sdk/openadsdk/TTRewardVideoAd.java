/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

public class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot slot) { this.slot = slot; }

    public MediationRewardManager getMediationManager() { return new MediationRewardManager(); }
    public void setRewardAdInteractionListener(RewardAdInteractionListener l) { listener = l; }
    /**
     * The play-again listener is dropped here, so its callbacks never fire; the SDK uses it for
     * the extra video offered after a reward video.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener l) { }

    /** Shown, played to the end with the reward verified, closed. */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        standin.Ads.fullScreen(activity, l::onAdShow, () -> {
            l.onRewardVerify(true, slot.getRewardAmount(), slot.getRewardName(), 0, "");
            l.onRewardArrived(true, 0, new Bundle());
            l.onVideoComplete();
        }, l::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);
        void onRewardArrived(boolean verify, int rewardType, Bundle extra);
        void onSkippedVideo();
    }

    public interface RewardAdPlayAgainController {
        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }
}
