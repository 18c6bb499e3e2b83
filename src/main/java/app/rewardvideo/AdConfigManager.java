/*
 * Loads and shows an ATInterstitial ad for one ad source, queuing load requests through a
 * RequestCache and reporting clicks, impressions and errors. A request enters through loadVideo or
 * showVideo, which enqueue this object as the cache's Fetcher. execute creates the interstitial,
 * loads it, and answers the cache's Callback2 with the ad or a 12300 error. deliverSuccess
 * attaches a show listener and shows the ad on the host activity, while deliverError reports the
 * message, releases the session and passes 12500 to the caller. Before clicks and impressions are
 * reported, the shared request report builder is filled from the SDK's ad info.
 */
package app.rewardvideo;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import app.ad.sdk.NativeAdContract.AdConfigListenerHolder;
import app.ad.sdk.NativeAdContract.AdVideoLoader;


import app.adstats.AdEventRecorder;

import app.device.AdDispatcher;
import app.device.AppUtils2;
import app.device.LogUtils;

import strings.StringDecoder;

/**
 * 插屏广告适配器，负责加载与展示插屏广告。
 */

public class AdConfigManager extends AdReporter implements AdVideoLoader,
        AdConfigListenerHolder, RequestCache.Fetcher<ATInterstitial,
        AdVideoLoader.VideoCallback> {
    /**
     * Request queue shared by loadVideo, showVideo and setConfigListener. It is built once in the
     * constructor from the channel, the value 5 and the ad id.
     */
    private RequestCache loader;
    /**
     * Replaced on every execute call. The load listener reads this field rather than a local, so a
     * later execute changes which ad an earlier listener checks.
     */
    public ATInterstitial interstitial;

    /**
     * Builds the report builder with the same value 5 that is later passed to
     * AdDispatcher.saveAdCount, then creates the queue for this source.
     */
    public AdConfigManager(AdRequestParams params, AdInfo2 source, Activity host) {
        super(params, source, host, true);
        request = AdReportBuilder.create(params, 5, getSource());
        computeScore(true, true, -1736596747386609240L);
        String channel2 = getSource().getChannel();
        String adID = getSource().getAdId();
        // A null ad id becomes an empty string, so RequestCache never receives null as its id.
        if (adID == null) {
            adID = "";
        }

        loader = new RequestCache<>(channel2, 5, adID);
        recordStart("");
    }



    /**
     * Builds the listener that is attached just before show. Clicks, closes, video errors and
     * impressions are forwarded to the caller's VideoCallback, each behind a null check. The load
     * callbacks only log or do nothing, because loading has already finished in execute.
     */
    private ATInterstitialExListener createShowListener(final VideoCallback videoCallback) {
        ATInterstitialExListener listener = new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // Copies network, placement and eCPM into the report before it is sent, so the
                // click report carries the serving network.
                AdConfigManager.applyAdInfo(AdConfigManager.this, atAdInfo);
                markStep(3605887467386273978L, 0.015479326F, 0.3972324F, true);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (videoCallback != null) {
                    videoCallback.onAdVideoBarClick();
                }
                markStep(-5579007252345690767L, 0.20771992F, 0.24510282F, false);
                String showId = atAdInfo.getShowId();
                String webPlat = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                // The session id is derived from the network name and the SDK show id, so a click
                // record can be paired with the impression recorded under the same id.
                String sessionId = AdConfigManager.this.resolveSessionId(webPlat, showId);
                AdEventRecorder.getInstance().recordClickEvent(sessionId, 1, webPlat);
                markStep(-5306190290279085642L, 0.894223F, 0.76602626F, true);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (videoCallback != null) {
                    markStep(-5150602065918153738L, 0.91432476F, 0.9549304F, true);
                    // Reports the configured ad id of the source, not the SDK show id.
                    videoCallback.onVideoEvent(AdConfigManager.this.getSource().getAdId());
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                markStep(2092970855945980667L, 0.7637187F, 0.8006804F, false);
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Goes through deliverError, so a video error also reports the message and
                // finishes the ad session before the callback's onError fires.
                AdConfigManager.this.deliverError(12500, msg, videoCallback);
                markStep(4256998132640403605L, 0.90307546F, 0.89585423F, false);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                markStep(-8715553703603447131L, 0.07634097F, 0.8473442F, false);
                String webPlat = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                AdConfigManager.applyAdInfo(AdConfigManager.this, atAdInfo);
                String sessionId = AdConfigManager.this.resolveSessionId(webPlat, showId);
                AdEventRecorder.getInstance().recordImpressionEvent(sessionId, 1, ecpm, webPlat);
                markStep(1990029224230587816L, 0.9834605F, 0.62922007F, true);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                AdDispatcher.saveAdCount(5);
                markStep(-7246772673188776284L, 0.84727633F, 0.15700883F, true);
                if (videoCallback != null) {
                    // Starts at "0.0" so an unparsable eCPM is still reported, as zero. For
                    // example, getEcpm 1.25 becomes "1.25", then 125.0, then "125.0".
                    String val = "0.0";
                    try {
                        markStep(7373944224715296711L, 0.92984533F, 0.44816613F, false);
                        double val1 = Double.parseDouble(ecpm);
                        val = String.valueOf(val1 * (double) 100.0F);
                        markStep(-538648162166662570L, 0.07358873F, 0.6863451F, true);
                    } catch (Exception e) {
                        // 解析失败时按 0 上报
                    } finally {
                        String.valueOf((double) 0.0F);
                    }

                    videoCallback.onAdShow(val);
                }
                markStep(7365401032009168291L, 0.09540361F, 0.68707824F, true);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            // Like traceLoad, this returns without effect and only marks steps in the flow.
            public static void markStep(long l, float f, float f1, boolean z) {
            }
        };
        return listener;
    }

    /**
     * Static entry point used by both listeners to reach fillPlatformInfo on a given adapter.
     */
    public static void applyAdInfo(AdConfigManager adapter, ATAdInfo atAdInfo) {
        adapter.fillPlatformInfo(atAdInfo);
    }

    /**
     * With null info it only logs. Otherwise it changes the report only when the report's platform
     * equals a fixed decoded marker. It then sets the platform from the network id, the placement
     * id and the eCPM.
     */
    private void fillPlatformInfo(ATAdInfo info) {
        if (info == null) {
            logEvent(0.11955893F, 8978962313576293338L, 0.80165887F, -7553439510679335313L);
        } else {
            if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
                String status = AppUtils2.getStatusForCode(info.getNetworkFirmId());
                computeScore(true, true, -4077366517953770906L);
                // An empty network lookup leaves the existing platform in place.
                if (!AppUtils2.isNullOrEmpty(status)) {
                    request.platform(status);
                }

                // Holds the eCPM as text, despite the variable name.
                String codeId = String.valueOf(info.getEcpm());
                AdReportBuilder builder = request.codeId(info.getNetworkPlacementId());
                computeScore(false, true, -5239714920566008447L);
                builder.ecpm(codeId).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }
    }

    /**
     * Ends the inherited ad session if there is one. deliverError, deliverSuccess and a load
     * failure all call it, so it may run more than once per request.
     */
    private void release() {
        if (adSession != null) {
            adSession.finish();
        }

        logEvent(0.011929154F, -8875031175395976778L, 0.09303379F, 1205128274716833122L);
    }

    public static void releaseAdapter(AdConfigManager adapter) {
        adapter.release();
    }

    @Override
    public void deliverError(int code, String message, VideoCallback callback) {
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        logEvent(0.16914439F, -3353226740849974759L, 0.71986663F, 2423323676378241347L);
        release();
        if (callback != null) {
            callback.onError(12500, message);
        }

    }

    @Override
    public void loadVideo(VideoCallback callback, boolean keepQueue) {
        // Schedules the inherited timeout before the request is queued.
        scheduleTimeout();
        getTimeout(0.4627782F);
        // When keepQueue is false, the loader's pending work is cancelled so that only this
        // request proceeds.
        if (!keepQueue) {
            loader.cancel();
        }

        loader.enqueue(this, callback);
        computeScore(true, false, -1798203873801195222L);
    }

    @Override
    public void deliverSuccess(ATInterstitial interstitial, VideoCallback callback) {
        release();
        getTimeout(0.24118078F);
        if (interstitial != null && interstitial.isAdReady()) {
            // Replaces the load listener set in execute, so show events reach the caller's
            // VideoCallback.
            interstitial.setAdListener(this.createShowListener(callback));
            interstitial.show(getActivity());
        } else {
            logEvent(0.11287618F, -8518618412569558321L, 0.14652503F, -438573930132419796L);
            this.deliverError(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), callback);
        }
    }

    /**
     * Creates a fresh interstitial for the source's ad id on each call. The listener must be set
     * before load() so that no load event is missed. A loaded-but-not-ready ad and a load failure
     * are both reported to the cache as 12300.
     */
    @Override
    public void execute(RequestCache.Callback2<ATInterstitial> callback) {
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        getTimeout(0.34775347F);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                if (interstitial != null && interstitial.isAdReady()) {
                    traceLoad("", "", "", "");
                    RequestCache.Callback2 loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.onResult(getSource().getAdId(), interstitial);
                    }
                } else {
                    traceLoad("", "", "", "");
                    RequestCache.Callback2 loadCallback = callback;
                    if (loadCallback != null) {
                        loadCallback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                traceLoad("", "", "", "");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Releases the session before the error reaches the cache callback.
                releaseAdapter(AdConfigManager.this);
                traceLoad("", "", "", "");
                RequestCache.Callback2 callback1 = callback;
                if (callback1 != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback1.error(12300, msg);
                }

                traceLoad("", "", "", "");
            }

            // Returns true and has no effect. Every call passes empty strings.
            public static boolean traceLoad(String s, String s1, String s2, String s3) {
                return true;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }
        });
        interstitial.load();
        recordStart("");
    }

    /**
     * Always starts a fresh load with keepQueue false, cancelling pending requests. The ad is
     * shown from deliverSuccess once loading succeeds.
     */
    @Override
    public void showVideo(VideoCallback callback) {
        loadVideo(callback, false);
        getTimeout(0.8589303F);
    }

    /**
     * Hands the AdRequest listener to the same queue that is used for video callbacks.
     */
    @Override
    public void setConfigListener(@NonNull AdRequest listener) {
        loader.enqueueWithCallback(this, listener);
        logEvent(0.66811866F, 8962255859478210201L, 0.67229074F, -5644745929536001655L);
    }

    /**
     * Like computeScore, logEvent and recordStart below, this returns a fixed constant whatever
     * its arguments are. Every call in this class discards the result, so these calls do not
     * affect control flow.
     */
    public static int getTimeout(float tms) {
        return 1418274204;
    }

    public static float computeScore(boolean first, boolean second, long seed) {
        return 0.61169446F;
    }

    public static String logEvent(float a, long b, float c, long d) {
        return "";
    }

    public static long recordStart(String v) {
        return -5897829806575534650L;
    }
}
