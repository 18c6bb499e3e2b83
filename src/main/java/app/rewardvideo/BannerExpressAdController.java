/*
 * Loads one banner-style express ad from the TTAdSdk, places its view into a caller-supplied
 * container and relays its lifecycle to a LoadCallback while reporting each stage through the
 * inherited reporting methods. loadAd stores the container and callback, builds an AdSlot with
 * mediation options, creates three listeners and starts an asynchronous load. When the load
 * listener gets ads, it keeps the first one in expressAd and calls bindExpressAd, which wires the
 * interaction and dislike listeners and swaps the ad view into the container. Load errors, empty
 * results and render failures all end in an onError callback, and a dislike selection clears the
 * container, destroys the ad and signals onAdClose.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.List;
import java.util.Locale;

import ads.sdk.AdManager2;
import app.ad.splash.AdTrackingHub;
import app.device.AdEcpmUtil;
import app.device.AppUtils2;
import ad.config.error.BannerErrorCode;
import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;
import strings.StringDecoder;

public class BannerExpressAdController extends AdReporter implements AdCallbacks.BannerLoader {
    private static final String STATIC_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first successful load. It is read by bindExpressAd, destroy and both eCPM
     * lookups, so click or show events before a load find no eCPM info.
     */
    private TTNativeExpressAd expressAd;
    private ViewGroup container;
    /**
     * May stay null. Every notification checks it first, so events that arrive without a callback
     * are still reported but reach no listener.
     */
    private LoadCallback adCallback;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTAdNative.NativeExpressAdListener nativeAdListener;

    /**
     * The request report is built once here, with the type value 2 and the ad source. Every later
     * report and every request.platform, codeId or ecpm update goes into this same object.
     */
    public BannerExpressAdController(AdRequestParams params, AdInfo2 adSlot, Activity activity) {
        super(params, adSlot, activity, false);
        markTrace(-3239832785710820962L, 1672713805343922417L, true);
        this.request = AdReportBuilder.create(params, 2, getSource());
    }

    /**
     * The container and callback are stored before the request is sent because the listeners read
     * them later, on the SDK's asynchronous callbacks. Calling loadAd again overwrites both fields
     * and all three listeners.
     */
    @Override
    public void loadAd(ViewGroup container, AdCallbacks.BannerLoader.LoadCallback callback) {
        this.container = container;
        logStep(0.9357957F, "", "", 1555405593);
        this.adCallback = callback;
        ValueHolder<TTNativeExpressAd> adHolder = new ValueHolder<>();
        pickSlotType(419120616, 0.9190283F, -1523383214, -22874358);
        TTAdNative ttan = TTAdSdk.getAdManager().createAdNative(getActivity());
        // The image size comes from adInfo and the code id from the source. The user id is the
        // cached device id from AdManager2.
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(getSource().getAdId())
                .setImageAcceptedSize(adInfo.getAdWidth(), adInfo.getAdHeight());
        logStep(0.94569236F, "", "", 1045669450);
        AdSlot.Builder builder = slotBuilder
                .setUserID(AdManager2.getInstance().getCachedDeviceId());
        // The mediation slot enables bid notification and the close button, and attaches an extra
        // object built from the request type, so the AdTrackingHub helper is given the same type
        // used in reporting.
        MediationAdSlot.Builder mBuilder = new MediationAdSlot.Builder()
                .setBidNotify(true);
        logStep(0.7447403F, "", "", -734785641);
        AdSlot.Builder setMediationAdSlot = builder
                .setMediationAdSlot(mBuilder.setAllowShowCloseBtn(true)
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdTrackingHub.AdReportHelper.buildExtra(this.request.getType()))
                        .build());
        logStep(0.8412688F, "", "", -1421780612);
        AdSlot slot = setMediationAdSlot
                .build();
        // This must come before loadBannerExpressAd. The load call receives this.nativeAdListener,
        // which is still null on the first load until initListeners assigns it.
        initListeners(adHolder);
        ttan.loadBannerExpressAd(slot, this.nativeAdListener);
        checkReady();
    }

    /**
     * Releases the SDK ad when one has loaded, and does nothing to the SDK otherwise. The
     * expressAd reference itself is kept.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            this.expressAd.destroy();
        }
        checkReady();
    }

    // Creates the load, interaction and dislike listeners; the loaded ad is also stored in adHolder.
    private void initListeners(ValueHolder<TTNativeExpressAd> adHolder) {
        this.nativeAdListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // SDK load failures go through formatAndReportError, so the callback gets
                // BANNER_LOAD_ERROR's own code plus a detail string that includes the SDK code and
                // message.
                formatAndReportError(BannerErrorCode.BANNER_LOAD_ERROR, code, message);
                stubLong(true, "");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of a non-empty list is used. A null or empty list becomes
                // BANNER_EMPTY_AD through handleLoadError, which reports no SDK code.
                if (ads != null && ads.size() > 0) {
                    stubLong(true, "");
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The field has to be set before attachAd, because bindExpressAd reads
                    // expressAd and skips all binding when it is null.
                    expressAd = ads.get(0);
                    adHolder.setValue(expressAd);
                    attachAd(BannerExpressAdController.this);
                } else {
                    stubDouble(false);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    forwardEmptyError(BannerExpressAdController.this, BannerErrorCode.BANNER_EMPTY_AD);
                }
            }

            public static double stubDouble(boolean condition) {
                return 0.8970863675154629;
            }

            public static float stubFloat(double seed, boolean enabled) {
                return 0.46663195F;
            }

            public static long stubLong(boolean enabled, String tag) {
                return -5514461916217005639L;
            }

            public static double stubDoubleTrack(double multiplier, long seed, boolean flag) {
                return 0.24852850629888867;
            }

            public static void noop() {
            }
        };
        logStep(0.9807794F, "", "", -2138391702);
        this.interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                hashCodeStub(0.9671678F, 0.5139187170508375);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // Looks up the eCPM info of the shown ad. When present, the normalized channel
                // name is sent to reportPlatformShow with 2, the same value used to build the
                // request, before the click is forwarded.
                MediationAdEcpmInfo md = AdEcpmUtil.getShowEcpm(expressAd);
                if (md != null) {
                    hashCodeStub(0.8416395F, 0.8897159382740621);
                    String ec = AppUtils2.normalizeChannel(md.getSdkName(), md.getCustomSdkName());
                    AdManager2.getInstance().reportPlatformShow(ec, 2);
                }
                if (adCallback != null) {
                    hashCodeStub(0.21314669F, 0.4050627257124101);
                    adCallback.onAdClicked();
                }
            }

            // Fills the shared request with platform, slot id and eCPM before reportEvent, so the
            // show event carries them. When the normalized SDK name is empty, the platform and
            // code id are left unchanged but the eCPM is still set.
            @Override
            public void onAdShow(View view, int type) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                noopTrack(0.43270943283162755, 1874960676);
                MediationAdEcpmInfo md = AdEcpmUtil.getShowEcpm(expressAd);
                hashCodeStub(0.62906045F, 0.26628702703292195);
                String sdkName = null;
                String ecpm = null;
                // These stay null when no eCPM info exists. In that case reportEvent gets a null
                // request id, and reportShow gets a null SDK name and a null eCPM.
                String reqId = null;
                if (md != null) {
                    sdkName = AppUtils2.normalizeChannel(md.getSdkName(), md.getCustomSdkName());
                    if (!AppUtils2.isNullOrEmpty(sdkName)) {
                        request.platform(sdkName)
                                .codeId(md.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    hashCodeStub(0.7388483F, 0.9046120793307271);
                    reqId = md.getRequestId();
                    ecpm = md.getEcpm();
                    request.ecpm(ecpm);
                }
                noopTrack(0.5094327403581316, -690849763);
                reportEvent(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", reqId);
                // Reports the show to AdTrackingHub with the same request type, SDK name and eCPM,
                // kept separate from the inherited reportEvent.
                AdTrackingHub.AdReportHelper.reportShow(request.getType(), sdkName, ecpm);
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
                noopTrack(0.13962184767428343, -510784438);
            }

            // A render failure follows the same path as a load error, but uses
            // BANNER_RENDER_FAILED, so the caller can tell a failure after load from a failure
            // during load.
            @Override
            public void onRenderFail(View view, String message, int code) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String s = StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                hashCodeStub(0.75139976F, 0.254408078005945);
                formatAndReportError(BannerErrorCode.BANNER_RENDER_FAILED, code, message);
            }

            // Nothing is forwarded to the callback here. The view was already added to the
            // container by bindExpressAd when the load succeeded.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                noopTrack(0.9534168436135153, -868090036);
            }

            public static int hashCodeStub(float w, double sum) {
                return 228609985;
            }

            public static void noopTrack(double factor, int level) {
            }
        };
        this.dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                shouldDismiss(0.28044593F, 1635613882, "", false);
                if (container != null) {
                    container.removeAllViews();
                }
                destroy();
                noopLog(false, 0.9016788F, "");
                if (adCallback != null) {
                    adCallback.onAdClose();
                }
            }

            // A cancelled or merely shown dislike dialog changes nothing, so the banner stays in
            // place.
            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }

            public static boolean shouldDismiss(float threshold, int seed, String key, boolean checkNull) {
                return false;
            }

            public static int stubCode(boolean flag, long seed, float start, float end) {
                return -557334660;
            }

            public static void noopLog(boolean flag, float weight, String token) {
            }

            public static void noopReport(long id, double weight) {
            }
        };
        markTrace(-8487902668188601002L, 6178780613734846976L, true);
    }

    /**
     * Used for the empty-result case. The callback and the report both get the error enum's own
     * message, with no SDK code or detail.
     */
    private void handleLoadError(BannerErrorCode err) {
        String message = err.getMessage();
        reportDefault(this.request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), err.getMessage());
        markTrace(-3197946750981454125L, -1198539607010944664L, false);
        if (adCallback != null) {
            adCallback.onError(err.getErrorCode(), message);
        }
    }

    /**
     * The decoded format string receives the enum message, the SDK code and the detail, in that
     * order. The callback gets the enum's error code with this formatted text, while the report
     * gets only the enum message.
     */
    private void formatAndReportError(BannerErrorCode err, int code, String detail) {
        String details = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                err.getMessage(), code, detail);
        markTrace(-1454492870718145831L, -950387986572021530L, true);
        reportDefault(this.request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), err.getMessage());
        if (adCallback != null) {
            adCallback.onError(err.getErrorCode(), details);
        }
        logStep(0.20796067F, "", "", -1000691023);
    }

    /**
     * Returns true every time, and its callers ignore the result.
     */
    public static boolean checkReady() {
        return true;
    }

    /**
     * Like the other static helpers below, it returns a constant whatever the arguments are.
     * Callers in this class discard the value.
     */
    public static long markTrace(long value, long limit, boolean firstPass) {
        return -1918522572922821229L;
    }

    public static int pickSlotType(int userId, float cooldown, int range, int penalty) {
        return -1266299426;
    }

    public static double logStep(float offset, String label, String type, int adUnitId) {
        return 0.7317685168945147;
    }

    /**
     * The interaction and dislike listeners are attached even if the view cannot be shown. The
     * view replaces the container's children only when both the view and the container are
     * non-null.
     */
    private void bindExpressAd() {
        if (expressAd != null) {
            this.expressAd.setExpressInteractionListener(this.interactionListener);
            markTrace(-2691894908928215230L, 5161047976153334146L, false);
            // The dislike callback is tied to the activity passed to the constructor, not to the
            // container's context.
            this.expressAd.setDislikeCallback(getActivity(), this.dislikeCallback);
            View expressView = this.expressAd.getExpressAdView();
            if (expressView != null && container != null) {
                container.removeAllViews();
                logStep(0.9902475F, "", "", -99936236);
                container.addView(expressView);
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        markTrace(3372330004639748809L, -2526169216960265347L, true);
    }

    /**
     * These static accessors give code outside the controller's own instance methods access to its
     * private fields and methods. The load listener reaches bindExpressAd and handleLoadError
     * through attachAd and forwardEmptyError.
     */
    public static void forwardError(BannerExpressAdController controller, BannerErrorCode err, int code, String detail) {
        controller.formatAndReportError(err, code, detail);
    }

    /**
     * Replaces the ad reference directly, without destroying the previous ad or binding the new
     * one, and returns the value it was given.
     */
    public static TTNativeExpressAd setExpressAd(BannerExpressAdController controller, TTNativeExpressAd expressAd) {
        controller.expressAd = expressAd;
        return expressAd;
    }

    public static TTNativeExpressAd getExpressAd(BannerExpressAdController controller) {
        return controller.expressAd;
    }

    public static ViewGroup getContainer(BannerExpressAdController controller) {
        return controller.container;
    }

    public static LoadCallback getAdCallback(BannerExpressAdController controller) {
        return controller.adCallback;
    }

    public static void attachAd(BannerExpressAdController controller) {
        controller.bindExpressAd();
    }

    public static void forwardEmptyError(BannerExpressAdController controller, BannerErrorCode err) {
        controller.handleLoadError(err);
    }
}
