/*
 * Shows a newcomer reward amount, then leads the user through a reward-video or splash flow before
 * claiming the reward from the server. onCreate5 loads the scheduler config, formats the amount,
 * and starts a one-second countdown on the shared handler. The countdown ends in loadRewardAd,
 * which is also reached by tapping the amount. Several triggers (a tap, the countdown, splash
 * callbacks) all pass through one throttled entry, tryShowVideo. tryShowVideo either opens
 * VideoRewardActivity and shows the ad, or calls submitReward directly. submitReward sends the
 * claim request and opens a result screen. The fields config, countdown and feedShown are shared
 * between these callbacks, and config must be set before any of them run.
 */
package app.modules.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import codec.StringDecoder;

import videoad.VideoAdManager;

import app.popup.PopupBuilder;

import signin.SignInConfig;

import app.ads2.AdCallbacks;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.newcomer.R;
import app.module.feature.scheduler.AdScheduler;
import app.sdk.newcomer.ui.dialog.NewcomerRewardResultDialog;
import app.reward.component.ui.VideoRewardActivity;
import app.modules.client.ui.base.BaseActivity;
import ads.view.NativeFeedAdView;
import ads.view.FeedAdView;

public class NewcomerRewardActivity extends BaseActivity {

    /**
     * Set once in onCreate5; every later method dereferences it without a null check, so it relies
     * on the early return that finishes the screen when config is missing or invalid.
     */
    private SignInConfig config;
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    /**
     * Seconds left before the video flow starts on its own; the tick runnable decrements it, and
     * onMoneyClick reads it to tell an expired countdown from an early tap.
     */
    private int countdown;
    /**
     * True only on the first creation ever, because onCreate5 reads the flag with default true and
     * immediately stores false.
     */
    private boolean firstLaunch;
    /**
     * Set by a feed ad listener when video is enabled; the next countdown tick then stops counting
     * and jumps straight into the ad flow.
     */
    private boolean feedShown;

    @Override
    public boolean allowBack() {
        return false;
    }

