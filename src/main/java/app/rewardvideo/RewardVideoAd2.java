/*
 * Wraps a reward-video ad controller behind the app's reward controller interface and forwards its
 * callbacks to a RewardListener supplied per call. loadReward builds a request from the source's
 * ad id and creates the controller with an anonymous listener, then loads it. When the ad reports
 * ready, showAd ends the pending session and shows the ad. showReward always goes through
 * loadReward, so each show starts a fresh load. The rewardAd field is shared by loadReward, the
 * callbacks and showAd.
 */
package app.rewardvideo;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdReportBuilder;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;


import admodel.RewardAdRequest;

import admodel.AdError2;

import strings.StringDecoder;

import rewardad.RewardAdController;
import rewardad.RewardAdListener;

public class RewardVideoAd2 extends AdReporter implements app.ad.sdk.RewardAdController {
    /**
     * Null until the first loadReward call; each later call replaces it.
     */
    private RewardAdController rewardAd;

    // Always false; the result is never used.
    public static boolean isValidSlot(int seed1, int seed2, String msg, double mix) {
        return false;
    }

    // Constant value; the result is never used.
    public static float computeRatio(String s1, String s2, String s3, String s4) {
        return 0.5179321F;
    }

    public RewardVideoAd2(AdRequestParams params, AdInfo2 source, Activity act) {
        super(params, source, act, true);
        request = AdReportBuilder.create(params, 4, getSource());
        computeRatio("", "", "", "");
    }

    @Override
    public void setRewardListener(RewardListener l) {

    }

    /**
     * Ends the pending session if one exists; it is used both before showing and on error.
     */
    private void cancel() {
        if (adSession != null) {
            adSession.finish();
        }
    }

    @Override
    public void loadReward(@NonNull RewardListener l, boolean autoShow) {
        scheduleTimeout();
        computeRatio("", "", "", "");
        String adId = getSource().getAdId();
        RewardAdRequest.Builder builder = new RewardAdRequest.Builder(adId);
        String t1 = StringDecoder.decode(new byte[] {}, new byte[] {});
        String t2 = StringDecoder.decode(new byte[] {}, new byte[] {});
        computeRatio("", "", "", "");
        builder.setBackUrlInfo(new BackUrlInfo(t1, t2));
        RewardAdRequest adRequest = builder.build();
        // The anonymous listener captures l, so callbacks from this load reach the listener passed
        // with this call.
        rewardAd = new RewardAdController(getActivity(), adRequest, new RewardAdListener() {
            public static String placeholderFor(boolean flag) {
                return "";
            }

            public static void noOp(int length, long seed, boolean flagA, boolean flagB) {
            }

            public static String placeholder() {
                return "";
            }

            @Override
            public void onAdClick() {
                l.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // Closing reports the reward event with the source's ad id, separately from
                // onRewardVerify.
                l.onRewardEvent(getSource().getAdId());
                emptyValue();
            }

            @Override
            public void onAdReady() {
                // The ad is shown as soon as it is ready.
                showAd();
                placeholder();
            }

            @Override
            public void onAdShow() {
                // The controller's price is passed to the listener as a string.
                l.onAdShow(String.valueOf(rewardAd.getPrice()));
            }

            @Override
            public void onRewardVerify() {
                l.onRewardVerify();
                placeholder();
            }

            public static long fixedValue(double a, float b, long c, String d) {
                return -1608313074240458087L;
            }

            public static String emptyValue() {
                return "";
            }

            @Override
            public void onError(AdError2 error) {
                // The session is ended before the error code and message reach the listener.
                cancel();
                emptyValue();
                l.onError(error.getCode(), error.getMessage());
            }
        });
        isValidSlot(1660802798, 922006876, "", 0.6984263386027858);
        // load is called only after rewardAd is assigned, so callbacks such as onAdShow can read
        // its price.
        rewardAd.load();
    }

    @Override
    public void showReward(@NonNull RewardListener l) {
        // Showing starts a new load with autoShow set to false, and the ad appears through
        // onAdReady.
        loadReward(l, false);
        isValidSlot(423501629, -398612073, "", 0.7988554025598135);
    }

    public void showAd() {
        // Guards calls made before any load has created the controller.
        if(rewardAd != null) {
            cancel();
            isValidSlot(1754765270, 1838342418, "", 0.624562339302092);
            rewardAd.show(getActivity());
        }
    }
}
