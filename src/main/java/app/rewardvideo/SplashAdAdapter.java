/*
 * Loads, renders and shows a mediated splash ad from the ad SDK into a caller-supplied container,
 * and reports each stage. showAd or loadAd stores the container and queues this adapter on
 * adLoader; execute builds the ad slot and loads the ad, and hands it over in a ValueHolder once
 * it has rendered. deliverSuccess then attaches show, click and close listeners and posts the view
 * into the container, while deliverError reports the failure and forwards it to the listener. The
 * container, the shown flag and the inherited request builder are shared by these steps, so showAd
 * must have set the container before deliverSuccess runs.
 */
package app.rewardvideo;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.Locale;
import java.util.Map;

import ad.config.error.BannerErrorCode;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import ad.config.model.AdConfigResponse;

import app.ad.splash.AdTrackingHub.AdReportHelper;
import app.ad.splash.AdTrackingHub.AdViewHelper;
import app.ad.splash.AdTrackingHub.BiddingReporter;
import app.device.AdDispatcher;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;
import app.device.ScreenUtils2;
import app.rewardvideo.AdRequest;
import app.adstats.AdEventRecorder;

import ads.sdk.AdManager2;

import strings.StringDecoder;

/**
 * 穿山甲开屏广告适配器
 */
public class SplashAdAdapter extends AdReporter
        implements AdCallbacks.AdBannerController, AdCallbacks.AdLifecycle,
        RequestCache.Fetcher<ValueHolder<CSJSplashAd>, AdCallbacks.AdBannerController.AdStateListener> {

    private CSJSplashAd splashAd;           // 穿山甲开屏广告对象
    /**
     * Set false only in the constructor, so at most one impression is reported over this adapter's
     * life.
     */
    private boolean shown;                   // 是否展示
    private ViewGroup container;             // 容器
    /**
     * Reset at the start of each execute, so each load attempt reports at most one failure.
     */
    private boolean errorReported;           // 错误是否已上报

    /**
     * Request queue for this ad unit; this adapter is the fetcher handed to it.
     */
    private final RequestCache<ValueHolder<CSJSplashAd>, AdCallbacks.AdBannerController.AdStateListener> adLoader;

    public SplashAdAdapter(AdRequestParams adInfo, AdInfo2 source, Activity activity) {
        super(adInfo, source, activity, false);
        shown = false;
        // Report builder shared by every later report and enriched at show time with the platform,
        // code id, eCPM and view info.
        request = AdReportBuilder.create(adInfo, 1, getSource());
        String groupName = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty key.
        adLoader = new RequestCache<>(groupName, 1, adId != null ? adId : "");
        AdManager2.getInstance().onActivityStarted(activity);
    }

    /**
     * 上报加载错误
     */
    private void failLoad(BannerErrorCode error, CSJAdError csjError, RequestCache.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // Both load failure and render failure can arrive in one attempt; only the first one
        // reaches the callback.
        if (!errorReported) {
            errorReported = true;
            // The message joins the adapter's own error text with the SDK error code and message,
            // using a decoded format string.
            String message = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    error.getMessage(), csjError.getCode(), csjError.getMsg());
            if (callback != null) {
                callback.error(error.getErrorCode(), message);
            }
        }
    }

    /**
     * 绑定广告视图
     */
    private void attachSplashView(final AdCallbacks.AdBannerController.AdStateListener listener) {
        // 检查容器可见性
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            // The container must be both attached to a visible window and itself visible at the
            // moment the posted task runs; otherwise the listener receives
            // SPLASH_CONTAINER_INVISIBLE and nothing is added.
            View adView = splashAd.getSplashView();
            if (adView != null) {
                // 移除已有父视图的引用
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // A View can have only one parent, so it is detached from any earlier parent
                // first; addView would otherwise throw. The container is cleared so the ad is its
                // only child.
                container.removeAllViews();
                container.addView(adView);
            }
        } else {
            BannerErrorCode error = BannerErrorCode.SPLASH_CONTAINER_INVISIBLE;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    @Override
    public void destroy() {
        // Releases only the mediation manager; the splashAd reference and the other fields are
        // left as they are.
        if (splashAd != null) {
            MediationSplashManager mediationManager = splashAd.getMediationManager();
            if (mediationManager != null) {
                mediationManager.destroy();
            }
        }
    }

    @Override
    public void deliverError(int errorCode, String errorMsg, AdCallbacks.AdBannerController.AdStateListener listener) {
        // Every failure is reported before the listener is told, and the report is made even when
        // the listener is null.
        reportDefault(request,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                errorMsg);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void deliverSuccess(ValueHolder<CSJSplashAd> valueHolder, final AdCallbacks.AdBannerController.AdStateListener listener) {
        splashAd = valueHolder.getValue();
        // A holder with no ad is treated as an unknown splash error instead of a success.
        if (splashAd == null) {
            BannerErrorCode error = BannerErrorCode.SPLASH_UNKNOWN_ERROR;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }

        // 获取竞价信息
        MediationBaseManager manager = splashAd.getMediationManager();
        if (manager != null) {
            // Passes the best eCPM and the cached bids to the bidding reporter tied to this
            // holder, the same holder execute used for the slot's bidding parameters.
            BiddingReporter biddingReporter = BiddingReporter.getInstance(valueHolder);
            biddingReporter.updateEcpm(manager.getBestEcpm(), manager.getCacheList());
        }

        // 设置展示监听
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // 防止重复上报显示事件
                if (shown) {
                    return;
                }
                shown = true;

                String platform = null;
                String requestId = null;
                String codeId = null;
                String ecpm = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtil.getShowEcpm(csjSplashAd);
                if (ecpmInfo != null) {
                    platform = AppUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    codeId = ecpmInfo.getSlotId();
                    // Platform and code id are written to the request only when the platform name
                    // is non-empty, but the eCPM is always recorded once ecpmInfo exists.
                    if (!AppUtils2.isNullOrEmpty(platform)) {
                        request.platform(platform).codeId(codeId)
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    requestId = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    request.ecpm(ecpm);
                }

                // If ecpmInfo is null, the platform, request id, code id and eCPM stay null and
                // are passed on that way, including to onAdShow.
                String traceId = resolveSessionId(platform, requestId);
                Map<String, Object> viewInfo = AdViewHelper.collectViewInfo(csjSplashAd.getSplashView(), request.getPlatform());
                request.collectInfo(viewInfo);
                AdEventRecorder.getInstance().recordImpressionEvent(traceId, 3, ecpm, platform);
                reportEvent(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "", traceId);
                AdReportHelper.reportShow(request.getType(), platform, ecpm);
                // After the show, the shown eCPM is passed to the bidding reporter's loss report.
                BiddingReporter.getInstance(valueHolder).reportLoss(ecpm);

                if (listener != null) {
                    listener.onAdShow(codeId, ecpm);
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                // Clicks are not deduplicated; each click produces its own click event, report and
                // platform count.
                String platform = null;
                String requestId = null;
                MediationAdEcpmInfo ecpmInfo = AdEcpmUtil.getShowEcpm(csjSplashAd);
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    platform = AppUtils2.normalizeChannel(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                String traceId = resolveSessionId(platform, requestId);
                AdEventRecorder.getInstance().recordClickEvent(traceId, 3, platform);
                reportDefault(request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "");
                AdManager2.getInstance().reportPlatformShow(platform, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                // Close is only forwarded; no report is made here.
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });

        // 延迟绑定视图
        container.post(() -> attachSplashView(listener));
    }

    @Override
    public void execute(final RequestCache.Callback2<ValueHolder<CSJSplashAd>> callback) {
        // A new holder for each load, so the bidding reporter obtained from it is per attempt.
        final ValueHolder<CSJSplashAd> holder = new ValueHolder<>();
        errorReported = false;

        // 计算尺寸
        int width = adInfo.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        int height = adInfo.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Sound on at full volume; bid notification is on, and the shake button follows the
        // request parameters.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setMuted(false)                // 允许声音
                .setVolume(1.0f)
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), BiddingReporter.getInstance(holder).getParams())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdReportHelper.buildExtra(request.getType()))
                .setBidNotify(true)
                .setSplashShakeButton(adInfo.isSplashShakeBtn());

        // 穿山甲 waterfall 配置
        String platformName = AdDispatcher.getPlatformId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String bottomCode = null;
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        // A fallback code is taken only when a config exists and its force-waterfall value is not
        // 1; a missing config or a value of 1 leaves it null.
        if (configModel != null && configModel.getIsForceWaterfall() != 1) {
            AdConfigResponse.UnitedEnable unitedEnable = configModel.getCsj_unEnable();
            if (unitedEnable != null) {
                bottomCode = unitedEnable.getSplashBottomCode();
            }
        }
        // A fallback splash request is attached only when both the platform id and the fallback
        // code are non-empty.
        if (!TextUtils.isEmpty(platformName) && !TextUtils.isEmpty(bottomCode)) {
            mediationBuilder.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    bottomCode,
                    platformName,
                    null
            ) {
            });
        }

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdManager2.getInstance().getCachedDeviceId())
                .setMediationAdSlot(mediationBuilder.build())
                .build();

        // The last argument is the load timeout in milliseconds, 3.5 seconds here.
        adNative.loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjError) {
                failLoad(BannerErrorCode.SPLASH_LOAD_ERROR, csjError, callback);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjError) {
                failLoad(BannerErrorCode.SPLASH_RENDER_ERROR, csjError, callback);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // The result goes out only after rendering succeeds, and only when a callback
                // exists; without one the holder stays empty.
                if (callback != null) {
                    holder.setValue(csjSplashAd);
                    callback.onResult(getSource().getAdId(), holder);
                }
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 无需实现
            }
        }, 3500);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdCallbacks.AdBannerController.AdStateListener listener, boolean needCache) {
        // The show request is reported before the container check, so it is recorded even when the
        // container is null.
        reportDefault(request,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                "");
        this.container = container;
        if (this.container != null) {
            this.container.setVisibility(View.VISIBLE);
        } else {
            BannerErrorCode error = BannerErrorCode.SPLASH_CONTAINER_INVISIBLE;
            deliverError(error.getErrorCode(), error.getMessage(), listener);
            return;
        }
        // Without caching, any earlier request held by adLoader is cancelled so this listener gets
        // a fresh load.
        if (!needCache) {
            adLoader.cancel();
        }
        adLoader.enqueue(this, listener);
    }

    @Override
    public void setConfigListener(@NonNull AdRequest request) {
        // Queues this adapter on the same loader with an AdRequest instead of a state listener.
        adLoader.enqueueWithCallback(this, request);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull AdCallbacks.AdBannerController.AdStateListener listener) {
        // Loading is a show that bypasses any cached request.
        showAd(container, listener, false);
    }
}
