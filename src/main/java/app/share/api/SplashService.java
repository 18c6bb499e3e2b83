/*
 * Declares the splash and popup ad service. loadSplashAd fetches an ad for an activity and
 * placement, and initSplash sets one up from a context and ad id. Set, bind and remove methods
 * attach typed AdCallbacks listeners to a PopupBuilder, and showSplashAd displays it. Every
 * default method is an alias that forwards to just three abstract members, setRewardListener,
 * setCloseListener and initSplash, chosen by its parameter types.
 */
package app.share.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads2.AdCallbacks;
import app.ads2.ResultCallback;
import app.popup.PopupBuilder;
import app.popup.PopupInfo;

/**
 * Splash 开屏广告业务接口
 */
public interface SplashService extends BaseService {


    /**
     * 显示开屏广告
     */
    void showSplashAd(PopupBuilder splashAd);

    /**
     * 设置统一的广告事件监听器
     */
    void setAdListener(PopupBuilder splashAd, AdCallbacks.VideoCallback listener);

    void loadSplashAd(Activity activity, String placementId, PopupInfo params, ResultCallback onFinished);

    @Override
    String getName();

    /**
     * 广告奖励监听器
     */
    void setRewardListener(PopupBuilder splashAd, AdCallbacks.SplashCallback listener);

    void setSplashListener(PopupBuilder splashAd, AdCallbacks.VideoCallback listener);

    void attachSplashView(View contentView);

    /**
     * 设置广告跳过监听器
     */
    void setSkipListener(PopupBuilder splashAd, AdCallbacks.InterstitialCallback listener);

    /**
     * 设置广告错误监听器
     */
    void setErrorCallback(PopupBuilder splashAd, AdCallbacks.FullScreenCallback callback);

    void bindSplashCallback(PopupBuilder popup,AdCallbacks.NativeCallback callback);

    /**
     * 设置开屏广告事件监听器
     */
    void setShowListener(PopupBuilder splashAd, AdCallbacks.VideoCallback listener);

    void removeSplashListener(PopupBuilder splashAd, AdCallbacks.VideoCallback listener);

    void bindAdCallback(PopupBuilder popup,AdCallbacks.NativeCallback callback);

    void setCloseListener(PopupBuilder splashAd, AdCallbacks.VideoCallback listener);

    /**
     * 设置广告计时器监听器
     */
    void setTimerListener(PopupBuilder splashAd, AdCallbacks.SplashCallback listener);

    /**
     * 初始化开屏广告
     */
    void initSplash(Context context, String adId, AdCallbacks.FeedbackCallback callback);

    /**
     * Names callers use: an interstitial by the builder's ad code goes to setRewardListener, the
     * reward/video builders to setCloseListener (it picks the kind), a code alone to initSplash.
     */
    default void show(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        // Only setRewardListener runs. No SplashCallback default here calls showSplashAd, so any
        // display must come from setRewardListener or a separate call.
        setRewardListener(builder, callback);
    }

    default void showAd(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        setRewardListener(builder, callback);
    }

    default void showSplash(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        setRewardListener(builder, callback);
    }

    default void showPopup(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        setRewardListener(builder, callback);
    }

    default void showInterstitialAd(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        setRewardListener(builder, callback);
    }

    default void showSplashAd(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        // Overloads the one-argument showSplashAd: passing a callback picks this default, which
        // only registers it, while showSplashAd(builder) reaches the abstract display method.
        setRewardListener(builder, callback);
    }

    default void loadSplash(PopupBuilder builder, AdCallbacks.SplashCallback callback) {
        setRewardListener(builder, callback);
    }

    default void showRewardAd(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        // The VideoCallback forms all reach setCloseListener, never setShowListener or
        // setSplashListener, which take the same listener type.
        setCloseListener(builder, callback);
    }

    default void showRewardAdAlt(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        setCloseListener(builder, callback);
    }

    default void showVideoAd(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        setCloseListener(builder, callback);
    }

    default void showRewardVideo(PopupBuilder builder, AdCallbacks.VideoCallback callback) {
        setCloseListener(builder, callback);
    }

    default void showAd(Activity activity, String adCode, AdCallbacks.FeedbackCallback callback) {
        // Selected over showAd(builder, callback) by argument types; the Activity is passed on as
        // initSplash's Context.
        initSplash(activity, adCode, callback);
    }

    default void showSplash(Activity activity, String adCode, AdCallbacks.FeedbackCallback callback) {
        initSplash(activity, adCode, callback);
    }
}
