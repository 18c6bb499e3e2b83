/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package vivo;

import android.app.Activity;
import request.RewardAdRequest;

public class VivoSplashView {
    private final Activity activity;
    private final VivoSplashListener listener;

    public VivoSplashView(Activity activity, VivoSplashListener listener, RewardAdRequest request) {
        this.activity = activity; this.listener = listener;
    }

    /** View ready with the placeholder, shown, time over. */
    public void load() {
        standin.Ads.post(() -> listener.onViewReady(standin.Ads.view(activity)), listener::onAdShow, listener::onAdTimeOver);
    }

    public int getPrice() { return 0; }
    public void destroy() { }
}
