/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package rewardad;

import android.app.Activity;
import admodel.RewardAdRequest;

public class RewardAdController {
    private final RewardAdListener listener;
    private boolean ready;

    public RewardAdController(Activity activity, RewardAdRequest request, RewardAdListener listener) { this.listener = listener; }

    public void load() { standin.Ads.post(() -> { ready = true; listener.onAdReady(); }); }

    public int getPrice() { return 0; }

    /** Shown, reward verified, closed. */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        standin.Ads.fullScreen(activity, listener::onAdShow, listener::onRewardVerify, listener::onAdClose);
    }
}
