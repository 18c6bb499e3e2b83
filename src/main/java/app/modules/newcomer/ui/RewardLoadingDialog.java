/*
 * Runs a loading screen that animates a progress bar while it requests an interstitial ad,
 * optionally shows a splash-service ad, then plays a rewarded video and claims the reward over
 * HTTP. initView reads the scheduler config and leaves at once if it is missing or invalid;
 * otherwise it starts a 3-second animation and schedules checkAndShowAd 1.5 s later. The video
 * callbacks onAdFinished, onAdDismissed and onAdClosedGranted all lead into handleRewardResult. On
 * success it issues a GET request and either opens RewardResultDialog with the amount or shows a
 * toast. Most failure exits go through exitWithResult, which reports foreground state to
 * AdScheduler before finishing.
 */
package app.modules.newcomer.ui;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import decoder.StringDecoder;

import videoad.VideoAdManager;

import app.common.ToastHelper;
import app.common.NumberFormatUtils;
import app.common.HttpRequest;

import callback.FeatureGate;
import callback.AdResultCallback;

import app.ads2.AdCallbacks;

import signin.SignInConfig;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;

import app.modules.newcomer.R;
import app.module.feature.scheduler.AdScheduler;
import app.modules.main.ui.base.BaseActivity;

public class RewardLoadingDialog extends BaseActivity {

    private ProgressBar progressBar;
    /**
     * Kept so onDestroy can cancel it; stays null when initView returns before creating it.
     */
    private ValueAnimator progressAnimator;
    /**
     * Set in initView; checkAndShowAd and showRewardAd read it, so they rely on initView having
     * passed its null and validity checks.
     */
    private SignInConfig rewardData;

    // ============ 核心功能实现 ============

    /**
     * 刷新进度条
     */
    private void onAnimationUpdate(ValueAnimator animator) {
        // The animator is built with ofInt, so getAnimatedValue returns an Integer from 0 to 99.
        int currentProgress = (int) animator.getAnimatedValue();
        updateProgress(currentProgress);
    }

    /**
     * 检查是否需要先展示广告
     */
    private void checkAndShowAd() {
        // 先广告再视频
        if (!rewardData.adEnabled || VideoAdManager.getInstance().isAdFree()) {
            // When the config disables ads or the user is ad-free, the splash ad is skipped and
            // the rewarded video plays straight away.
            showRewardAd();
            return;
        }
        ServiceManager.getSplashService().showAd(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.FeedbackCallback() {

            // If onEvent fires first, this flag stops onStateChanged from starting the video,
            // which instead starts one second later; until then each onStateChanged call starts
            // it.
            private boolean handled;

            // 广告页相关回调
            @Override
            public void onStateChanged(int state) {
                if (!handled) {
                    showRewardAd();
                }
            }

            @Override
            public void onEvent(String event, String value1, String value2) {
                handled = true;
                handler.postDelayed(() -> showRewardAd(), 1000L);
            }
        });
    }

    /**
     * 更新进度条进度
     */
    private void updateProgress(int progress) {
        // 更新进度条
        if (progressBar.getProgress() != progress) {
            // Only touches the bar when the value changes, since many animation frames map to the
            // same integer.
            progressBar.setProgress(progress);
        }
    }

// ============ 生命周期管理 ============

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        rewardData = AdScheduler.getInstance().getConfig();
        if (rewardData == null) {
            // A missing config shows a toast and exits, reporting the app as foreground.
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithResult(true);
            return;
        }
        if (!rewardData.isValid()) {
            exitWithResult(true);
            return;
        }

        progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);  // 设置最大进度为100

        // 初始化渐变动画
        progressAnimator = ValueAnimator.ofInt(0, 99);
        // Runs 0 to 99 over 3000 ms against a max of 100, so the bar stops one short of full; at
        // 1500 ms the interpolator gives 0.5, and 0.5 × 99 truncates to 49.
        progressAnimator.setDuration(3000);  // 3秒动画时间
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(animator -> {
            onAnimationUpdate(animator);
        });
        progressAnimator.start();
        // The interstitial is requested at once, and the splash/video step follows 1.5 s later,
        // when the bar is near 49.
        AdScheduler.getInstance().showInterstitialAd(rewardData);
        handler.postDelayed(() -> checkAndShowAd(), 1500);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    /**
     * 播放激励视频
     */
    private void showRewardAd() {
        VideoAdManager videoAdManager = VideoAdManager.getInstance();
        // Ad-free users pass -1 instead of the configured rewardId; closing with the reward
        // granted calls onAdClosedGranted.
        videoAdManager.showRewardVideo(selfRef.get(), videoAdManager.isAdFree() ? -1 : rewardData.rewardId, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, this::onAdClosedGranted, new FeatureGate(this), new AdResultCallback(this));
    }

    // 观看视频-回调
    public void onAdFinished(boolean success, String errorMsg) {
        // errorMsg is not passed on; onAdResult forwards only success plus a fixed tag.
        onAdResult(success, errorMsg);
    }

    private void onAdResult(boolean success, String errorMsg) {
        handleRewardResult(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 处理广告结果
     */
    private void handleRewardResult(boolean success, String rewardTypeTag) {
        // On success, users who are not ad-free see one more video, then the reward is claimed
        // with a GET against the ad provider's base URL.
        if (success) {
            if (!VideoAdManager.getInstance().isAdFree()) {
                ServiceManager.getVideoService().showVideo(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // 下面申请奖励
            HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .request(new HttpService.HttpCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, JSONObject data) {
                    // Falls back to a built-in message when the server sends an empty error.
                    ToastHelper.showToast(TextUtils.isEmpty(errorMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errorMsg);
                    exitWithResult(false);
                }

                @Override
                public void onSuccess(JSONObject data) {
                    // The response can arrive after the activity is gone; it then returns without
                    // toasting or finishing.
                    if (isActivityGone()) {
                        return;
                    }
                    // optInt returns 0 for a missing key, so a second key is tried when the first
                    // is absent or not positive.
                    int amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (amount <= 0) {
                        amount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    if (amount <= 0) {
                        ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A zero reward reports background (false), unlike the early exits in
                        // initView, which pass true.
                        AdScheduler.getInstance().onForegroundChanged(false);
                    } else {
                        // The formatted amount and the tag go to RewardResultDialog, whose finish
                        // reports foreground true.
                        startActivity(new Intent(selfRef.get(), RewardResultDialog.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatUtils.formatInt(amount)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardTypeTag));
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount).params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    }
                    // Runs after either branch, so the loading screen closes whether or not a
                    // reward was granted.
                    RewardLoadingDialog.this.finish();
                }
            });
        } else {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithResult(false);
        }
    }

    private void exitWithResult(boolean foreground) {
        // Updates the scheduler before finishing, so its state is set even though the activity is
        // closing.
        AdScheduler.getInstance().onForegroundChanged(foreground);
        finish();
    }

    /**
     * 观看视频-回调
     */
    public void onAdDismissed(boolean fromAdPage) {
        onAdSkipped(fromAdPage);
    }

    private void onAdSkipped(boolean fromAdPage) {
        // A dismissal is still treated as a successful view and goes on to claim the reward.
        handleRewardResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 观看视频-回调
     */
    private void onAdClosedGranted() {
        handleRewardResult(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean allowBack() {
        // Back is blocked so the flow can only end through the ad callbacks.
        return false;
    }

    @Override
    public int getThemeId() {
        return 0;
    }

    /**
     * Activity 销毁时的资源清理
     */
    @Override
    public void onDestroy() {
        // Cancelling stops further update callbacks on a destroyed view.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        super.onDestroy();
    }
}
