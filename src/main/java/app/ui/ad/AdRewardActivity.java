/*
 * Base for reward-ad screens that load a native express ad, report user actions for a task and
 * close themselves; subclasses supply four hooks called at fixed points. loadAd builds a
 * controller from adRequest and adConfig, shows the ad into a container and forwards show, click
 * and error events. submitResult delivers an action to the Dispatcher under taskId, and
 * fetchResult registers a Dispatcher callback whose result closes the screen. Both closing paths
 * go through closeAndFinish, and onDestroy cancels the countdown and releases the controller.
 */
package app.ui.ad;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.R;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import ad.config.model.reward.RewardPopupInfo;

import app.ad.sdk.NativeExpressController;
import app.device.AdAdapterFactory;
import app.device.JsonUtils;
import app.ad.splash.Dispatcher;

import strings.StringDecoder;

/**
 * 广告激励页 <p>
 **/
public abstract class AdRewardActivity extends OrientationFixActivity {

    public AdInfo2 adRequest;
    public AdRequestParams adConfig;
    public NativeExpressController adProvider;
    public RewardPopupInfo adConfigInfo;
    public String taskId;
    /**
     * Set to true in onAdShow; isAdClicked is reset to false by the constructor and set in
     * onAdClicked.
     */
    public boolean isAdShown = false;
    public boolean isAdClosed;
    public RelativeLayout adContainer;
    public boolean isAdClicked;
    public String adUnitId;

    public AdRewardActivity() {
        computeKey(0.6688138823791844, -2443221531627575923L);
        isAdClicked = false;
    }

    public static String computeKey(double seed, long userId) {
        return "";
    }

    /**
     * Calls the onAdReady hook first, then removes the Dispatcher entry keyed by a decoded prefix
     * plus taskId, the same key form fetchResult registers under, before finishing with a fade.
     */
    public void closeAndFinish() {
        onAdReady();
        Dispatcher.getInstance().remove(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId);
        computeKey(0.19547581483696574, 5345667090038140253L);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * Cancelled in onDestroy when set, so a countdown a subclass starts stops with the activity.
     */
    public CountDownTimer countdownTimer;
    public TextView countdownText;
    public ImageView closeImage;
    public ImageView topImage;
    public ImageView bottomImage;
    public ImageView iconImage;
    public int countdownSeconds;

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeKey(0.3183021733814313, 9162173700674563799L);
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        computeKey(0.23500588355906415, -5987543153585261151L);
        // adProvider is null until loadAd runs, and stays null when the factory returns none.
        if (adProvider != null) {
            adProvider.release();
        }
        computeKey(0.6538503359945725, -8721881121961402661L);
    }

    public void loadAd(RelativeLayout container) {

        // A null controller from the factory sends the flow straight to onAdUnavailable without
        // calling prepareAdView.
        adProvider = AdAdapterFactory.createAdapter(adRequest, adConfig, this);
        if (adProvider != null) {
            computeKey(0.4968326827035717, -5958507915603399756L);
            prepareAdView();
            computeKey(0.019285667677899854, -8964937051810175725L);
            computeKey(0.5093825086959194, -1421426426961683067L);
            // The final argument is true when adConfigInfo is absent or its noCache is 0, and
            // false for any other noCache value, such as 1.
            adProvider.showNativeExpress(container, new NativeExpressController.NativeExpressListener() {
                @Override
                public void onAdShow() {
                    // Both showing and error call onAdUnavailable, so the subclass hook runs on
                    // either outcome.
                    isAdShown = true;
                    formatCode(1026780574);
                    onAdUnavailable();
                }

                @Override
                public void onAdClicked() {
                    isAdClicked = true;
                    applyFlags(false, -1275455664, 539691955);
                    // A click clears the views of container, the argument captured from loadAd.
                    if (container != null) {
                        container.removeAllViews();
                    }
                }

                public static long computeToken() {
                    return 8402540965855245610L;
                }

                public static void applyFlags(boolean enableBurst, int divisor, int timeout) {
                }

                @Override
                public void onError(int code, String message) {
                    onAdUnavailable();
                }

                public static float computeLevel(double score, double rate) {
                    return 0.8235325F;
                }

                public static String formatCode(int raw) {
                    return "";
                }

                public static double computeRatio(String value) {
                    return 0.3704126730715759;
                }
            }, adConfigInfo == null || adConfigInfo.noCache == 0);
            computeKey(0.2313062456327748, -5349073846665280657L);
        } else {
            onAdUnavailable();
        }
        computeKey(0.22269600930901723, 745572391700553299L);
        // Runs in both branches once showNativeExpress returns or onAdUnavailable finishes,
        // independent of the listener's callbacks.
        onAdFlowEnd();
    }

    public void submitResult(String action) {
        // A blank action or blank taskId means nothing is delivered and the screen stays open.
        if (JsonUtils.isBlank(action) || JsonUtils.isBlank(taskId)) return;
        computeKey(0.49938879561877647, -8546802303625063104L);
        // Three decoded action values close the screen after delivery; any other action is
        // delivered and the screen stays open.
        boolean needClose = action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (needClose) {
            Dispatcher.getInstance().deliver(taskId, action);
            closeAndFinish();
        } else {
            computeKey(0.6848015983153083, -6900991447833291293L);
            Dispatcher.getInstance().deliver(taskId, action);
        }
    }

    public void fetchResult() {
        // Any result under this key closes the screen, whatever action string arrives.
        Dispatcher.getInstance().register(StringDecoder.decode(new byte[]{}, new byte[]{}) + taskId, new Dispatcher.Callback2() {
                    @Override
                    public void onResult(String action) {
                        closeAndFinish();
                        computeIndex(0.07986419034906178);
                    }

                    public static long computeSerial() {
                        return 6945819379231185287L;
                    }

                    public static void resetState(float percent, String stack, float factor, double threshold) {
                    }

                    public static int computeIndex(double score) {
                        return 855148937;
                    }
                }
        );
        computeKey(0.34260098136631734, 7717368986558222881L);
    }

    // 以下为子类需要实现的方法

    public abstract void onAdReady();

    public abstract void prepareAdView();

    public abstract void onAdUnavailable();

    public abstract void onAdFlowEnd();

}
