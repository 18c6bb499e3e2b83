/*
 * Adapts an AnyThink ATInterstitial to SplashAdController. setListener and setConfigListener hand
 * this adapter, as a RequestCache.Fetcher, to a per-adapter cache. Its execute builds and loads an
 * interstitial and reports only the load result to a cache callback, while deliverSuccess and
 * deliverError receive a loaded ad or a failure together with a listener. deliverSuccess then
 * installs a display listener from createListener that fills in the inherited request builder with
 * network, placement and eCPM data. That listener also records clicks and impressions in
 * AdEventRecorder and forwards show, click, dismiss and error to the SplashListener.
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

import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import ad.config.model.AdInfo2;

import app.rewardvideo.AdRequest;

import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.SplashAdController;

import app.adstats.AdEventRecorder;

import app.device.LogUtils;
import app.device.AppUtils2;

import strings.StringDecoder;

public class InterstitialAdAdapter extends AdReporter implements SplashAdController, AdConfigListenerHolder, RequestCache.Fetcher<ATInterstitial, SplashAdController.SplashListener> {

    /**
     * Reassigned by every execute call, and the load callback reads this field rather than a
     * local, so it sees whichever instance was created last.
     */
    public ATInterstitial interstitial;
    /**
     * One cache per adapter, built from the source channel, the code 3 and the ad id.
     */
    private RequestCache loader;

    public InterstitialAdAdapter(AdRequestParams requestParams, AdInfo2 slotInfo, Activity activity) {
        super(requestParams, slotInfo, activity, false);
        scaleValue(478618174646617226L);
        // request is the inherited report builder, and the code 3 used here is also passed to the
        // RequestCache below.
        request = AdReportBuilder.create(requestParams, 3, getSource());
        String channel = getSource().getChannel();
        String idSource = getSource().getAdId();
        scaleValue(2516899059795865618L);
        // A null ad id becomes "", so the cache always receives a non-null id.
        String idSourceFinal = idSource == null ? "" : idSource;
        loader = new RequestCache<>(channel, 3, idSourceFinal);
    }

    /**
     * A null info is ignored. The builder is changed only when the request's platform equals a
     * decoded value. In that case the network firm id is mapped to a platform name, applied only
     * when non-empty, and the placement id and eCPM overwrite codeId and ecpm.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }
        checkFlag(-1483482580, false, 2088327661, -17629261);
        if (request != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            String firm = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
            if (!AppUtils2.isNullOrEmpty(firm)) {
                getFactor();
                request.platform(firm);
            }
            // The numeric eCPM is stored as text through String.valueOf, so 1.5 becomes "1.5".
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            AdReportBuilder builder = request.codeId(atAdInfo.getNetworkPlacementId());
            traceStub(5421684216874911771L, 8483851902493815310L);
            builder.ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point that the display listener callbacks use to run reportAdInfo on a given
     * adapter.
     */
    public static void applyAdInfo(InterstitialAdAdapter adapter, ATAdInfo info) {
        adapter.reportAdInfo(info);
    }

    /**
     * A new listener is built for each show in deliverSuccess, and the listener argument may be
     * null, which every forward below checks for.
     */
    private ATInterstitialExListener createListener(SplashAdController.SplashListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // The ad info is applied first so that the click report right after it already
                // carries the updated platform and ids.
                applyAdInfo(InterstitialAdAdapter.this, atAdInfo);
                getEventCode();
                AdReporter adapter = InterstitialAdAdapter.this;
                adapter.reportDefault(adapter.request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                formatEvent(-222829014, 0.059049870457981046);
                // The click is recorded with AdEventRecorder under a session id resolved from the
                // mapped platform and the SDK show id.
                String showId = atAdInfo.getShowId();
                String platform = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                String sessionId = InterstitialAdAdapter.this.resolveSessionId(platform, showId);
                AdEventRecorder.getInstance().recordClickEvent(sessionId, 2, platform);
                formatEvent(1375465275, 0.37445418748858417);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String tracking = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                getEventCode();
                String platform = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                // Show follows the same order: ad info first, then one session id shared by the
                // impression record, which carries the eCPM string, and the reportEvent call.
                applyAdInfo(InterstitialAdAdapter.this, atAdInfo);
                String sessionId = InterstitialAdAdapter.this.resolveSessionId(platform, tracking);
                AdEventRecorder.getInstance().recordImpressionEvent(sessionId, 2, ecpm, platform);
                isNotShown();
                AdReporter adapter = InterstitialAdAdapter.this;
                adapter.reportEvent(adapter.request,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // Closing only notifies onDismiss and sends no report.
                if (listener != null) {
                    listener.onDismiss();
                }
                isNotShown();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Video errors are formatted from the SDK code and full error info and go through
                // deliverError, so the listener sees 12300 with that text.
                String code = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                InterstitialAdAdapter.this.deliverError(12300, code, listener);
                getEventCode();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplinkSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static int getEventCode() {
                return 1310281546;
            }

            public static String formatEvent(int code, double ratio) {
                return "";
            }

            public static boolean isNotShown() {
                return false;
            }

            public static void logShowState(String message, boolean expected) {
            }
        };
    }

    @Override
    public void setListener(@NonNull SplashAdController.SplashListener listener) {
        // Queues this adapter with the listener in its RequestCache, and loading and showing
        // follow from the cache rather than from this call.
        loader.enqueue(this, listener);
        scaleValue(-3284644149965137119L);
    }

    @Override
    public void execute(RequestCache.Callback2<ATInterstitial> callback) {
        // Each call creates a fresh interstitial for the source's ad id and installs a listener
        // that handles only load results. That listener is set before load() so the load callbacks
        // have somewhere to go.
        interstitial = new ATInterstitial(getActivity(), getSource().getAdId());
        traceStub(5443469544938466024L, -6260480078114053990L);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // A failed load reports 12300 with formatted SDK details, and when callback is
                // null the failure goes nowhere.
                if (callback != null) {
                    sampleLong("", 0.8861463f, 1691686366, "");
                    String detail = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{adError.getCode(), adError.getFullErrorInfo()});
                    callback.error(12300, detail);
                }
                sampleLong("", 0.6702936f, -1800863574, "");
            }

            @Override
            public void onInterstitialAdLoaded() {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Being told the ad loaded is not enough on its own, because the ad must also
                // report isAdReady. Otherwise the callback gets error 12300, and on success it
                // receives the ad id and the interstitial.
                if (interstitial == null || !interstitial.isAdReady()) {
                    sampleFloat(-1340242889, 0.5341546089118665, 1776756509);
                    if (callback != null) {
                        callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    sampleFloat(-1373121466, 0.28878305736552834, 1497282579);
                    if (callback != null) {
                        callback.onResult(getSource().getAdId(), interstitial);
                    }
                }
                sampleInt(-219884903, 377660859);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isDeeplinkSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            public static boolean sampleFlag() {
                return true;
            }

            public static float sampleFloat(int id, double ratio, int d) {
                return 0.9493818f;
            }

            public static int hashSample(long id, double ratio, boolean check, int h) {
                return 159639913;
            }

            public static int sampleInt(int a, int b) {
                return 556498506;
            }

            public static long sampleLong(String key, float level, int f, String more) {
                return 3081991091885415946L;
            }
        });
        checkFlag(-346406607, true, -2109649696, 1930013291);
        interstitial.load();
    }

    @Override
    public void deliverSuccess(ATInterstitial interstitial, SplashAdController.SplashListener listener) {
        // Readiness is checked again before showing, and a null or unready ad is routed to
        // deliverError.
        if (interstitial == null || !interstitial.isAdReady()) {
            deliverError(12300, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        } else {
            getFactor();
            // The display listener replaces the load listener set in execute before show(), so
            // show-time events reach the reporting handlers.
            interstitial.setAdListener(createListener(listener));
            interstitial.show(getActivity());
        }
        getFactor();
    }

    @Override
    public void deliverError(int code, String message, SplashAdController.SplashListener listener) {
        // Whatever code is passed in, the failure is reported with the message and the listener
        // always receives 12300.
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        traceStub(-6758686439885373517L, -4939737571923941577L);
        if (listener != null) {
            listener.onError(12300, message);
        }
        traceStub(-5850619532201650514L, -8780257226031105157L);
    }

    @Override
    public void setConfigListener(@NonNull AdRequest adRequest) {
        // Same as setListener, but queues an AdRequest through the cache's enqueueWithCallback.
        loader.enqueueWithCallback(this, adRequest);
        traceStub(6719087166662099837L, -5570283249979808068L);
    }

    /**
     * These static helpers return fixed values or do nothing, whatever their arguments, so the
     * calls to them spread through the class do not change its results.
     */
    public static void traceStub(long first, long second) {
    }

    public static double scaleValue(long seedValue) {
        return 0.47694236907117993;
    }

    public static boolean checkFlag(int base, boolean allow, int limit, int hash) {
        return false;
    }

    public static double getFactor() {
        return 0.6810633579927163;
    }

    public static void logStub(boolean allow, double score, int rank) {
    }
}
