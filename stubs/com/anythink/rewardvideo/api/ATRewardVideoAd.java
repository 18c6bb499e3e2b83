/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import java.util.Map;

public class ATRewardVideoAd {
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) { }

    public void setAdListener(ATRewardVideoExListener l) { listener = l; }
    public void setLocalExtra(Map<String, Object> extra) { }

    /**
     * Every load succeeds here. Unlike TopOn, no network request is made and
     * onRewardedVideoAdFailed never fires.
     */
    public void load() {
        standin.Ads.post(() -> { ready = true; if (listener != null) listener.onRewardedVideoAdLoaded(); });
    }

    public ATAdStatusInfo checkAdStatus() { return new ATAdStatusInfo(ready); }

    /** Play start, reward, play end, closed. */
    public void show(Activity activity) {
        ATRewardVideoExListener l = listener;
        if (!ready || l == null) return;
        ready = false;
        ATAdInfo info = new ATAdInfo();
        standin.Ads.fullScreen(activity, () -> l.onRewardedVideoAdPlayStart(info),
                () -> { l.onReward(info); l.onRewardedVideoAdPlayEnd(info); }, () -> l.onRewardedVideoAdClosed(info));
    }
}
