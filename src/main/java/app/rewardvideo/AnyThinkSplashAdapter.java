/*
 * Loads and shows one splash ad through ATSplashAd and reports its clicks, impressions and
 * dismissal. showAd, which loadAd calls with bool false, saves the container and enqueues this
 * adapter with the caller's listener on a RequestCache, whose Fetcher methods here are execute,
 * deliverSuccess and deliverError. execute builds and loads the ATSplashAd with a listener that
 * only turns load results into cache callbacks. deliverSuccess swaps that listener, by reflection,
 * for one from createListener that forwards show, click and dismiss events to the AdStateListener,
 * then displays the ad in the saved container. The shown flag limits display to one ad and gates
 * forwarding of onAdShow.
 */
package app.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import app.ad.sdk.NativeAdContract;
import app.ad.splash.AdTrackingHub;
import app.adstats.AdEventRecorder;
import app.device.AppUtils2;
import app.device.LogUtils;

import strings.StringDecoder;

public class AnyThinkSplashAdapter extends AdReporter implements NativeAdContract.AdBannerController, NativeAdContract.AdConfigListenerHolder, RequestCache.Fetcher<ATSplashAd, NativeAdContract.AdBannerController.AdStateListener> {
    /**
     * Load timeout in milliseconds (10 seconds), passed to the ATSplashAd constructor in execute.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Built in the constructor from the source's channel, the constant 1 and the ad id; showAd and
     * setConfigListener enqueue this adapter on it.
     */
    private RequestCache loader;
    /**
     * Replaced by execute each time a load starts, so it holds the most recent ad.
     */
    public ATSplashAd splashAd;
    /**
     * Set to true once deliverSuccess has called show and never reset here; it blocks a second
     * show and lets onAdShow reach the listener.
     */
    private boolean shown;
    /**
     * Container from the latest showAd call; deliverSuccess shows into it, load errors are posted
     * through it and impression view info is collected from it.
     */
    private ViewGroup container;

    public AnyThinkSplashAdapter(AdRequestParams spec, AdInfo2 source, String placement, Activity activity) {
        super(spec, source, activity, false);
        noteEvent("", 594413402, "", 8557044283106287981L);
        shown = false;
        // Report record filled by every reportDefault and reportEvent call here; updateReport may
        // later overwrite its platform, code id and ecpm.
        request = AdReportBuilder.create(spec, 1, getSource());
        isEnabled();
        String s = getSource().getChannel();
        String cond = getSource().getAdId();
        // A null ad id becomes an empty key, so the cache is always built with a string.
        if (cond == null) {
            cond = "";
        }
        String pk = cond;
        loader = new RequestCache<>(s, 1, pk);
        noteState(0.8424113F, -6640196958157269546L, false);
    }

