/*
 * Loads one native feed ad through the ad SDK and passes its lifecycle to a NativeAdListener.
 * setAdListener or setConfigListener hands this object to adLoader, a RequestCache keyed by
 * channel and ad id. execute builds the ad slot, loads the feed, and returns the first ad in a
 * ValueHolder or an error code through the cache's callback. deliverSuccess keeps that holder and
 * listener, which registerViewForInteraction, render and the click and show callbacks read later,
 * so those calls have no ad to act on until a success has been delivered. Show and click events
 * are reported with the eCPM and platform name taken from the mediation info.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.error.BannerErrorCode;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import ads.sdk.AdManager2;
import app.ad.sdk.NativeAdContract;
import app.ad.splash.AdTrackingHub.AdReportHelper;
import app.ad.splash.AdTrackingHub.BiddingReporter;
import app.adstats.AdEventRecorder;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;
import app.device.ScreenUtils2;
import strings.StringDecoder;

/**
 * 穿山甲FEED信息流广告展示管理
 */
public class TtFeedAdAdapter extends AdReporter implements NativeAdContract.NativeAd2,
        NativeAdContract.AdRequest1, RequestCache.CallbackAware<ValueHolder<TTFeedAd>,NativeAdContract.NativeAd2.NativeAdListener> {

    /**
     * Set only in deliverSuccess; before that it is null, and the click callback and the error
     * path of registerViewForInteraction skip it.
     */
    private NativeAdContract.NativeAd2.NativeAdListener listener;
    /**
     * Holder of the loaded ad; null until deliverSuccess runs.
     */
    private ValueHolder<TTFeedAd> feedAdHolder;
    private final RequestCache<ValueHolder<TTFeedAd>, NativeAdListener> adLoader;

    public TtFeedAdAdapter(AdRequestParams requestParams, AdInfo2 adInfo, Activity activity) {
        super(requestParams, adInfo, activity,false);
        // The report builder is created at construction, so every later report, including error
        // reports sent before any load, has a request to fill.
        this.request = AdReportBuilder.create(requestParams, 0, this.getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the cache key never carries a null id.
        adLoader = new RequestCache<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, List<View> row, TTNativeAd.AdInteractionListener listener, IMediationViewBinder mediationViewBinder) {
        // With no holder, or a holder without an ad, nothing is registered and the feed unknown
        // error is reported instead.
        if (feedAdHolder != null) {
            TTFeedAd ad = feedAdHolder.getValue();
            if (ad != null) {
                // The caller's listener argument is not used; the callbacks from createListener
                // are registered, so clicks and shows are reported before the stored listener is
                // told.
                ad.registerViewForInteraction(activity, adContainer, clickViews, creativeViews, row, createListener(), mediationViewBinder);
                return;
            }
        }
        BannerErrorCode err = BannerErrorCode.FEED_UNKNOWN_ERROR;
        deliverError(err.getErrorCode(), err.getMessage(), this.listener);
    }

    /**
     * 创建广告点击与展示回调
     */
    private TTNativeAd.AdInteractionListener createListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The eCPM info of the clicked ad supplies the SDK names; when present, the
                // normalized channel name is passed to reportPlatformShow with 0.
                MediationAdEcpmInfo mediationAdEcpmInfo = AdEcpmUtil.getShowEcpm(ad);
                if (mediationAdEcpmInfo != null) {
                    String rName = AppUtils2.normalizeChannel(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformShow(rName, 0);
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // Creative clicks are neither reported nor forwarded.
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }


            @Override
            public void onAdShow(TTNativeAd ad) {
                //展示
                MediationAdEcpmInfo mediation = null;
                String rName = null;
                String requestId = null;
                String bestEcpm = null;
                // The show eCPM is read from the stored holder, not from the ad argument; without
                // mediation info, platform, request id and eCPM stay null and the event is still
                // recorded with those nulls.
                if (feedAdHolder != null && (mediation = AdEcpmUtil.getShowEcpm(feedAdHolder.getValue())) != null) {
                    rName = AppUtils2.normalizeChannel(mediation.getSdkName(), mediation.getCustomSdkName());
                    // Platform and code id on the request are overwritten only when a non-empty
                    // channel name was found.
                    if (!AppUtils2.isNullOrEmpty(rName)) {
                        request.platform(rName).codeId(mediation.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = mediation.getRequestId();
                    bestEcpm = mediation.getEcpm();
                    request.ecpm(bestEcpm);
                }

                // The session id built from platform name and request id is the payload for both
                // the impression record and the event report.
                String payload = resolveSessionId(rName, requestId);
                AdEventRecorder.getInstance().recordImpressionEvent(payload, 0x05, bestEcpm, rName);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", payload);
                AdReportHelper.reportShow(request.getType(), rName, bestEcpm);
                // Reports loss against the shown eCPM through the bidding reporter bound to the
                // stored holder.
                BiddingReporter.getInstance(feedAdHolder).reportLoss(bestEcpm);
            }

        };
    }

    @Override
    public void deliverSuccess(ValueHolder<TTFeedAd> holder, NativeAdListener listener) {
        // Holder and listener are stored before any check, so even a refused express ad stays held
        // and can still be rendered or registered.
        this.feedAdHolder = holder;
        TTNativeAd ad = holder.getValue();
        this.listener = listener;
        MediationNativeManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            // Express (template) ads are refused with the feed type error; only non-express ads
            // reach onAdShow.
            if (mediationManager.isExpress()) {
                //模板广告
                BannerErrorCode error = BannerErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
            } else {
                //非模板广告
                BiddingReporter.getInstance(feedAdHolder).updateEcpm(mediationManager.getBestEcpm(), mediationManager.getCacheList());

                // The eCPM update above runs first, so the bidding reporter already has the best
                // eCPM and cache list when the listener is told the ad is ready.
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }

        } else {
            //无聚合管理器
            BannerErrorCode error = BannerErrorCode.FEED_UNKNOWN_ERROR;
            // Without a mediation manager there is no eCPM or express flag to check, so the
            // unknown feed error is sent.
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }

    }

    @Override
    public void deliverError(int code, String message, NativeAdListener listener) {
        // The error is reported with its message even when the listener is null.
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void setAdListener(NativeAdListener listener) {
        // The listener is not stored here; it is queued with this object in adLoader and reaches
        // the field only through deliverSuccess.
        adLoader.enqueue(this,listener);
    }

    @Override
    public void render() {
        // A no-op until a loaded ad is held.
        if (feedAdHolder != null) {
            TTFeedAd ad = feedAdHolder.getValue();
            if (ad != null) {
                ad.render();
            }
        }
    }

    @Override
    public void execute(RequestCache.Callback2<ValueHolder<TTFeedAd>> callback) {
        // The holder starts empty so the bidding reporter can be bound to it in the slot extras
        // before loading; onFeedAdLoad fills it later.
        ValueHolder<TTFeedAd> feedAdValueHolder = new ValueHolder<>();
        TTAdNative aDNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Width is converted from pixels to dp while height is passed unconverted; one ad is
        // requested, with muted autoplay and bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(this.getSource().getAdId())
                .setImageAcceptedSize(ScreenUtils2.px2dp(getActivity(), this.adInfo.getAdWidth()), this.adInfo.getAdHeight())
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getCachedDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReportHelper.buildExtra(this.request.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingReporter.getInstance(feedAdValueHolder).getParams())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build())
                .build();
        aDNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errId, String message) {
                BannerErrorCode err = BannerErrorCode.FEED_LOAD_ERROR;
                // The message combines the feed load error text, the SDK error id and the SDK
                // message through a decoded format pattern.
                String string = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), err.getMessage(), errId, message);
                if (callback != null) {
                    callback.error(err.getErrorCode(), string);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ttFeedAds) {
                // Only the first ad of a non-empty list is used; a null or empty list becomes the
                // feed empty error, and with a null callback nothing is delivered.
                if (ttFeedAds != null && !ttFeedAds.isEmpty()) {
                    if (callback != null) {
                        TTFeedAd ttFeedAd = ttFeedAds.get(0);
                        feedAdValueHolder.setValue(ttFeedAd);
                        callback.onResult(getSource().getAdId(), feedAdValueHolder);
                    }
                } else {
                    BannerErrorCode noAd = BannerErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(noAd.getErrorCode(), noAd.getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void setConfigListener(@NonNull AdRequest listener) {
        // Queues this object with a config listener in the same adLoader that setAdListener uses.
        adLoader.enqueueWithCallback(this, listener);
    }

}
