package app.ad.sdk;

/**
 * 插屏广告控制器
 */
public interface InterstitialAdController {

    void loadInterstitial(InterstitialListener listener, boolean preload);

    void showInterstitial(InterstitialListener listener);

    void show(InteractionListener listener, boolean enabled);

    interface InterstitialListener {
        void onAdShow(String ecpm);

        void onAdClicked();

        void onAdResult(String result);

        void onSkip();

        void onError(int code, String message);
    }

    interface InteractionListener {
        void onAdShow(String ecpm);

        void onAdClicked();

        void onAdResult(String result);

        void onSkip();

        void onError(int code, String message);
    }
}
