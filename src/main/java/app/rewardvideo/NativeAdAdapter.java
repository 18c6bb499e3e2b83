/*
 * Loads and shows a single native ad through the AnyThink SDK, reporting its impressions and
 * clicks. The class acts as the fetcher for a RequestCache: showNativeExpress stores the target
 * container and enqueues itself, execute builds an ATNative loader and passes the loaded NativeAd
 * or an error code to the cache callback, and deliverSuccess or deliverError hands the outcome to
 * the caller's listener. The container, the reused adView and the report builder in request are
 * shared by all these steps. The listeners bound at display time update request with the serving
 * network's name, placement id and eCPM before each report is sent.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import app.ad.sdk.NativeAdContract;
import app.adstats.AdEventRecorder;

import strings.StringDecoder;

import app.device.AppUtils2;
import app.device.ScreenUtils2;

public class NativeAdAdapter extends AdReporter implements NativeAdContract.NativeExpressController, NativeAdContract.AdConfigListenerHolder, RequestCache.Fetcher<NativeAd, NativeAdContract.NativeExpressController.NativeExpressListener> {
    /**
     * Set by showNativeExpress and read later by deliverSuccess and the close-button listener, so
     * showNativeExpress must run before a result is delivered.
     */
    private ViewGroup container;
    /**
     * Keyed by channel, 0 and ad id; its cancel and enqueue calls decide whether a new load
     * replaces a pending one.
     */
    private RequestCache requestHelper;
    /**
     * Created once in the constructor and reused for every ad; deliverSuccess clears its children
     * before each render.
     */
    private ATNativeAdView adView;
    /**
     * Replaced on every execute call; the load callback reads the ad back from this field, not
     * from a local variable.
     */
    public ATNative nativeLoader = null;
    public NativeAd nativeAd = null;

    public NativeAdAdapter(AdRequestParams adRequestParams, AdInfo2 adInfo, Activity activity) {
        super(adRequestParams, adInfo, activity, false);
        trace(0.64869905f, true);
        
        request = AdReportBuilder.create(adRequestParams, 0, getSource());
        adView = new ATNativeAdView(getActivity());
        
        String sType = getSource().getChannel();
        String adId = getSource().getAdId();
        // A null ad id becomes an empty string so that the cache key never holds null.
        adId = adId == null ? "" : adId;
        requestHelper = new RequestCache<>(sType, 0, adId);
    }

    /**
     * Listeners are attached per shown ad, so each delivered NativeAd reports to the listener that
     * requested it.
     */
    private void bindAdListeners(NativeAd nativeAd, final NativeAdContract.NativeExpressController.NativeExpressListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String price = String.valueOf(atAdInfo.getEcpm());
                String adnStr = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                // Runs before the reports so they carry the serving network's platform, placement
                // id and eCPM instead of the configured values.
                updateEcpm(atAdInfo);
                // The SDK show id is passed through resolveSessionId with the network name, and
                // the result is the key under which the impression is recorded.
                showId = resolveSessionId(adnStr, showId);
                AdEventRecorder.getInstance().recordImpressionEvent(showId, 5, price, adnStr);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                updateEcpm(atAdInfo);
                reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }

                // The click is recorded after the listener is notified, using the same session-id
                // resolution as impressions.
                String showId = atAdInfo.getShowId();
                String adnStr = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
                showId = resolveSessionId(adnStr, showId);
                AdEventRecorder.getInstance().recordClickEvent(showId, 5, adnStr);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {

            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {

            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }
        });
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Closing the ad empties the whole container, which removes adView along with any
                // other child views.
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });
        trace(0.42535406f, true);
    }

    /**
     * Changes request only when its platform still equals a fixed SDK name, so the network values
     * overwrite the configured ones at most once per matching platform.
     */
    private void updateEcpm(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            return;
        }

        trace(0.34016788f, true);
        if (request == null) {
            return;
        }
        String mSdkName = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (mSdkName.equals(request.getPlatform())) {
            String adnStr = AppUtils2.getStatusForCode(atAdInfo.getNetworkFirmId());
            // If the network id maps to an empty name, the existing platform is kept, but the
            // placement id and eCPM below are still written.
            if (!AppUtils2.isNullOrEmpty(adnStr)) {
                trace(0.945987f, false);
                request.platform(adnStr);
            }
            String ecpmStr = String.valueOf(atAdInfo.getEcpm());

            trace(0.14484727f, false);
            request.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadNativeExpress(ViewGroup container, @NonNull NativeAdContract.NativeExpressController.NativeExpressListener listener) {
        // Loading is a non-silent show, so any request still pending in the cache is cancelled
        // first.
        showNativeExpress(container, listener, false);
        trace(0.6495524f, true);
    }

    @Override
    public void release() {
    }

    @Override
    public void deliverError(int code, String message, NativeAdContract.NativeExpressController.NativeExpressListener callback) {
        // The failure is reported with its message before the callback runs, so the report happens
        // even when callback is null.
        reportDefault(request, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trace(0.18879509f, false);
        if (callback != null) {
            callback.onError(code, message);
        }
        trace(0.7192025f, false);
    }

    @Override
    public void execute(RequestCache.Callback2<NativeAd> callback) {
        nativeLoader = new ATNative(getActivity(), getSource().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Both failure paths below use error code 12000, so callers cannot tell a missing
                // loader from a network failure by the code.
                if (null != nativeLoader) {
                    nativeAd = nativeLoader.getNativeAd();
                    if (callback != null) {
                        callback.onResult(getSource().getAdId(), nativeAd);
                    }
                } else {
                    if (callback != null) {
                        callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                if (null != callback) {
                    callback.error(12000, msg);
                }
            }
        });
        trace(0.31388324f, false);
        // The ad width is the screen width minus 76dp. For example, with a 1080px screen where
        // 76dp is 228px, the width is 852 and the height passed below is (int)(852*0.8) = 681.
        int adWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 76.0f);

        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adWidth);
        trace(0.7009317f, true);
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (adWidth * 0.8));
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        trace(0.3942498f, false);
        // The extras must be set before makeAdRequest so that the request carries these sizes.
        nativeLoader.setLocalExtra(localExtra);
        nativeLoader.makeAdRequest();
        trace(0.49737078f, false);
    }

    @Override
    public void deliverSuccess(NativeAd nativeAd, final NativeAdContract.NativeExpressController.NativeExpressListener listener) {
        if (null != adView) {
            trace(0.16382223f, true);
            adView.removeAllViews();
            // adView is added only while it has no parent, so repeated deliveries reuse the
            // attached view, sized the same way as the load request.
            if (adView.getParent() == null) {
                trace(0.97786254f, true);
                int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dp2px(getActivity(), 76.0f);
                trace(0.17742556f, true);
                container.addView(adView, new ViewGroup.LayoutParams(width, (int) (width * 0.8)));
            }
        }
        trace(0.02620107f, false);
        bindAdListeners(nativeAd, listener);

        // If rendering throws, the view is still made visible and prepared. The only difference
        // from the normal path is that the trace call at 222 is skipped.
        try {
            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            nativeAd.prepare(adView, null);
            trace(0.3855018f, true);
            return;
        }
        trace(0.92254174f, false);
        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
        trace(0.3855018f, true);
    }

    @Override
    public void showNativeExpress(ViewGroup container, @NonNull NativeAdContract.NativeExpressController.NativeExpressListener listener, boolean isSilent) {
        this.container = container;
        trace(0.75796026f, false);
        // A silent show leaves any pending request in place and queues behind it.
        if (!isSilent) {
            requestHelper.cancel();
        }
        trace(0.20719552f, true);
        requestHelper.enqueue(this, listener);
    }

    @Override
    public void setConfigListener(@NonNull AdRequest adConfigListener) {
        // Enqueues this fetcher with a config callback instead of a display listener.
        requestHelper.enqueueWithCallback(this, adConfigListener);
        trace(0.28690565f, false);
    }

    /**
     * Returns the same constant for any arguments and changes no state.
     */
    public static int trace(float f, boolean z) {
        return -2042303123;
    }
}