    /**
     * Copies network details from the SDK's ad info into the report, but only while the report's
     * platform equals a StringDecoder value; any other platform is left alone. For example, a
     * network firm id that AppUtils2.getStatusForCode maps to a non-empty name replaces the
     * platform, and an ecpm of 3.2 is stored as the string "3.2" with the network placement id as
     * code id.
     */
    private void updateReport(ATAdInfo atAdInfo) {
        // Null info leaves the report unchanged.
        if (atAdInfo == null) {
            noteState(0.52317864F, -8913632933814446089L, false);
            return;
        }
        if (request != null
                && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(request.getPlatform())) {
            noteTiming(0.59874195F, -1400852085);
            int networkFirmId = atAdInfo.getNetworkFirmId();
            String platform = AppUtils2.getStatusForCode(networkFirmId);
            // A null or empty name keeps the platform already set.
            if (!AppUtils2.isNullOrEmpty(platform)) {
                request.platform(platform);
            }
            double ecpmValue = atAdInfo.getEcpm();
            String ecpm = String.valueOf(ecpmValue);
            noteEvent("", -1281024244, "", 2668268745087724937L);
            String nwp = atAdInfo.getNetworkPlacementId();
            request.codeId(nwp).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        markStep();
    }

    /**
     * Builds the listener that deliverSuccess injects into the ad before showing it; unlike the
     * load listener in execute it ignores load events and forwards display events to the caller's
     * AdStateListener, which may be null.
     */
    private ATSplashExListener createListener(AdStateListener listener) {
        ATSplashExListener sdkListener = new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {
            }

            @Override
            public void onNoAdError(AdError adError) {
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                // Refreshes the report from this ad's info before the click is reported.
                applyInfo(AnyThinkSplashAdapter.this, atAdInfo);
                logVisibility("", true);
                String page4 = StringDecoder.decode(new byte[]{}, new byte[]{});
                String page3 = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportDefault(request, page4, page3, "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                logVisibility("", true);
                String showId = atAdInfo.getShowId();
                int networkId = atAdInfo.getNetworkFirmId();
                String networkName = AppUtils2.getStatusForCode(networkId);
                // onAdShow derives its session id the same way from the same network name and show
                // id.
                String tradeId = resolveSessionId(networkName, showId);
                AdEventRecorder.getInstance().recordClickEvent(tradeId,
                        3, networkName);
            }

            // Dismissal is reported and then forwarded to the listener as onTimeout.
            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                scoreOf("", "", 0.111934245F);
                applyInfo(AnyThinkSplashAdapter.this, atAdInfo);
                String backInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportDefault(request, backInfo, pageId, "");
                if (listener != null) {
                    scoreOf("", "", 0.25847387F);
                    listener.onTimeout();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static void logVisibility(String rtt, boolean result) {
            }

            public static String buildTag(int first, int second, float weight) {
                return "";
            }

            public static double getDelayRatio() {
                return 0.8774224624153358;
            }

            public static int parseCode(String text, float weight, boolean flag) {
                return -1945409099;
            }

            public static float scoreOf(String first, String second, float weight) {
                return 0.83701396F;
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                getDelayRatio();
                String reportInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
                String data = StringDecoder.decode(new byte[]{}, new byte[]{});
                // Impression path: record the impression with ecpm and network name, add container
                // view info to the report, send it with the session id, then tell the listener.
                String showId = atAdInfo.getShowId();
                double ecpmValue = atAdInfo.getEcpm();
                String ecpm = String.valueOf(ecpmValue);
                int networkId = atAdInfo.getNetworkFirmId();
                String networkName = AppUtils2.getStatusForCode(networkId);
                applyInfo(AnyThinkSplashAdapter.this, atAdInfo);
                scoreOf("", "", 0.45681214F);
                String tradeId = resolveSessionId(networkName, showId);
                AdEventRecorder.getInstance().recordImpressionEvent(tradeId, 3,
                        ecpm, networkName);
                // View info comes from the container saved by showAd and is keyed by the report's
                // platform, which updateReport may have just changed.
                Map<String, Object> extraInfo = AdTrackingHub.AdViewHelper.collectViewInfo(getContainer(AnyThinkSplashAdapter.this), request.getPlatform());
                getDelayRatio();
                request.collectInfo(extraInfo);
                reportEvent(request, reportInfo, data, "", tradeId);
                buildTag(1721624674, 1007866306, 0.3656217F);
                if (listener != null) {
                    // Forwarded only after deliverSuccess has set shown, which happens right after
                    // show returns; a show callback arriving before that is reported but not
                    // forwarded.
                    if (isShown(AnyThinkSplashAdapter.this)) {
                        double price = 0;
                        // ecpm came from String.valueOf(double), so parsing gives the value back,
                        // e.g. 1.5 to "1.5" to 1.5; an Exception leaves price at 0 and any other
                        // Throwable is rethrown.
                        try {
                            parseCode("", 0.59280336F, true);
                            price = Double.parseDouble(ecpm);
                        } catch (Exception ignored) {
                        } catch (Throwable e) {
                            String.valueOf(0.0);
                            getDelayRatio();
                            throw e;
                        }
                        String priceInfo = String.valueOf(price);
                        listener.onAdShow(atAdInfo.getNetworkPlacementId(), priceInfo);
                    }
                }
                scoreOf("", "", 0.6799859F);
            }

            @Override
            public void onAdLoadTimeout() {
            }
        };
        return sdkListener;
    }

    /**
     * Starts one SDK load for the cache: a new ATSplashAd replaces splashAd, its listener turns
     * load success into callback.onResult(ad id, ad) and a no-ad error or timeout into
     * callback.error(12100, message), and the extras are set before loadAd. Display callbacks stay
     * empty because deliverSuccess swaps in another listener.
     */
    @Override
    public void execute(RequestCache.Callback2<ATSplashAd> callback) {
        LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {
                if (callback != null)
                    callback.onResult(getSource().getAdId(), splashAd);
                loadedCode();
            }

            @Override
            public void onNoAdError(AdError adError) {
                if (callback != null) {
                    describe("");
                    // The message formats the SDK error code together with its full error info.
                    String message = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            adError.getCode(), adError.getFullErrorInfo());
                    // With a container, callback.error is posted through it and runs on that
                    // view's thread; before any showAd the container is null and the error is
                    // delivered at once.
                    if (getContainer(AnyThinkSplashAdapter.this) != null) {
                        getContainer(AnyThinkSplashAdapter.this).post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    computeLong(0.5491821285759646, 0.2727729F, 0.03221917F);
                                    callback.error(12100, message);
                                }
                            }

                            public static long computeLong(double ratio, float weight, float offset) {
                                return 3236818314028930534L;
                            }

                            public static double computeDouble() {
                                return 0.5372221127272868;
                            }

                            public static void noteValue(double value) {
                            }
                        });
                    } else {
                        describe("");
                        if (callback != null) callback.error(12100, message);
                    }
                }

            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {
            }

            // A timeout takes the same post-or-direct path as the no-ad error, with a fixed
            // message.
            @Override
            public void onAdLoadTimeout() {
                if (getContainer(AnyThinkSplashAdapter.this) != null) {
                    getContainer(AnyThinkSplashAdapter.this).post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                ratioFor(0.6654496F, "");
                                callback.error(12100,
                                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        public static String labelFor(int first, int second, boolean flag, String text) {
                            return "";
                        }

                        public static long scoreFor(String correctPhase, double progress, double choiceProb) {
                            return -6739415260304805096L;
                        }

                        public static int codeFor(double score, String tag) {
                            return 892422210;
                        }

                        public static void noteDelay(String from, long cost) {
                        }

                        public static double ratioFor(float curRatio, String p) {
                            return 0.8429600606466277;
                        }
                    });

                } else {
                    describe("");
                    if (callback != null)
                        callback.error(12100,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                describe("");
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            public static int loadedCode() {
                return 1317210402;
            }

            public static String describe(String unique2) {
                return "";
            }
        }, TIMEOUT_MS, null);
        noteEvent("", -1921920555, "", -1721869592380222522L);
        // Local extras carry the requested width and height plus a true flag under StringDecoder
        // keys, and are set before loadAd so this load carries them.
        Map<String, Object> ext = new HashMap<>();
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdWidth());
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdHeight());
        noteTiming(0.35449803F, 1796502995);
        ext.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        splashAd.setLocalExtra(ext);
        splashAd.loadAd();
        markStep();
    }

    /**
     * Reports the request, saves group as the container and rejects an invisible group with error
     * 12100 without touching the cache. When bool is false, pending cache work is cancelled first;
     * then this adapter and the listener are enqueued.
     */
    @Override
    public void showAd(ViewGroup group, @NonNull AdStateListener listener, boolean bool) {
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        container = group;
        markStep();
        if (group.getVisibility() != View.VISIBLE) {
            listener.onError(12100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            noteState(0.47089714F, -1407833153782372479L, false);
            return;
        }
        if (!bool) {
            noteEvent("", -990220747, "", 8765077158086679700L);
            loader.cancel();
        }
        noteState(0.018358886F, 9112611908927051716L, false);
        loader.enqueue(this, listener);
    }

    @Override
    public void destroy() {
    }

    /**
     * Same as showAd with bool false, so earlier cache work is always cancelled.
     */
    @Override
    public void loadAd(ViewGroup group, @NonNull AdStateListener listener) {
        showAd(group, listener, false);
        markStep();
    }

    /**
     * Reports the failure with message s, then forwards it to p with code 12100 whatever arr
     * holds.
     */
    @Override
    public void deliverError(int arr, String s, AdStateListener p) {
        String label = StringDecoder.decode(new byte[]{}, new byte[]{});
        reportDefault(request, label, StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        noteState(0.51524574F, -3782022339687061158L, false);
        if (p != null) {
            p.onError(12100, s);
        }
    }

    /**
     * Enqueues this adapter with an AdRequest callback instead of an AdStateListener.
     */
    @Override
    public void setConfigListener(@NonNull AdRequest callback) {
        loader.enqueueWithCallback(this, callback);
        noteTiming(0.49094772F, 887197498);
    }

    /**
     * Shows a loaded ad once: a declared field of the ad's runtime class, named by a StringDecoder
     * value, is set to the listener from createListener, then the ad is shown in the saved
     * container and shown is set. getDeclaredField searches only that exact class; if the field is
     * missing the error is printed and the ad is shown with its load listener, whose display
     * callbacks do nothing. Calls after shown is true do nothing.
     */
    @Override
    public void deliverSuccess(ATSplashAd ad, AdStateListener listener) {
        if (!shown) {
            // Inject the listener built for this show into the ad through reflection
            try {
                Class<?> clazz = ad.getClass();
                Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                markStep();
                // Allows writing the field even when it is private.
                field.setAccessible(true);
                field.set(ad, createListener(listener));
                noteEvent("", 1580259802, "", -3224950925110439463L);
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            LogUtils.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the container from the last showAd; shown becomes true only after show returns.
            ad.show(getActivity(), container);
            noteTiming(0.5535395F, -1751213045);
            shown = true;
        }

    }

    /**
     * Static accessors through which the anonymous listeners read this adapter's fields and update
     * its report.
     */
    public static boolean isShown(AnyThinkSplashAdapter adapter) {
        return adapter.shown;
    }

    public static ViewGroup getContainer(AnyThinkSplashAdapter adapter) {
        return adapter.container;
    }

    public static void applyInfo(AnyThinkSplashAdapter adapter, ATAdInfo atAdInfo) {
        adapter.updateReport(atAdInfo);
    }

    public static float noteEvent(String label, int code, String reason, long now) {
        return 0.46352714F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static void noteTiming(float amount, int offset) {
    }

    public static int markStep() {
        return -870963653;
    }

    public static float noteState(float threshold, long ts, boolean flag) {
        return 0.9424085F;
    }

}
