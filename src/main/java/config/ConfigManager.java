/*
 * Acts as an ad callback in two roles. An instance built with a SignInActivity forwards onReady to
 * that activity's onVisibilityChanged and reports the other ad events through AdEventNotifier,
 * with itself as the source. The shared instance from get() is built with a null activity. load
 * shows an interstitial through the splash service and merges its two callbacks into a single
 * Listener result.
 */
package config;

import android.app.Activity;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.module.feature.ui.activity.SignInActivity;
import app.popup.PopupBuilder;
import app.share.api.ServiceManager;

/**
 * 签到页弹窗广告的回调（关闭后转给 SignInActivity.onVisibilityChanged），
 * 以及 AdScheduler 的定时插屏广告：load 展示后以 (是否关闭, 错误码, 信息) 回调。
 * NativeAdLoader 只把它当作监听器类型交给请求保存。
 */
public class ConfigManager implements AdCallbacks.SplashCallback {

    /**
     * Gets the dismissed flag, the code recorded by the last onError (0 if none came) and a
     * message.
     */
    public interface Listener {
        void onResult(boolean dismissed, int code, String msg);
    }

    private static final ConfigManager instance = new ConfigManager(null);

    public final SignInActivity activity;

    public ConfigManager(SignInActivity activity) {
        this.activity = activity;
    }

    public static ConfigManager get() {
        return instance;
    }

    public void load(Activity activity, Listener listener) {
        ServiceManager.getSplashService().showInterstitialAd(new PopupBuilder(activity), new AdCallbacks.SplashCallback() {
            // Filled by onError and read in onResponse; they stay 0 and null if no error came
            // first.
            private int code;
            private String msg;

            @Override
            public void onError(int error, String message) {
                code = error;
                msg = message;
            }

            @Override
            public void onResponse(boolean dismissed, String message) {
                // Example: onError(3, "x") then onResponse(false, "y") yields onResult(false, 3,
                // "x"); onResponse(true, "y") passes "y" as the message together with whatever
                // code was recorded.
                listener.onResult(dismissed, code, dismissed ? message : msg);
            }
        });
    }

    @Override
    public void onReady(boolean ready) { activity.onVisibilityChanged(ready); }

    @Override
    public void onAdClicked() { AdEventNotifier.notifyAdClicked(this); }
    @Override
    public void onAdShow() { AdEventNotifier.notifyAdShow(this); }
    @Override
    public void onError(int code, String msg) { AdEventNotifier.notifyError(this, code, msg); }
    @Override
    public void onResponse(boolean code, String msg) { AdEventNotifier.notifyResponse(this, code, msg); }
    @Override
    public void onSkip() { AdEventNotifier.notifySkip(this); }
}
