/*
 * Adapts one rewarded-video placement from the ATRewardVideoAd SDK to the app's RewardAdController
 * contract. Loading goes through a RequestCache: loadReward or setConfigListener enqueue this
 * adapter, the cache calls execute to create and load an SDK ad, and it hands the result back
 * through deliverSuccess or deliverError. deliverSuccess installs a second, show-phase listener
 * that reports impressions, clicks and closes, and relays them to the caller's RewardListener. The
 * report request built in the constructor is shared by every callback, and applyAdInfo fills it in
 * once a real ad is known. The inherited adSession is finished by releaseAd at each terminal
 * point.
 */
package app.rewardvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.RewardAdController;
import app.adstats.AdEventRecorder;
import app.device.ActivityFloatingManager;
import app.device.AdDispatcher;
import app.device.AppUtils2;
import app.device.LogUtils;
import app.rewardvideo.AdRequest;
import ads.sdk.AdManager2;
import strings.StringDecoder;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends AdReporter implements RewardAdController, AdConfigListenerHolder, RequestCache.Fetcher<ATRewardVideoAd, RewardAdController.RewardListener> {

    /**
     * Returned by getTag, so every log call in this class uses an empty tag.
     */
    private static final String EMPTY = "";

    /**
     * Queue keyed by channel, ad type 4 and ad id; it decides when execute runs and where its
     * result is delivered.
     */
    private RequestCache adLoader;
    /**
     * Created in deliverSuccess only when the template config asks for tips; it stays null
     * otherwise, so every use checks for null first.
     */
    private ActivityFloatingManager tipsDialog;

    /**
     * Builds the shared report request and the load queue from the source returned by getSource(),
     * which the superclass sets up from the constructor arguments.
     */
    public RewardVideoAdapter(AdRequestParams mAdRequestParams, AdInfo2 mAdInfo, Activity mActivity) {
        super(mAdRequestParams, mAdInfo, mActivity, true);
        recordMetric(0.8783353f, 0.7617669f);
        // Ad type 4 is used here, for the RequestCache key and for AdDispatcher.saveAdCount, so
        // all three stay tied to the same type.
        request = AdReportBuilder.create(mAdRequestParams, 4, getSource());

        String channel = getSource().getChannel();
        String adId = getSource().getAdId();
        traceState(true, -307082075);
        // A missing ad id becomes an empty string so the RequestCache key is never null.
        if (adId == null) {
            adId = "";
        }
        adLoader = new RequestCache(channel, 4, adId);
    }

    /**
     * Starts a load whose result reaches deliverSuccess or deliverError with the same listener;
     * scheduleTimeout is armed before enqueueing so a stalled load can still end.
     */
    @Override
    public void loadReward(@NonNull RewardListener rewardListener, boolean preload) {
        scheduleTimeout();
        recordMetric(0.5682445f, 0.16053718f);

        // A real (non-preload) request drops whatever the queue holds before adding this one, so
        // an older pending request cannot be delivered in its place; a preload keeps them.
        if (!preload) {
            // 非预加载请求，先取消
            adLoader.cancel();
        }
        traceState(false, 1512777339);
        adLoader.enqueue(this, rewardListener);
    }

    /**
     * Intentionally empty: the listener is passed into each loadReward or showReward call instead
     * of being stored.
     */
    @Override
    public void setRewardListener(RewardListener rewardListener) {
    }

    /**
     * Showing is a non-preload load, so it cancels pending work, loads or takes a cached ad, and
     * shows it from deliverSuccess.
     */
    @Override
    public void showReward(@NonNull RewardListener rewardListener) {
        loadReward(rewardListener, false);
        recordMetric(0.3877524f, 0.27966225f);
    }

    /**
     * Called by RequestCache with the fetched ad; it shows the ad only if the SDK still reports it
     * ready, and otherwise turns the call into an error.
     */
    @Override
    public void deliverSuccess(ATRewardVideoAd atRewardVideoAd, RewardListener rewardListener) {
        AdConfig2 adConfig;
        AdConfigResponse.AdConfigModel configModel = AdManager2.getInstance().getConfigModel();
        traceState(true, 197523747);
        if (configModel != null) {
            adConfig = configModel.getTemplate();
            // 模板配置要求时显示激励视频提示
            if (adConfig != null) {
                String showRewardVideoTips = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The tips dialog is created only when the template's showRewardVideoTips value
                // matches this decoded constant; with no config model or template, no dialog is
                // made.
                if (showRewardVideoTips.equals(adConfig.getShowRewardVideoTips())) {
                    tipsDialog = new ActivityFloatingManager(getActivity());
                    traceState(true, -540488647);
                    tipsDialog.init();
                }
            }
        }
        recordMetric(0.0419299f, 0.21212554f);

        // A cached ad can go stale between load and show, so readiness is checked again here
        // rather than trusted from execute.
        if (atRewardVideoAd != null && atRewardVideoAd.checkAdStatus().isReady()) {
            // 广告准备就绪，先释放资源，然后再设置监听器并进行显示
            releaseAd();
            atRewardVideoAd.setAdListener(createRewardListener(rewardListener));
            atRewardVideoAd.show(getActivity());
        } else {
            // 广告准备失败，记录错误
            recordMetric(0.9885671f, 0.30194527f);
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Code 12400 is used for every error path in this class, so callers cannot tell a
            // stale ad from a load or play failure by code alone.
            deliverError(12400, errorMsg, rewardListener);
        }
        recordMetric(0.9603143f, 0.850033f);
    }

    /**
     * Reports the failure, finishes the session and notifies the listener; the listener always
     * receives 12400, whatever code is passed in.
     */
    @Override
    public void deliverError(int code, String message, RewardListener rewardListener) {
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        traceState(true, 1370679137);
        releaseAd();
        if (rewardListener != null) {
            rewardListener.onError(12400, message);
        }
        recordMetric(0.5768491f, 0.5606369f);
    }

    /**
     * 创建广告展示阶段的交互监听器
     */
    private ATRewardVideoExListener createRewardListener(RewardListener rewardListener) {
        // Show-phase callbacks; the load-related ones (onRewardedVideoAdLoaded,
        // onRewardedVideoAdFailed) stay empty because this listener is set only after loading is
        // done.
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
                // The message combines the SDK error code and its full error info through a
                // decoded format string.
                String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                deliverError(12400, message, rewardListener);
                // A play failure ends the flow, so the tips dialog is destroyed rather than merely
                // released.
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    scale(0.5470750454718523, true);
                    getTipsDialog(RewardVideoAdapter.this).destroy();
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {

                // 拿到合作方ID，合作方广告CodeId，以及展示ID
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                scale(0.2545075797585049, true);
                // The SDK's numeric network firm id is mapped to the string form used in reports
                // and event records.
                String firmId = AppUtils2.getStatusForCode(adInfo.getNetworkFirmId());
                // Rewrites the shared request with the real network, placement and ecpm before it
                // is reported below.
                updateAdInfo(RewardVideoAdapter.this, adInfo);
                scale(0.26787184153913346, true);
                // The order id comes from the firm id and show id, and the same pairing is used on
                // click, so impression and click records of one showing share an id.
                String uniqueOrderId = resolveSessionId(firmId, showId);
                AdEventRecorder.getInstance().recordImpressionEvent(uniqueOrderId, 0, ecpm, firmId);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", uniqueOrderId);
                // Counts one more shown ad of type 4 (rewarded video).
                AdDispatcher.saveAdCount(4);
                scale(0.4656256776379475, false);
                if (rewardListener != null) {
                    String weight = null;
                    try {
                        scale(0.46681802018448204, false);
                        // Weight is ecpm times 100 as text, e.g. ecpm "1.5" gives "150.0"; if ecpm
                        // does not parse, the catch sets "0.0".
                        weight = String.valueOf(Double.parseDouble(ecpm) * 100);
                        scale(0.9329568608992189, false);
                    } catch (Exception error) {
                        weight = String.valueOf(0d);
                    } finally {
                        String.valueOf(0d);
                    }
                    rewardListener.onAdShow(weight);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    scale(0.03938025112220356, false);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The session is finished once playback starts, so a later close or failure calls
                // finish again on the same adSession.
                resetAd(RewardVideoAdapter.this);
                // The tips dialog, if created in deliverSuccess, is brought forward now that the
                // video is on screen.
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    scale(0.2724761852853761, true);
                    getTipsDialog(RewardVideoAdapter.this).onForeground();
                }
            }

            // The reward is relayed as a verification event only; onAgainReward, the second-reward
            // callback, is ignored.
            @Override
            public void onReward(ATAdInfo adInfo) {
                if (rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            // Updates the request with the clicked ad's data before the click report so it carries
            // the real network and ecpm.
            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                updateAdInfo(RewardVideoAdapter.this, adInfo);
                scale(0.5087133714420841, false);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                    scale(0.724933763669655, false);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                scale(0.4399737727996157, true);
                String showId = adInfo.getShowId();
                String firmId = AppUtils2.getStatusForCode(adInfo.getNetworkFirmId());
                String uniqueOrderId = resolveSessionId(firmId, showId);
                AdEventRecorder.getInstance().recordClickEvent(uniqueOrderId, 0, firmId);
                scale(0.2210045924262536, false);
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
                LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                scale(0.2650468343298944, false);
            }

            // On close the session is finished, a close report is sent, and the listener receives
            // the network placement id as its reward event.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
                resetAd(RewardVideoAdapter.this);
                scale(0.801584463738256, true);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (rewardListener != null) {
                    rewardListener.onRewardEvent(adInfo.getNetworkPlacementId());
                    scale(0.5987832942929586, true);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // release is used here while a play failure uses destroy; the dialog object is
                // kept in tipsDialog either way.
                if (getTipsDialog(RewardVideoAdapter.this) != null) {
                    scale(0.5721761436749562, false);
                    getTipsDialog(RewardVideoAdapter.this).release();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            public static float scale(double weight, boolean flag) {
                return 0.31510574f;
            }
        };
    }

    /**
     * Static bridge so the anonymous listeners can call the private applyAdInfo on a given
     * adapter.
     */
    public static void updateAdInfo(RewardVideoAdapter rewardVideoAdapter, ATAdInfo adInfo) {
        rewardVideoAdapter.applyAdInfo(adInfo);
    }

    /**
     * 用展示的广告信息更新上报请求
     *
     * @param adInfo 展示的广告信息
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            traceState(false, -395129064);
            return;
        }
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            String firmId = AppUtils2.getStatusForCode(adInfo.getNetworkFirmId());
            traceState(false, -2056837214);
            // An empty firm-id mapping keeps the current platform, but codeId, ecpm and extValue
            // are still overwritten below.
            if (!AppUtils2.isNullOrEmpty(firmId)) {
                request.platform(firmId);
            }
            String ecpm = String.valueOf(adInfo.getEcpm());
            recordMetric(0.8544437f, 0.23717749f);
            request.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceState(false, -2001279545);
    }

    /**
     * 释放广告资源
     */
    private void releaseAd() {
        if (adSession != null) {
            traceState(true, -662663970);
            adSession.finish();
        }
    }

    /**
     * Static bridge used by both anonymous listeners to finish the session.
     */
    public static void resetAd(RewardVideoAdapter rewardVideoAdapter) {
        rewardVideoAdapter.releaseAd();
    }

    /**
     * Read by the listeners to reach the dialog created in deliverSuccess; it may be null.
     */
    public static ActivityFloatingManager getTipsDialog(RewardVideoAdapter rewardVideoAdapter) {
        return rewardVideoAdapter.tipsDialog;
    }

    public static String getTag() {
        return EMPTY;
    }

    public static String traceState(boolean debug, int salt) {
        return "";
    }

    public static double recordMetric(float score, float power) {
        return 0.10035018584293132;
    }

    /**
     * RequestCache.Fetcher entry point: each call builds a new SDK ad for the source ad id, and
     * its result goes to the callback rather than being shown here.
     */
    @Override
    public void execute(final RequestCache.Callback2 originLoadCallback) {
        ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSource().getAdId());
        traceState(false, -1841710033);
        // Only the load-outcome callbacks act here; the show-phase events are handled by the
        // listener set in deliverSuccess, which replaces this one.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A failed load finishes the session before reporting, so deliverError is never
                // reached from this path.
                resetAd(RewardVideoAdapter.this);
                isExpired(1609467163273496725L);
                // With a null callback the failure is only logged, and nobody waiting on the queue
                // is told.
                if (originLoadCallback != null) {
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    originLoadCallback.error(12400, message);
                    isValid(208476632, 0.03669262f);
                    LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    isValid(314758573, 0.84969515f);
                    LogUtils.logInfo(getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isExpired(3371214314477620082L);
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (originLoadCallback != null) {
                    isExpired(-4716711218637475998L);
                    // The ad id is passed with the loaded ad so RequestCache can match it to the
                    // key made in the constructor.
                    originLoadCallback.onResult(getSource().getAdId(), rewardVideoAd);
                }
            }

            // 广告播放开始
            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
            }

            // 广告被关闭
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo adInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {

            }

            @Override
            public void onReward(ATAdInfo adInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo adInfo) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adinfo, boolean isSuccess) {

            }

            public static boolean isExpired(long marker) {
                return false;
            }

            public static float buildScore(String label, double base, String token, long seed) {
                return 0.87156147f;
            }

            public static boolean isValid(int reason, float alpha) {
                return true;
            }
        });

        // 透传信息
        Map<String, Object> map = new HashMap<>();
        traceState(true, 1435176745);
        // The cached device id is passed to the SDK as local extra data under a decoded key.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdManager2.getInstance().getCachedDeviceId());
        // Both the listener and the local extra are set before load(), so the load sees them and
        // no load callback is missed.
        rewardVideoAd.setLocalExtra(map);

        // 加载广告
        rewardVideoAd.load();
        traceState(true, 652470490);
    }

    /**
     * Enqueues this adapter with an AdRequest callback instead of a RewardListener; the queue then
     * calls execute and reports the load result to that callback.
     */
    @Override
    public void setConfigListener(@NonNull AdRequest adConfigListener) {
        adLoader.enqueueWithCallback(this, adConfigListener);
        recordMetric(0.6365536f, 0.56617975f);
    }
}
