package app.ad.sdk;

import android.app.Activity;

/**
 * 落地页打开方式
 */
public interface AdLauncher {
    void openLanding(Activity activity, String url);

    /**
     * isAd marks the page as opened from an ad.
     */
    void openWithFlag(Activity activity, String url, boolean isAd);
}
