/*
 * Video-ad callbacks on behalf of a SplashAdCallback. VideoEventHelper receives bar-click, reward,
 * show and skip events with this delegate as the source, and onResponse hands its flag and message
 * to the target's onPageClosed.
 */
package ad.listener;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;

import splashad.SplashAdCallback;

public final class VideoAdDelegate implements AdCallbacks.VideoCallback {

    /**
     * Only onResponse uses this target, without a null check.
     */
    public final SplashAdCallback target;

    public VideoAdDelegate(final SplashAdCallback target) {
        this.target = target;
    }

    @Override
    public void onAdVideoBarClick() {
        VideoEventHelper.notifyRewardVerify(this);
    }

    @Override
    public final void onResponse(final boolean b, final String s) {
        this.target.onPageClosed(b, s);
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
