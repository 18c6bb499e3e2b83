/*
 * Loads and shows a rewarded video ad through the mediation SDK and reports each step of its life.
 * loadReward and showReward schedule a timeout and queue the request in a RequestCache with this
 * controller as its Fetcher. execute builds the ad slot and starts the SDK load, handing the
 * cached ad back through its callback; deliverSuccess then attaches interaction listeners and
 * shows the video. Two report builders are kept, request for the first play and playAgainSlot for
 * the play-again flow, and rewardShown decides which one deliverError reports against. An optional
 * floating tips overlay, created when the config template enables it, follows the show, skip,
 * close and error events.
 */
package app.rewardvideo;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Locale;
import java.util.Map;

import base.sdk.client.core.lifecycle.ActivityStack;
import ad.config.error.BannerErrorCode;
import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import ads.sdk.AdManager2;

import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.RewardAdController;

import app.ad.splash.AdTrackingHub.AdReportHelper;
import app.ad.splash.AdTrackingHub.AdViewHelper;
import app.ad.splash.AdTrackingHub.BiddingReporter;


import app.adstats.AdEventRecorder;

import app.device.ActivityFloatingManager;
import app.device.AdDispatcher;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;

import strings.StringDecoder;

/**
 * 激励视频广告控制器
 */
public class RewardVideoController extends AdReporter
        implements RewardAdController, AdConfigListenerHolder,
        RequestCache.Fetcher<ValueHolder<TTRewardVideoAd>, RewardAdController.RewardListener> {

    /**
     * Request queue keyed by channel, ad type 4 and ad id; this controller is passed in as the
     * Fetcher on each enqueue.
     */
    private final RequestCache<ValueHolder<TTRewardVideoAd>, RewardAdController.RewardListener> loader;
    /**
     * Built like request but flagged playAgain(true), so events from a play-again round go to
     * their own report and are not merged into the first play's.
     */
    private final AdReportBuilder playAgainSlot;

    /**
     * Stays null unless deliverSuccess finds the tips flag enabled in the config template; every
     * use checks for null.
     */
    private ActivityFloatingManager tipsDialog;
    /**
     * Caller listener for play-again rounds, set through setRewardListener; it may be null, and
     * each callback checks it.
     */
    private RewardListener playAgainListener;

    /**
     * Set on the first onAdShow and cleared only by a video error on the primary report;
     * deliverError reads it to pick a report.
     */
    private boolean rewardShown;

    public RewardVideoController(AdRequestParams params, AdInfo2 adInfo, Activity activity) {
        super(params, adInfo, activity, true);
        // ad type 4: reward video
        this.request = AdReportBuilder.create(params, 4, getSource());
        this.playAgainSlot = AdReportBuilder.create(params, 4, getSource()).playAgain(true);
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the cache is never keyed by null.
        this.loader = new RequestCache<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Ends the current adSession if one exists; called on success and on each error path so a
     * session does not stay open after a result.
     */
    private void clearPendingCallback() {
        if (adSession != null) {
            adSession.finish();
        }
    }

    /**
     * Releases the mediation manager once a play is over (close or video error); a null ad or
     * manager is skipped.
     */
    private void destroyMediation(TTRewardVideoAd rewardVideoAd) {
        if (rewardVideoAd != null) {
            MediationRewardManager mediationRewardManager = rewardVideoAd.getMediationManager();
            if (mediationRewardManager != null) {
                mediationRewardManager.destroy();
            }
        }
    }

    /**
     * Binds one SDK listener to a report builder and a caller listener; deliverSuccess makes two,
     * request with the caller's listener and playAgainSlot with playAgainListener. The ad is read
     * from the holder once, here.
     */
    private TTRewardVideoAd.RewardAdInteractionListener createRewardListener(AdReportBuilder report,
                                                                             ValueHolder<TTRewardVideoAd> handle,
                                                                             RewardListener rewardListener) {

        final TTRewardVideoAd advertisement = handle.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                // Mark that ad has been shown
                rewardShown = true;

                // These stay null when the SDK gives no show ecpm info and are passed on as null
                // to the recorders and callbacks.
                String platform = null, adPlatformId = null, shownEcpm = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtil.getShowEcpm(advertisement);
                if (ecpmInfo != null) {
                    platform = AppUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Update report platform
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        report.platform(platform).codeId(ecpmInfo.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    adPlatformId = ecpmInfo.getRequestId();
                    shownEcpm = ecpmInfo.getEcpm();
                    report.ecpm(shownEcpm);
                }
                // Add activity information
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // Uses the decor view of the top activity, or null when no activity is on the
                // stack.
                Map<String, Object> collectInfo = AdViewHelper.collectViewInfo(activity != null ? activity.getWindow().getDecorView() : null, report.getPlatform());
                report.collectInfo(collectInfo);

                // Report bidding loss
                BiddingReporter.getInstance(handle).reportLoss(shownEcpm);

                // Built from platform and request id the same way as in onAdVideoBarClick, so
                // impression and click events of one show share a session id.
                String sessionId = resolveSessionId(platform, adPlatformId);
                AdEventRecorder.getInstance().recordImpressionEvent(sessionId, 0, shownEcpm, platform);

                reportEvent(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                // Report ad shown
                AdReportHelper.reportShow(report.getType(), platform, shownEcpm);

                AdDispatcher.saveAdCount(4);

                // Call ad show callback
                if (rewardListener != null) {
                    rewardListener.onAdShow(shownEcpm);
                }
                // Brings the overlay forward as the video starts.
                if (tipsDialog != null) {
                    tipsDialog.onForeground();
                }
            }

            @Override
            public void onAdClose() {
                reportDefault(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Call ad close callback
                String slotId = "";
                // The slot id stays empty when no ecpm info exists, and that empty value is what
                // the caller receives.
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtil.getShowEcpm(advertisement);
                if (ecpmInfo != null) {
                    slotId = ecpmInfo.getSlotId();
                }
                if (rewardListener != null) {
                    // The caller's onRewardEvent fires here on close, separately from
                    // onRewardVerify in onRewardArrived.
                    rewardListener.onRewardEvent(slotId);
                }
                if (tipsDialog != null) {
                    tipsDialog.release();
                }
                destroyMediation(advertisement);
            }

            @Override
            public void onVideoComplete() {
                reportDefault(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }

            @Override
            public void onVideoError() {
                // Only the primary listener clears the flag. Example: first play shown sets it
                // true; if the play-again video then fails, report is playAgainSlot, the flag
                // stays true and deliverError reports against playAgainSlot. A failure in the
                // first play resets it, so request is used.
                if (request == report) {
                    rewardShown = false;
                }
                BannerErrorCode banner = BannerErrorCode.REWARD_VIDEO_SHOW_ERROR;
                // Besides reporting, deliverError ends the session and forwards the code and
                // message to onError.
                deliverError(banner.getErrorCode(), banner.getMessage(), rewardListener);
                if (tipsDialog != null) {
                    // The overlay is destroyed on error, released on close and only hidden on
                    // skip.
                    tipsDialog.destroy();
                }
                destroyMediation(advertisement);
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Call reward validity callback
                if (isRewardValid && rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Not used; rewards are reported from onRewardArrived
            }

            @Override
            public void onSkippedVideo() {
                reportDefault(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Call video skip callback
                if (rewardListener != null) {
                    rewardListener.onSkippedVideo();
                }
                if (tipsDialog != null) {
                    // Only hidden, so the overlay is still there for release on close.
                    tipsDialog.hideFloatingView();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportDefault(report,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Report ad click
                String platform = null, adPlatformId;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtil.getShowEcpm(advertisement);
                if (ecpmInfo != null) {
                    adPlatformId = ecpmInfo.getRequestId();
                    platform = AppUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                } else {
                    adPlatformId = null;
                }
                String sessionId = resolveSessionId(platform, adPlatformId);
                AdEventRecorder.getInstance().recordClickEvent(sessionId, 0, platform);

                // Reports the click's platform under ad type 4; platform may be null when no ecpm
                // info exists.
                AdManager2.getInstance().reportPlatformShow(platform, 4);

                // Call ad click callback
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                }
            }
        };
    }

    @Override
    public void deliverError(int code, String msg, final RewardListener rewardListener) {
        // Errors after a shown first play go to the play-again report, all others to the primary
        // one.
        reportDefault(rewardShown ? playAgainSlot : request,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        // Clear pending callback
        clearPendingCallback();
        if (rewardListener != null) {
            rewardListener.onError(code, msg);
        }
    }

    @Override
    public void loadReward(@NonNull final RewardListener rewardListener, final boolean autoDismiss) {
        scheduleTimeout();
        // Without autoDismiss the cache's pending work is cancelled before the new request is
        // queued.
        if (!autoDismiss) {
            loader.cancel();
        }
        loader.enqueue(this, rewardListener);
    }

    @Override
    public void showReward(@NonNull final RewardListener rewardListener) {
        // Same as loadReward with autoDismiss true, so it never cancels earlier work.
        loadReward(rewardListener, true);
    }

    @Override
    public void deliverSuccess(final ValueHolder<TTRewardVideoAd> handle, final RewardListener callback) {

        // The session ends before showing, so the timeout state belongs to the load only.
        clearPendingCallback();

        // Ad config
        final AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        if (configModel != null) {
            AdConfig2 adConfig = configModel.getTemplate();
            // The overlay is created only when the template's tips setting equals the decoded
            // flag; with no config model or template none is created.
            if (adConfig != null
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adConfig.getShowRewardVideoTips())) {
                // Show the reward tips overlay
                tipsDialog = new ActivityFloatingManager(getActivity());
                tipsDialog.init();
            }
        }

        TTRewardVideoAd advertisement = handle.getValue();
        if (advertisement != null) {
            MediationBaseManager manager = advertisement.getMediationManager();
            // Shows only when the mediation manager reports ready; otherwise the caller gets
            // REWARD_VIDEO_NOT_READY, and a null ad gets REWARD_VIDEO_UNKNOWN_ERROR.
            if (manager != null && manager.isReady()) {
                // Update ecpm
                BiddingReporter.getInstance(handle).updateEcpm(manager.getBestEcpm(), manager.getCacheList());

                advertisement.setRewardAdInteractionListener(createRewardListener(request, handle, callback));
                // If setRewardListener was never called, play-again events are still reported but
                // no caller callback runs.
                advertisement.setRewardPlayAgainInteractionListener(createRewardListener(playAgainSlot, handle, playAgainListener));
                advertisement.showRewardVideoAd(getActivity());
            } else {
                BannerErrorCode banner = BannerErrorCode.REWARD_VIDEO_NOT_READY;
                deliverError(banner.getErrorCode(), banner.getMessage(), callback);
            }
        } else {
            BannerErrorCode banner = BannerErrorCode.REWARD_VIDEO_UNKNOWN_ERROR;
            deliverError(banner.getErrorCode(), banner.getMessage(), callback);
        }
    }

    @Override
    public void execute(final RequestCache.Callback2<ValueHolder<TTRewardVideoAd>> callback) {

        // Empty here and filled in onRewardVideoCached; BiddingReporter is looked up with this
        // same holder for the slot params, the ecpm update and the loss report.
        final ValueHolder<TTRewardVideoAd> handle = new ValueHolder<>();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdReportHelper.buildExtra(request.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        BiddingReporter.getInstance(handle).getParams())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0.0f)
                .setUseSurfaceView(false);

        // Amount and name are set only for a positive amount; zero or less leaves them unset.
        if (adInfo.getRewardAmount() > 0) {
            mBuilder.setRewardAmount(adInfo.getRewardAmount()).setRewardName(adInfo.getRewardName());
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setOrientation(adInfo.getOrientation() == 0 ? TTAdConstant.VERTICAL : TTAdConstant.HORIZONTAL)
                .setUserID(AdManager2.getInstance().getCachedDeviceId())
                .setMediationAdSlot(mBuilder.build())
                .build();

        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // The session ends even when no callback is given; the error text is formatted
                // from the banner message, the SDK code and the SDK message.
                clearPendingCallback();
                if (callback != null) {
                    BannerErrorCode banner = BannerErrorCode.REWARD_VIDEO_LOAD_ERROR;
                    String errorMessage = String.format(Locale.getDefault(),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), banner.getMessage(), code, msg);
                    callback.error(banner.getErrorCode(), errorMessage);
                }
            }

            // This and the no-argument cached event do nothing; a result is delivered only once
            // the video itself is cached.
            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd advertisement) {
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(final TTRewardVideoAd advertisement) {
                if (callback != null) {
                    // With a null callback the cached ad is dropped and the holder stays empty.
                    handle.setValue(advertisement);
                    callback.onResult(getSource().getAdId(), handle);
                }
            }
        });
    }

    @Override
    public void setRewardListener(RewardListener rewardListener) {
        // Used only when deliverSuccess builds the play-again listener, so it must be set before
        // the ad is shown.
        this.playAgainListener = rewardListener;
    }

    @Override
    public void setConfigListener(@NonNull final AdRequest loadCallback) {
        // Queues a load through the same cache but reports to the given load callback instead of a
        // reward listener.
        loader.enqueueWithCallback(this, loadCallback);
    }

}
