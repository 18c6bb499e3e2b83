/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.content.Context;

public class RewardedVideoAd {
    private final AdListener listener;

    private RewardedVideoAd(AdListener listener) { this.listener = listener; }

    public static void getAd(Context context, String slotId, AdListener listener) {
        RewardedVideoAd ad = new RewardedVideoAd(listener);
        standin.Ads.post(() -> listener.onAdLoaded(ad));
    }

    public int getPrice() { return 0; }

    /** Shown, video played, rewarded, closed. */
    public void show() {
        standin.Ads.post(() -> { listener.onAdShown(this); listener.onVideoStart(this); },
                () -> { listener.onVideoEnd(this); listener.onRewarded(this); }, () -> listener.onAdClosed(this));
    }

    public void destroy() { }

    public interface AdListener {
        void onAdLoaded(RewardedVideoAd ad);
        void onAdError(AdError error);
        void onAdShown(RewardedVideoAd ad);
        void onVideoStart(RewardedVideoAd ad);
        void onAdClicked(RewardedVideoAd ad);
        void onVideoEnd(RewardedVideoAd ad);
        void onRewarded(RewardedVideoAd ad);
        void onAdClosed(RewardedVideoAd ad);
    }
}
