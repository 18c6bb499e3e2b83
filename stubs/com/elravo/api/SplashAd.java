/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.elravo.replace.ISplashRewardListener;
import java.util.Map;

public class SplashAd {
    private final AdListener listener;

    private SplashAd(AdListener listener) { this.listener = listener; }

    public static void getAd(Context context, Activity activity, String slotId, AdListener listener) {
        SplashAd ad = new SplashAd(listener);
        standin.Ads.post(() -> listener.onAdLoaded(ad));
    }

    public int getPrice() { return 0; }

    /** The placeholder in the container: shown, then time over. */
    public void showSplashAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(standin.Ads.view(container.getContext()));
        standin.Ads.post(() -> listener.onAdShown(this), () -> listener.onAdTimeOver(this));
    }

    public void destroy() { }

    public interface AdListener {
        void onAdLoaded(SplashAd ad);
        void onAdError(AdError error);
        void onAdExtraStat(int code, String msg, Map<String, String> data);
        void onAdShown(SplashAd ad);
        void onAdClicked(SplashAd ad);
        void onAdSkip(SplashAd ad);
        void onAdTimeOver(SplashAd ad);
        void onSplashLpShow(boolean firstShow);
        void onAdReward(ISplashRewardListener listener);
        void onInterceptClick(int code, Map<String, String> data);
    }
}
