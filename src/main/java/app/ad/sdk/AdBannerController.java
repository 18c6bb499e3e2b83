package app.ad.sdk;

import android.view.ViewGroup;

/**
 * 开屏/横幅广告控制器
 */
public interface AdBannerController {

    void loadAd(ViewGroup container, AdStateListener listener);

    void showAd(ViewGroup container, AdStateListener listener, boolean useCache);

    void destroy();

    /**
     * One listener per ad. Close, skip, timeout and error are separate outcomes.
     */
    interface AdStateListener {
        void onAdShow(String platform, String ecpm);

        void onAdClicked();

        void onAdClose();

        void onSkip();

        void onTimeout();

        void onError(int code, String message);
    }
}
