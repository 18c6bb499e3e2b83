/*
 * Rewarded video callback bound to one RewardLoadingDialog. onResponse passes success and message
 * to the dialog's onAdFinished. The bar click, reward verify, show and skip events go with this
 * instance to VideoEventHelper.
 */
package callback;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;
import app.modules.newcomer.ui.RewardLoadingDialog;

/**
 * 激励视频结果转给 RewardLoadingDialog.onAdFinished
 */
public final class FeatureGate implements AdCallbacks.VideoCallback {
    public final RewardLoadingDialog dialog;

    public FeatureGate(RewardLoadingDialog dialog) { this.dialog = dialog; }

    @Override
    public void onResponse(boolean success, String msg) { dialog.onAdFinished(success, msg); }

    @Override
    public void onAdVideoBarClick() { VideoEventHelper.notifyVideoBarClick(this); }
    @Override
    public void onRewardVerify() { VideoEventHelper.notifyRewardVerify(this); }
    @Override
    public void onVideoShow(String status) { VideoEventHelper.notifyVideoShow(this, status); }
    @Override
    public void onVideoSkip() { VideoEventHelper.notifyVideoSkip(this); }
}
