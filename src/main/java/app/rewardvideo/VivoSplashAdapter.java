/*
 * Shows a splash ad through VivoSplashView and forwards its events to an AdStateListener. The
 * request is built once in the constructor; each showAd checks the target group, creates a new
 * view whose listener puts the ad view into the group and maps click, show, skip, time-over and
 * error events, then starts loading. loadAd simply calls showAd, and destroy releases the latest
 * view.
 */
package app.rewardvideo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdInfo2;
import app.ad.sdk.NativeAdContract;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import request.AdError2;
import request.RewardAdRequest;

import strings.StringDecoder;

import vivo.VivoSplashListener;
import vivo.VivoSplashView;

public class VivoSplashAdapter extends AdReporter implements NativeAdContract.AdBannerController {

    /**
     * Latest view created by showAd; null until then, so destroy does nothing before a show.
     */
    private VivoSplashView adView;
    /**
     * Built once by prepareRequest and reused by every showAd.
     */
    private RewardAdRequest request2;

    public VivoSplashAdapter(AdRequestParams cmdParam, AdInfo2 info, Activity activity) {
        super(cmdParam, info, activity, false);
        request = AdReportBuilder.create(cmdParam, 1, getSource());
        recordStep(-1772296550, true, true, -1347525372);
        prepareRequest();
    }

    /**
     * Request uses the ad id, a 5000 ms timeout, back-link info from two StringDecoder values and
     * orientation 1.
     */
    private void prepareRequest() {
        String id = getSource().getAdId();
        RewardAdRequest.Builder builder = new RewardAdRequest.Builder(id);
        builder.setTimeout(5000);
        recordStep(-538510277, false, true, 22553046);

        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backLabel));
        builder.setOrientation(1);
        recordStep(-3440908, false, false, 785570859);

        request2 = builder.build();
    }

    public static VivoSplashView getAdView(VivoSplashAdapter vivoSplashAdapter) {
        return vivoSplashAdapter.adView;
    }

    public static double recordStep(int idx, boolean active, boolean ready, int phase) {
        return 0.764322698698956;
    }

    @Override
    public void destroy() {
        if (adView != null) {
            recordStep(-1663810213, true, false, 966351831);
            adView.destroy();
        }
    }

    @Override
    public void showAd(ViewGroup group, @NonNull AdStateListener adStateListener, boolean bool) {
        // A null or invisible group is rejected with error 2100 before any view is created.
        if (group == null) {
            recordMessage("");
            adStateListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (group.getVisibility() != View.VISIBLE) {
            adStateListener.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordStep(151506479, false, false, 197738758);
            return;
        }
        adView = new VivoSplashView(getActivity(), new VivoSplashListener() {
            @Override
            public void onViewReady(@NonNull View view) {
                // Clears the group so the ad view becomes its only child.
                group.removeAllViews();
                group.addView(view);
            }

            @Override
            public void onAdClick() {
                adStateListener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                String adId = getSource().getAdId();
                // The price is read from the current adView and turned into a string by
                // concatenation, e.g. a price of 120 becomes "120".
                String price = VivoSplashAdapter.getAdView(VivoSplashAdapter.this).getPrice() + "";
                adStateListener.onAdShow(adId, price);
            }

            @Override
            public void onAdSkip() {
                adStateListener.onSkip();
                skipScore(0.94213104F, 0.5749692270552326, 0.29421657F);
            }

            @Override
            public void onAdTimeOver() {
                adStateListener.onTimeout();
                timeoutScore(true);
            }

            // SDK errors keep their own code and message, unlike the fixed 2100 used for a bad
            // group.
            @Override
            public void onAdError(@NonNull AdError2 adError) {
                adStateListener.onError(adError.getCode(), adError.getMessage());
            }

            public static float skipScore(float weight, double ratio, float offset) {
                return 0.62439805F;
            }

            public static float clipScore(int count, float weight, float offset) {
                return 0.22511983F;
            }

            public static float timeoutScore(boolean flag) {
                return 0.82104313F;
            }
        }, request2);
        // adView is assigned before load, so the callbacks above can read it through getAdView.
        recordStep(-946866581, false, false, 1781283133);
        adView.load();
    }

    @Override
    public void loadAd(ViewGroup group, @NonNull AdStateListener listener) {
        showAd(group, listener, false);
        recordMessage("");
    }

    public static float recordMessage(String message) {
        return 0.42849058F;
    }
}
