/*
 * Video-ad callbacks for a MainBaseActivity. Bar-click, reward, show and skip events are passed to
 * VideoEventHelper with this callback as the source. Only onResponse reaches the activity,
 * forwarding its flag and message to onRemoteStateChanged in the same order.
 */
package ad.listener;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;

import app.main.module.ui.base.MainBaseActivity;

public final class VideoAdCallback implements AdCallbacks.VideoCallback {

    /**
     * Only onResponse uses this activity, and it is not null-checked.
     */
    public final MainBaseActivity target;

    public VideoAdCallback(final MainBaseActivity target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.notifyRewardVerify(this);
    }

    @Override
    public final void onResponse(final boolean b, final String s) {
        this.target.onRemoteStateChanged(b, s);
    }

    @Override
    public void onRewardVerify() {
        VideoEventHelper.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoShow(final String s) {
        VideoEventHelper.notifyVideoShow(this, s);
    }

    @Override
    public void onVideoSkip() {
        VideoEventHelper.notifyVideoSkip(this);
    }
}
