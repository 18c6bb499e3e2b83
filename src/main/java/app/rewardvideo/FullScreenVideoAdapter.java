/*
 * Loads and shows a full-screen video ad through the ad SDK's mediation layer, routing each load
 * through a per-slot RequestCache that is given this adapter as its Fetcher. The request methods
 * start a timeout and enqueue this adapter. Its execute method builds an AdSlot and hands a ready
 * ad back in a ValueHolder. deliverSuccess and deliverError are the success and failure ends that
 * reach the caller's callback. On success, an interaction listener turns show, click, skip and
 * close events into reports, event records and callback calls, and then the ad is shown on the
 * adapter's activity. The shared report builder is filled in at show time with the serving
 * platform, slot id and ecpm, so reports made after that reuse those values.
 */
package app.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import java.util.Locale;

import ad.config.error.BannerErrorCode;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import app.adstats.AdEventRecorder;
import app.rewardvideo.AdRequest;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;
import ads.sdk.AdManager2;
import app.ad.splash.AdTrackingHub.AdReportHelper;
import app.ad.splash.AdTrackingHub.BiddingReporter;
import strings.StringDecoder;

/** 穿山甲全屏视频插屏广告适配器 */
public class FullScreenVideoAdapter extends AdReporter
        implements AdCallbacks.FullScreenListener, AdCallbacks.AdLifecycle,
        RequestCache.Fetcher<ValueHolder<TTFullScreenVideoAd>, AdCallbacks.FullScreenListener.FullScreenCallback> {

    /**
     * Keyed by platform, channel id and code id. Every load goes through enqueue, and a
     * non-parallel refresh first cancels pending work here.
     */
    private final RequestCache<ValueHolder<TTFullScreenVideoAd>,
            AdCallbacks.FullScreenListener.FullScreenCallback> cache;

    /**
     * Builds the shared report builder from the params, channel id 7 and the source before the
     * cache exists, because the cache key also needs the source's channel and ad id.
     */
    public FullScreenVideoAdapter(AdRequestParams requestParams, AdInfo2 slotInfo, Activity activity, boolean isPreload) {
        super(requestParams, slotInfo, activity, isPreload);
        request = AdReportBuilder.create(requestParams, getChannelId(), getSource());
        baseWeight();
        String platform = getSource().getChannel();
        String codeId = getSource().getAdId();
        // A missing ad id becomes an empty string, so the cache key never holds null.
        if (codeId == null) {
            codeId = "";
        }
        cache = new RequestCache<>(platform, getChannelId(), codeId);
    }

    /**
     * Runs when the SDK reports the ad on screen. It finishes the ad session first, then derives
     * platform, request id and ecpm from the show ecpm info and sends the same values to the
     * recorder, the bidding reporter, the callback and the show report.
     */
    private void handleShow(ValueHolder<TTFullScreenVideoAd> holder,
                             AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        TTFullScreenVideoAd ad = holder.getValue();
        applyWeight(0.3454279043977818);
        cancelTimeout();
        MediationAdEcpmInfo showEcpm = AdEcpmUtil.getShowEcpm(ad);
        baseWeight();
        String platformName = null;
        String reqId = null;
        String ecpm = null;
        // Without show ecpm info, platform, request id and ecpm all stay null and are passed on as
        // null, and the builder keeps its earlier values.
        if (showEcpm != null) {
            String sdkName = showEcpm.getSdkName();
            String customName = showEcpm.getCustomSdkName();
            platformName = AppUtils2.normalizeChannel(sdkName, customName);
            // The builder's platform and code id are only overwritten when the normalized name is
            // non-empty. The ecpm is set whenever ecpm info exists.
            if (!AppUtils2.isNullOrEmpty(platformName)) {
                request.platform(platformName).codeId(showEcpm.getSlotId())
                        .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            applyWeight(0.7510529776563083);
            reqId = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            request.ecpm(ecpm);
        }
        baseWeight();
        // One session id serves both the impression record and the show report, so the two events
        // can be matched.
        String finalSessionId = resolveSessionId(platformName, reqId);
        AdEventRecorder.getInstance().recordImpressionEvent(finalSessionId, getAdType(), ecpm, platformName);
        baseWeight();
        // The holder is the key, so this is the same reporter that received the best ecpm in
        // deliverSuccess and supplied bid params in execute.
        BiddingReporter.getInstance(holder).reportLoss(ecpm);
        if (callback != null) {
            callback.onAdShow(ecpm);
        }
        baseWeight();
        reportEvent(request, getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "", finalSessionId);
        AdReportHelper.reportShow(request.getType(), platformName, ecpm);
    }

    /**
     * Passes the shown slot id, or null without ecpm info, to the callback. It then destroys the
     * mediation manager, so a closed ad cannot be shown again.
     */
    private void handleClose(TTFullScreenVideoAd ad,
                              AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        MediationAdEcpmInfo showEcpm = AdEcpmUtil.getShowEcpm(ad);
        baseWeight();
        String slotId = showEcpm != null ? showEcpm.getSlotId() : null;
        if (callback != null) {
            callback.onAdClose(slotId);
        }
        baseWeight();
        destroyMediation(ad);
    }

    /**
     * Does nothing when no session exists, which lets both show and error paths call it
     * unconditionally.
     */
    private void cancelTimeout() {
        if (adSession != null) {
            baseWeight();
            adSession.finish();
        }
    }

    private void handleSkip(AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        if (callback != null) {
            callback.onSkip();
        }
        applyWeight(0.737257967015842);
    }

    /**
     * Safe with a null ad or a null manager. Used after close and when a cached ad is not ready.
     */
    private void destroyMediation(TTFullScreenVideoAd ad) {
        if (ad != null) {
            applyWeight(0.9110037733027793);
            MediationFullScreenManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    /**
     * Reports the click first, then derives platform and session id the same way as handleShow.
     * Unlike the show path, it does not update the report builder.
     */
    private void handleClick(TTFullScreenVideoAd ad,
                              AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        reportDefault(request, getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        applyWeight(0.5924207974030246);
        String reqId = null;
        MediationAdEcpmInfo showEcpm = AdEcpmUtil.getShowEcpm(ad);
        String platformName = null;
        if (showEcpm != null) {
            reqId = showEcpm.getRequestId();
            applyWeight(0.8066190887498839);
            String sdkName = showEcpm.getSdkName();
            String customName = showEcpm.getCustomSdkName();
            platformName = AppUtils2.normalizeChannel(sdkName, customName);
        }
        String clickSessionId = resolveSessionId(platformName, reqId);
        AdEventRecorder.getInstance().recordClickEvent(clickSessionId, getAdType(), platformName);
        applyWeight(0.7782890831146334);
        // platformName is null here when the ad has no show ecpm info.
        AdManager2.getInstance().reportPlatformShow(platformName, getChannelId());
        if (callback != null) {
            callback.onAdClicked();
        }
        applyWeight(0.23661491518388655);
    }

    /**
     * Called with the holder filled by execute. A null ad is turned into INTERACTION_UNKNOWN_ERROR
     * through deliverError, so the caller gets onError instead of a show.
     */
    @Override
    public void deliverSuccess(ValueHolder<TTFullScreenVideoAd> holder,
                             AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        TTFullScreenVideoAd ad = holder.getValue();
        applyWeight(0.9227276193003559);
        if (ad == null) {
            BannerErrorCode error = BannerErrorCode.INTERACTION_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), callback);
            return;
        }
        baseWeight();
        MediationBaseManager mediationManager = ad.getMediationManager();
        // Feeds the best ecpm and cache list to the bidding reporter before showing, so the loss
        // report in handleShow can use them.
        if (mediationManager != null) {
            BiddingReporter.getInstance(holder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());
        }
        baseWeight();
        // The listener must be attached before showFullScreenVideoAd, or the show event that
        // finishes the session and records the impression would be missed.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                handleShow(holder, callback);
                elapsed();
            }

            @Override
            public void onAdClose() {
                handleClose(ad, callback);
            }

            @Override
            public void onAdVideoBarClick() {
                handleClick(ad, callback);
                isHandled();
            }

            @Override
            public void onSkippedVideo() {
                handleSkip(callback);
            }

            public static boolean isHandled() {
                return false;
            }

            public static void clear() {
            }

            public static boolean matches(String value, long time) {
                return false;
            }

            public static long elapsed() {
                return 5630110558940298047L;
            }

            // Completion is ignored. Only show, close, bar click and skip reach the callback.
            @Override
            public void onVideoComplete() {
            }
        });
        ad.showFullScreenVideoAd(getActivity());
        baseWeight();
    }

    /**
     * Always passes true, so a plain request never cancels pending cache work.
     */
    @Override
    public void requestAd(@NonNull AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        requestAdWithRefresh(callback, true);
        applyWeight(0.3390121219340726);
    }

    public String getSlotType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void requestAdWithRefresh(@NonNull AdCallbacks.FullScreenListener.FullScreenCallback callback,
                                      boolean enableParallel) {
        // The timeout is scheduled before enqueueing, so a cache hit that shows at once still
        // finds a session to finish.
        scheduleTimeout();
        if (!enableParallel) {
            cache.cancel();
        }
        applyWeight(0.09495647330353207);
        cache.enqueue(this, callback);
    }

    /**
     * Finishes the session, reports the failure with the message, then forwards code and message
     * unchanged. A null callback skips only the forwarding.
     */
    @Override
    public void deliverError(int code, String message,
                             AdCallbacks.FullScreenListener.FullScreenCallback callback) {
        cancelTimeout();
        baseWeight();
        reportDefault(request, getSlotType(), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    /**
     * A fresh holder per load gives each request its own bidding reporter, shared by the slot
     * params here and the show-time reports.
     */
    @Override
    public void execute(RequestCache.Callback2<ValueHolder<TTFullScreenVideoAd>> loadCallback) {
        ValueHolder<TTFullScreenVideoAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        baseWeight();
        mediationBuilder = mediationBuilder.setVolume(0.5f).setBidNotify(true);
        String paramsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        baseWeight();
        mediationBuilder = mediationBuilder
                .setExtraObject(paramsKey, BiddingReporter.getInstance(holder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReportHelper.buildExtra(request.getType()));
        AdRequestParams params = adInfo;
        // Reward fields are only set for a positive amount. With an amount of 0 or missing params,
        // the slot carries no reward.
        if (params != null && params.getRewardAmount() > 0) {
            applyWeight(0.3833295167433719);
            mediationBuilder.setRewardAmount(adInfo.getRewardAmount())
                    .setRewardName(adInfo.getRewardName());
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder();
        applyWeight(0.5193767286407468);
        adSlotBuilder.setCodeId(getSource().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(mediationBuilder.build());
        baseWeight();
        // The user id sent with the slot is the device id cached by the ad manager.
        AdSlot adSlot = adSlotBuilder.setUserID(AdManager2.getInstance().getCachedDeviceId()).build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                BannerErrorCode error = BannerErrorCode.INTERACTION_LOAD_ERROR;
                recordDelay(3163049902010876584L);
                // The SDK's code and message are folded into the text, while the reported code is
                // always INTERACTION_LOAD_ERROR's.
                String errorMsg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                if (loadCallback != null) {
                    loadCallback.error(error.getErrorCode(), errorMsg);
                }
                getWeight();
            }

            // Only a non-null ad whose mediation manager reports ready reaches onResult. Any other
            // case yields INTERACTION_NOT_READY and the ad is destroyed. With a null loadCallback,
            // the holder is never filled.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd value) {
                if (value != null) {
                    recordDelay(2976541401793494211L);
                    MediationBaseManager mediationManager = value.getMediationManager();
                    if (mediationManager != null && mediationManager.isReady()) {
                        if (loadCallback != null) {
                            holder.setValue(value);
                            loadCallback.onResult(getSource().getAdId(), holder);
                        }
                        getRetryCount();
                        return;
                    }
                }
                BannerErrorCode error = BannerErrorCode.INTERACTION_NOT_READY;
                getRetryCount();
                if (loadCallback != null) {
                    loadCallback.error(error.getErrorCode(), error.getMessage());
                }
                destroyMediation(value);
            }

            public static int getRetryCount() {
                return 592175304;
            }

            public static void recordDelay(long timestamp) {
            }

            public static double getWeight() {
                return 0.1173599722400136;
            }

            // The plain load event is ignored. Results are delivered only once the video is
            // cached.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd value) {
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
        applyWeight(0.0662689024784564);
    }

    /**
     * Queues an AdRequest-style listener on the same cache as ordinary requests.
     */
    @Override
    public void setConfigListener(@NonNull AdRequest callback) {
        cache.enqueueWithCallback(this, callback);
        applyWeight(0.10506050648271881);
    }

    // Constant value; has no effect on ad handling.
    public static double baseWeight() {
        return 0.4481366834175493;
    }

    // Ignores its argument.
    public static void applyWeight(double weight) {
    }

    /**
     * Channel id 7 feeds the report builder, the cache key and the click's platform report.
     */
    public int getChannelId() {
        return 7;
    }

    /**
     * Ad type 4 is what the event recorder receives for impressions and clicks.
     */
    public int getAdType() {
        return 4;
    }
}
