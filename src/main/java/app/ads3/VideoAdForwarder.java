/*
 * Bridges video-ad callbacks to a CheckinResultActivity: the response flag and message are passed
 * to finishWithValue along with the stored placement id, while bar-click, reward-verify, show and
 * skip events are handed to VideoEventHelper with this forwarder as the source.
 */
package app.ads3;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;

import app.sdk.newcomer.ui.dialog.CheckinResultActivity;

public final class VideoAdForwarder implements AdCallbacks.VideoCallback {
    public final CheckinResultActivity adSource;
    public final String placementId;

    public VideoAdForwarder(CheckinResultActivity adSource, String placementId) {
        this.adSource = adSource;
        this.placementId = placementId;
    }

    @Override
    public final void onResponse(boolean code, String msg) { adSource.finishWithValue(placementId, code, msg); }

    @Override
    public void onAdVideoBarClick() { VideoEventHelper.notifyVideoBarClick(this); }
    @Override
    public void onRewardVerify() { VideoEventHelper.notifyRewardVerify(this); }
    @Override
    public void onVideoShow(String status) { VideoEventHelper.notifyVideoShow(this, status); }
    @Override
    public void onVideoSkip() { VideoEventHelper.notifyVideoSkip(this); }
}