    @Override
    public boolean needsStatusBar() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // The same isNotHomeMode flag also decides which result screen submitReward opens, so the
        // layout and the result screen always match one mode.
        return AdScheduler.getInstance().isNotHomeMode() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void onCreate5(@Nullable Bundle savedInstanceState) {
        config = AdScheduler.getInstance().getConfig();
        // A missing config shows a toast and finishes with fromHome true; an invalid config
        // finishes the same way without a toast.
        if (config == null) {
            ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishDialog(true);
            return;
        }
        if (!config.isValid()) {
            finishDialog(true);
            return;
        }
        int amt = config.amount;
        MMKV mmkv = MMKV.defaultMMKV();
        // Read and clear happen together, so a second creation reads false even if this screen is
        // closed without claiming.
        firstLaunch = mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        reportStatistic(amt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        float val;
        String amtStr;
        String unitStr;
        // Amounts above 10000 are scaled down with a larger unit label, e.g. 25000 becomes 2.5.
        // Exactly 10000 or less keeps the integer value, e.g. 8000 is formatted with the plain
        // unit.
        if (amt > 10000) {
            val = (float) amt / 10000;
            amtStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), val);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            val = amt;
            amtStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amt);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, amtStr);
        setTextView(R.id.tv_unit, unitStr);
        // Effectively final copies so the click lambda, the countdown runnable and the ad
        // callbacks all carry the same display value and unit.
        float amtForClick = val;
        String unitForClick = unitStr;
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onMoneyClick(amt, amtForClick, unitForClick));
        View videoIcon = findViewById(R.id.iv_countdown_video);
        // The video icon is hidden when the reward can be claimed without watching an ad, matching
        // the branch tryShowVideo takes.
        videoIcon.setVisibility(config.canClaimAd() ? View.GONE : View.VISIBLE);
        if (config.videoEnabled) {
            countdown = config.getCountdownSeconds();
            // Each tick shows the current value, decrements it and reposts itself after 1000 ms.
            // Starting from 3, it displays 3, 2, 1. On the tick that sees 0, or sees feedShown, it
            // shows the value clamped to 0 and calls loadRewardAd.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown <= 0 || feedShown) {
                        String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown);
                        setTextView(R.id.tv_countdown, text);
                        loadRewardAd(amtForClick, unitForClick);
                    } else {
                        String text = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown);
                        setTextView(R.id.tv_countdown, text);
                        countdown--;
                        handler.postDelayed(this, 1000);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config.closeEnabled) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> showExitDialog());
            // The close button appears only after 2 seconds; showCloseButton can assume
            // closeButton is set, because this post happens only in the branch that assigned it.
            handler.postDelayed(() -> {
                showCloseButton();
            }, 2000);
        }
        // Feed ads and ad preloading wait until the config service delivers its object, which can
        // arrive after the countdown has started.
        ServiceManager.getConfigService().observeConfig(configObj -> initFeedAd(configObj));
    }

    /**
     * 金额点击
     */
    private void onMoneyClick(int amt, float amtForClick, String unitForClick) {
        String source;
        // The reported source tells a tap made after the countdown expired from a tap made while
        // it was still running or disabled.
        if (config.videoEnabled && countdown <= 0) {
            source = new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else {
            source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        reportStatistic(amt, source);
        loadRewardAd(amtForClick, unitForClick);
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardAd(float amtForClick, String unitForClick) {
        // Clearing every pending handler message stops the countdown and the delayed close-button
        // reveal, so the ad flow cannot be started a second time by a later tick.
        handler.removeCallbacksAndMessages(null);
        if (config.biddingEnabled && !VideoAdManager.getInstance().isAdFree()) {
            // With bidding on, a splash ad is shown first. onEvent marks the splash finished,
            // preloads the reward ad, and schedules the video 1 s later. onStateChanged goes to
            // the video only if onEvent has not already done so.
            ServiceManager.getSplashService().showSplash(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.FeedbackCallback() {
                private boolean finished;

                @Override
                public void onEvent(String eventType, String reason, String detail) {
                    finished = true;
                    showVideoAd();
                    handler.postDelayed(() -> showVideoLater(amtForClick, unitForClick), 1000);
                }

                @Override
                public void onStateChanged(int state) {
                    if (!finished) {
                        showVideoThrottled(amtForClick, unitForClick);
                    }
                }
            });
        } else {
            showVideoThrottled(amtForClick, unitForClick);
        }
    }

    private void showVideoLater(float amtForClick, String unitForClick) {
        showVideoThrottled(amtForClick, unitForClick);
    }

    /**
     * 节流后显示广告
     */
    private void showVideoThrottled(float amtForClick, String unitForClick) {
        // The throttle key is a constant string with an 800 ms window. This collapses
        // near-simultaneous triggers from a tap, the countdown and the splash callbacks into one
        // tryShowVideo call.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> tryShowVideo(amtForClick, unitForClick), 800);
    }

    /**
     * 打开视频Activity并稍后显示视频广告，或直接领取奖励
     */
    private void tryShowVideo(float amtForClick, String unitForClick) {
        // Further taps and the close button are disabled once the claim starts, so the exit dialog
        // cannot interrupt the ad or the request.
        countdownLayout.setClickable(false);
        // 隐藏关闭按钮
        if (closeButton != null) closeButton.setVisibility(View.INVISIBLE);
        // When an ad is required, VideoRewardActivity is opened without animation, showing the
        // formatted amount and unit. The actual reward video is requested 2 s later on top of it.
        // Otherwise the reward is claimed at once as if the ad had been watched.
        if (!config.canClaimAd() && !VideoAdManager.getInstance().isAdFree()) {
            handler.postDelayed(() -> loadRewardVideo(amtForClick, unitForClick), 2000);
            Intent intent = new Intent(this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amtForClick, unitForClick));
            startActivity(intent);
        } else {
            submitReward(true, amtForClick, unitForClick);
        }
    }

    /**
     * 关闭弹窗
     */
    private void closeDialog(boolean navigateToHome) {
        finishDialog(false);
    }

    /**
     * 显示广告
     */
    private void loadRewardVideo(float amtForClick, String unitForClick) {
        // The video path and the splash path both end in handleAdResponse. When an ad actually
        // appears, closeAd is called on the manager.
        VideoAdManager.getInstance().showRewardVideo(selfRef.get(), resolveAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String error) {
                handleAdResponse(amtForClick, unitForClick, success, error);
            }

            @Override
            public void onVideoShow(String adId) {
                VideoAdManager.getInstance().closeAd(selfRef.get());
            }
        }, new AdCallbacks.SplashCallback() {

            @Override
            public void onReady(boolean success) {
                handleAdResponse(amtForClick, unitForClick, success, null);
            }

            @Override
            public void onAdShow() {
                VideoAdManager.getInstance().closeAd(selfRef.get());
            }

            @Override
            public void onResponse(boolean success, String error) {
            }
        });
    }

    private int resolveAdType() {
        // -1 is passed as the ad type for ad-free users; otherwise the configured type id is used.
        return VideoAdManager.getInstance().isAdFree() ? -1 : config.adTypeId;
    }

    private void handleAdResponse(float amtForClick, String unitForClick, boolean success, String error) {
        // The ad result alone decides whether a claim request is sent; the report is sent in both
        // cases, with a null error on the splash path.
        submitReward(success, amtForClick, unitForClick);
        ServiceManager.getReportService().report(StringDecoder.decode(new byte[]{}, new byte[]{}), error, null);
    }

    /**
     * 领取奖励
     */
    private void submitReward(boolean watchedAd, float amtForClick, String unitForClick) {
        // The ad manager is released before the claim, whether or not the ad succeeded.
        VideoAdManager.getInstance().release(selfRef.get());
        if (watchedAd) {
            HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpService.HttpCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onSuccess(JSONObject response) {
                    Intent intent;
                    // The result screen receives the amount formatted as text and the unit, the
                    // same values shown on this screen.
                    if (AdScheduler.getInstance().isNotHomeMode()) {
                        intent = new Intent(selfRef.get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent(selfRef.get(), NewcomerRewardActivity2.class);
                    }
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amtForClick));
                    intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), unitForClick);
                    startActivity(intent);
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}))).params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                }

                @Override
                public void onFailure(int code, String msg, JSONObject data) {
                    // A server message is shown if there is one; otherwise a fixed fallback text
                    // is shown.
                    ToastHelper.showToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                }

                @Override
                public void onFinish(boolean success) {
                    // A successful claim ends with a plain finish, which does not notify the
                    // scheduler. A failed claim goes through finishDialog(false).
                    if (success) {
                        finish();
                    } else {
                        finishDialog(false);
                    }
                }
            });
        } else {
            finishDialog(false);
        }
    }

    private void finishDialog(boolean fromHome) {
        // The scheduler is told about the exit before finishing. Every early-exit and failure path
        // uses this method for that reason.
        AdScheduler.getInstance().onBackgroundChanged(fromHome);
        finish();
    }

    private void initFeedAd(JSONObject feedConfig) {
        // A flag in the config object picks the native feed view, which hides itself on error, or
        // the standard feed view. In both, feedShown is set only when video is enabled, so an ad
        // appearing can only shorten a countdown that actually exists.
        if (!VideoAdManager.getInstance().isAdFree()) {
            if (feedConfig != null && feedConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                NativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
                if (feedAdView != null) {
                    feedAdView.setListener(new AdCallbacks.InterstitialCallback() {
                        @Override
                        public <T> void onAdShow(T v) {
                            if (config.videoEnabled) {
                                feedShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            feedAdView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdShow(int posId, String reward) {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDislike() {
                        }
                    });
                    feedAdView.loadAd();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    if (config.videoEnabled) {
                        feedAdView.setListener(new AdCallbacks.NativeCallback() {
                            @Override
                            public void onAdShow() {
                                feedShown = true;
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String msg) {
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            feedShown = false;
        }
        // After the feed ads, the next ad is prepared. With bidding on, the video service shows
        // its ad. If the reward can be claimed without an ad, the current ad is closed. Otherwise
        // the reward ad is preloaded so tryShowVideo can use it.
        if (!VideoAdManager.getInstance().isAdFree()) {
            if (config.biddingEnabled) {
                ServiceManager.getVideoService().showAd(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (config.canClaimAd()) {
                VideoAdManager.getInstance().closeAd(selfRef.get());
            } else {
                showVideoAd();
            }
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    private void showVideoAd() {
        VideoAdManager.getInstance().loadRewardAd(selfRef.get(), resolveAdType(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showExitDialog() {
        // The countdown is stopped while the exit popup is open, so it cannot launch the ad
        // underneath the popup.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getSplashService().showPopup(new PopupBuilder(selfRef.get()).setMessage(StringDecoder.decode(new byte[]{}, new byte[]{})), (ok, msg) -> closeDialog(ok));
    }

    /**
     * 上报统计
     */
    private void reportStatistic(int amt, String source) {
        // Each event records the amount, whether this is the first launch, and where the action
        // came from.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), amt).params(StringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch).params(StringDecoder.decode(new byte[]{}, new byte[]{}), source).send();
    }


}
