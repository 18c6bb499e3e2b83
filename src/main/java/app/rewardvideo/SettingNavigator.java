/*
 * Loads one express-rendered feed ad through the ByteDance open ad SDK's mediation layer and puts
 * its rendered view into a container that the caller supplies. The show methods hand this object
 * to a RequestCache as its fetcher. Here, execute performs the SDK load, and deliverSuccess or
 * deliverError receive the outcome together with the caller's listener. deliverSuccess attaches
 * dislike and render callbacks and then calls render. The render callbacks swap the ad view into
 * adContainer, record impressions and clicks on the shared report builder, and forward each event
 * to the listener. adContainer and loadedAd are written on the show and success paths and read by
 * later callbacks; release destroys the last stored ad.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.error.BannerErrorCode;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;

import app.ad.splash.AdTrackingHub.AdReportHelper;
import app.ad.splash.AdTrackingHub.BiddingReporter;
import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.NativeExpressController;
import app.adstats.AdEventRecorder;
import app.device.AdDispatcher;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;
import app.rewardvideo.AdRequest;
import strings.StringDecoder;
import ads.sdk.AdManager2;

public class SettingNavigator extends AdReporter implements NativeExpressController, AdConfigListenerHolder, RequestCache.Fetcher<ValueHolder<TTFeedAd>, NativeExpressController.NativeExpressListener> {

    /**
     * Set by showNativeExpress and read by the render, impression and dislike callbacks.
     * onRenderSuccess uses it without a null check, so a show call must come before any render.
     */
    private ViewGroup adContainer;

    /**
     * Holder from the most recent success. release destroys its ad, and onAdShow passes it to
     * BiddingReporter to report a loss.
     */
    private ValueHolder<TTFeedAd> loadedAd;

    /**
     * Keyed by channel, a fixed 0 and the ad id; the same values appear in the report builder
     * created above.
     */
    private final RequestCache<ValueHolder<TTFeedAd>, NativeExpressController.NativeExpressListener> presenter;

    public SettingNavigator(AdRequestParams adRequestParams, AdInfo2 ad2, Activity activity) {
        super(adRequestParams, ad2, activity, false);
        request = AdReportBuilder.create(adRequestParams, 0, getSource());
        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string, so the cache key never holds null.
        presenter = new RequestCache<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void loadNativeExpress(ViewGroup container, @NonNull NativeExpressListener listener) {
        // Loading is the show path with the cache allowed.
        showNativeExpress(container, listener, true);
    }

    @Override
    public void showNativeExpress(ViewGroup container, @NonNull NativeExpressListener listener, boolean useCache) {
        adContainer = container;
        // With useCache false, the cache's cancel runs before enqueue. With true, enqueue works
        // with whatever the cache already holds.
        if (!useCache) {
            presenter.cancel();
        }
        presenter.enqueue(this, listener);
    }

    @Override
    public void execute(RequestCache.Callback2<ValueHolder<TTFeedAd>> callback) {
        // The holder is created before the slot so that BiddingReporter is keyed on the same
        // instance that onFeedAdLoad fills and passes on to deliverSuccess.
        ValueHolder<TTFeedAd> adValue = new ValueHolder<>();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Width comes from adInfo and height is 0. The ad count of 1 matches onFeedAdLoad, which
        // reads only the first element.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setExpressViewAcceptedSize(adInfo.getAdWidth(), 0)
                .setAdCount(1)
                .setUserID(AdManager2.getInstance().getCachedDeviceId())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReportHelper.buildExtra(request.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingReporter.getInstance(adValue).getParams())
                        .setBidNotify(true)
                        .build())
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                // SDK load failures map to FEED_LOAD_ERROR. The message is formatted from the
                // error's text, the SDK code and the SDK message.
                BannerErrorCode error = BannerErrorCode.FEED_LOAD_ERROR;
                String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), errorCode, message);
                if (callback != null) {
                    callback.error(error.getErrorCode(), errorMessage);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // A null or empty list falls to FEED_EMPTY_AD. A null callback also takes the else
                // branch, where nothing is reported.
                if (ads != null && !ads.isEmpty() && callback != null) {
                    TTFeedAd mFeedAd = ads.get(0);
                    adValue.setValue(mFeedAd);
                    callback.onResult(getSource().getAdId(), adValue);
                } else {
                    BannerErrorCode error = BannerErrorCode.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(error.getErrorCode(), error.getMessage());
                    }
                }
            }
        });
    }


    @Override
    public void setConfigListener(@NonNull AdRequest adListener) {
        // Enqueues this fetcher with an AdRequest as the callback, instead of a
        // NativeExpressListener.
        presenter.enqueueWithCallback(this, adListener);
    }

    @Override
    public void deliverSuccess(ValueHolder<TTFeedAd> ad, NativeExpressListener listener) {
        // Stored before the null check. With a null value, release finds no ad and does nothing.
        loadedAd = ad;
        TTFeedAd feedAd = ad.getValue();
        // A holder without an ad goes through deliverError, so it is reported as well as passed to
        // the listener.
        if (feedAd == null) {
            BannerErrorCode error = BannerErrorCode.FEED_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        MediationNativeManager nativeManager = feedAd.getMediationManager();
        if (nativeManager != null) {
            // Only express mediation ads are rendered. A non-express ad gets FEED_TYPE_ERROR sent
            // straight to the listener, without the reportDefault call that deliverError makes.
            if (nativeManager.isExpress()) {
                feedAd.setDislikeCallback(getActivity(), createDislikeCallback());
                feedAd.setExpressRenderListener(createRenderListener(feedAd, listener));
                // The best eCPM and cache list are handed to the bidding reporter before render,
                // so they are already in place when onAdShow reports a loss.
                BiddingReporter.getInstance(ad).updateEcpm(nativeManager.getBestEcpm(), nativeManager.getCacheList());
                feedAd.render();
            } else {
                BannerErrorCode error = BannerErrorCode.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(error.getErrorCode(), error.getMessage());
                }
            }
        } else {
            BannerErrorCode error = BannerErrorCode.FEED_UNKNOWN_ERROR;
            if (listener != null) {
                listener.onError(error.getErrorCode(), error.getMessage());
            }
        }
    }

    private MediationExpressRenderListener createRenderListener(TTFeedAd feedAd, NativeExpressListener listener) {
        return new MediationExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                // Uses the feed ad's own view, not the view passed in. Android refuses to add a
                // view that still has a parent, so the view is detached from its old parent first.
                View adView = feedAd.getAdView();
                if (adView != null) {
                    ViewParent parent = adView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(adView);
                    }
                    // Clearing first keeps a single ad in the container across repeated shows.
                    adContainer.removeAllViews();
                    adContainer.addView(adView);
                }
            }

            @Override
            public void onRenderFail(View view, String message, int errCode) {
                BannerErrorCode error = BannerErrorCode.FEED_RENDER_FAILED;
                String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), errCode, message);
                if (listener != null) {
                    listener.onError(error.getErrorCode(), errorMessage);
                }
            }

            @Override
            public void onAdShow() {
                // Impression data comes from the SDK's show-time eCPM info. When that info is
                // null, sdkName, ecpm and requestId stay null for every report below.
                AdDispatcher.addFloatView(adContainer);
                MediationAdEcpmInfo showInfo = AdEcpmUtil.getShowEcpm(feedAd);
                String ecpm = null;
                String sdkName = null;
                String requestId = null;

                if (null != showInfo) {
                    sdkName = AppUtils2.normalizeChannel(showInfo.getSdkName(), showInfo.getCustomSdkName());
                    ecpm = showInfo.getEcpm();
                    // Platform, slot id and extra value go on the report builder only when a
                    // channel name could be resolved. The eCPM is set whenever show info exists.
                    if (!AppUtils2.isNullOrEmpty(sdkName)) {
                        request.platform(sdkName).codeId(showInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = showInfo.getRequestId();
                    request.ecpm(ecpm);
                }
                // Session id built from the channel and request id. It is used for both the event
                // recorder and the report, as in onAdClick.
                String callbackId = resolveSessionId(sdkName, requestId);
                AdEventRecorder.getInstance().recordImpressionEvent(callbackId, 5, ecpm, sdkName);

                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", callbackId);
                AdReportHelper.reportShow(request.getType(), sdkName, ecpm);

                // Reports the shown eCPM through the reporter keyed on loadedAd, the same holder
                // whose eCPM was updated in deliverSuccess.
                BiddingReporter.getInstance(loadedAd).reportLoss(ecpm);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                // Click data is read the same way as in onAdShow, but no eCPM is taken and the
                // report builder is left unchanged.
                MediationAdEcpmInfo showInfo = AdEcpmUtil.getShowEcpm(feedAd);
                String sdkName = null;
                String requestId = null;

                if (null != showInfo) {
                    sdkName = AppUtils2.normalizeChannel(showInfo.getSdkName(), showInfo.getCustomSdkName());
                    requestId = showInfo.getRequestId();
                }
                String callbackId = resolveSessionId(sdkName, requestId);
                AdEventRecorder.getInstance().recordClickEvent(callbackId, 5, sdkName);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Reports the resolved channel with 0 after each click; the channel may be null
                // when no show info is available.
                AdManager2.getInstance().reportPlatformShow(sdkName, 0);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        };
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Choosing any dislike option clears the whole container, which removes the ad
                // view.
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }
            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public void deliverError(int errCode, String errMsg, NativeExpressListener listener) {
        // The failure is reported before the listener hears of it, and the listener may be null.
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errMsg);
        if (listener != null) {
            listener.onError(errCode, errMsg);
        }
    }

    @Override
    public void release() {
        // Destroys only the ad from the last success; earlier ads were replaced in loadedAd
        // without being destroyed here.
        if (loadedAd != null) {
            TTNativeAd nativeAd = loadedAd.getValue();
            if (nativeAd != null) {
                nativeAd.destroy();
            }
        }
    }
}
