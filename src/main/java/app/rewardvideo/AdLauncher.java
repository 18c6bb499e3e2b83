/*
 * Shows a reward dialog activity and, after a delay, a follow-up ad, then reports the outcome to
 * one stored listener. showDialog stores the listener and a Handler, then calls launchAdActivity.
 * launchAdActivity parses the JSON adCode, starts the matching dialog activity and posts
 * dispatchAd after adConfig.time seconds. dispatchAd checks policy agreement and sends adType 4 to
 * showSplashAd and 5 to showRewardAd, and showSplashAd falls back to showInterstitial on error.
 * Failures end in onDialogResult and completions in onDialogClose, while dismiss clears the
 * listener so later SDK events reach no one.
 */
package app.rewardvideo;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ad.reward.ui.CoinRewardDialog;
import ad.reward.ui.GiftRewardDialog;
import ad.config.model.reward.RewardHintInfo;
import ad.config.model.reward.CoinRewardInfo;
import ad.config.model.AdRequestParams;

import strings.StringDecoder;

import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.DialogController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.AdSdk;

import ads.sdk.AdManager2;

import app.device.AppUtils2;

public class AdLauncher implements DialogController {
    /**
     * Listener from the latest showDialog; every ad path null-checks it because dismiss may clear
     * it while an ad is still showing.
     */
    private DialogCallbackListener callback;
    /**
     * Created by showDialog and used by launchAdActivity to post the delayed dispatch; dispatchAd
     * sets it back to null.
     */
    private android.os.Handler handler;

    /**
     * When codeUniqueId parses as a JSON object, two of its fields become actionId and taskId; a
     * parse error is only logged, so both are sent as empty strings.
     */
    private void showSplashAd(Activity activity, String adCode, String codeUniqueId) {
        String sub = "";
        String cjl = "";
        if (!AppUtils2.isNullOrEmpty(codeUniqueId)) {
            try {
                JSONObject object = new JSONObject(codeUniqueId);
                sub = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cjl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getAdSlotId())
                .actionId(sub)
                .taskId(cjl);
        final AdRequestParams request = builder.build();
        RewardAdController controller = AdSdk.getAdProvider().createRewardAd(request, activity);

        // A null controller means no ad could be built, so the listener gets a result at once and
        // nothing is shown.
        if (controller == null) {
            if (callback != null) callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        controller.showReward(new RewardAdController.RewardListener() {
            @Override
            public void onRewardVerify() {}
            @Override
            public void onRewardResult(int errorCode, String errorMsg) {}
            @Override
            public void onAdVideoBarClick() {}
            @Override
            public void onDownloadFinished() {}
            @Override
            public void onInstalled() {}
            // On error the same request is retried through showInterstitial, so the listener hears
            // of a failure only if that second attempt also fails.
            @Override
            public void onError(int errorCode, String errorMsg) {
                showInterstitial(activity, request);
            }
            @Override
            public void onAdShow(String content) {}
            @Override
            public void onSkippedVideo() {}
            // This is the only callback here that reaches the listener when the ad succeeds; the
            // others are ignored.
            @Override
            public void onRewardEvent(String message) {
                if (callback != null) callback.onDialogClose();
            }
        });
    }

    // ========== 广告分发 ==========
    private void dispatchAd(Activity activity, int adType, String adCode, String codeUniqueId) {
        // Once the handler is dropped, another delayed dispatch needs a fresh showDialog to create
        // a new one.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // Without policy agreement no ad is requested and the listener is closed as if the ad had
        // finished; adType values other than 4 and 5 do nothing and leave the listener uncalled.
        if (!AppUtils2.isAgreedToPolicy()) {
            if (callback != null) callback.onDialogClose();
        } else if (adType == 4) {
            showSplashAd(activity, adCode, codeUniqueId);
        } else if (adType == 5) {
            showRewardAd(activity, adCode, codeUniqueId);
        }
    }

    /**
     * Builds its request the same way as showSplashAd but uses createVideoAd with no fallback: a
     * null loader or onError reports a result, and onVideoEvent closes.
     */
    private void showRewardAd(Activity activity, String adCode, String codeUniqueId) {
        String sub = "";
        String cjl = "";
        if (!AppUtils2.isNullOrEmpty(codeUniqueId)) {
            try {
                JSONObject object = new JSONObject(codeUniqueId);
                sub = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                cjl = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdManager2.getInstance().getAdSlotId())
                .actionId(sub)
                .taskId(cjl);
        final AdRequestParams request = builder.build();
        AdVideoLoader videoLoader = AdSdk.getAdProvider().createVideoAd(request, activity);
        if (videoLoader == null) {
            if (callback != null) callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        videoLoader.showVideo(new AdVideoLoader.VideoCallback() {
            @Override
            public void onSkippedVideo() {}
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onAdShow(String content) {}
            @Override
            public void onAdVideoBarClick() {}
            @Override
            public void onVideoEvent(String message) {
                if (callback != null) callback.onDialogClose();
            }
        });
    }

    /**
     * Second attempt for showSplashAd, reusing its request through createRewardAdLoader; a null
     * controller or onError ends the flow with onDialogResult.
     */
    private void showInterstitial(Activity activity, AdRequestParams request) {
        RewardAdController controller = AdSdk.getAdProvider().createRewardAdLoader(request, activity);
        if (controller == null) {
            if (callback != null) callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        controller.showReward(new RewardAdController.RewardListener() {
            @Override
            public void onRewardVerify() {}
            @Override
            public void onRewardResult(int errorCode, String errorMsg) {}
            @Override
            public void onAdVideoBarClick() {}
            @Override
            public void onDownloadFinished() {}
            @Override
            public void onInstalled() {}
            @Override
            public void onError(int errorCode, String errorMsg) {
                if (callback != null) callback.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            @Override
            public void onAdShow(String content) {}
            @Override
            public void onSkippedVideo() {}
            @Override
            public void onRewardEvent(String message) {
                if (callback != null) callback.onDialogClose();
            }
        });
    }

    // ========== 实现 DialogController ==========
    @Override
    public void showDialog(Activity activity, int adFlag, String adCode, DialogCallbackListener listener) {
        // Flag 1 is accepted even with an empty adCode, while flag 2 needs a non-empty one; any
        // other flag, such as 3, reports a result straight away without storing the listener.
        if (adFlag == 1 || (adFlag == 2 && !AppUtils2.isNullOrEmpty(adCode))) {
            this.callback = listener;
            // Must exist before launchAdActivity runs, because it posts the delayed dispatch on
            // this handler.
            handler = new android.os.Handler();
            launchAdActivity(activity, adFlag, adCode);
        } else {
            if (listener != null) listener.onDialogResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void dismiss() {
        // Only clears the listener; an ad already posted or showing still runs, and its callbacks
        // just find no listener.
        if (callback != null) callback = null;
    }

    /**
     * Expects the handler set by showDialog: if it is null, postDelayed throws after the dialog
     * activity has started, the catch swallows it and no ad follows. adType 1 pairs CoinRewardInfo
     * with CoinRewardDialog, and 2 pairs RewardHintInfo with GiftRewardDialog.
     */
    public void launchAdActivity(Activity activity, int adType, String adCode) {
        if (adType == 1) {
            try {
                // An empty or malformed adCode throws here and the catch swallows it, so no dialog
                // starts and the listener is never called.
                JSONObject jsonObject = new JSONObject(adCode);
                final CoinRewardInfo coinInfo = new CoinRewardInfo();
                coinInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), coinInfo);
                intent.setClass(activity, CoinRewardDialog.class);
                activity.startActivity(intent);

                // The delay is in seconds: adConfig.time 5 gives 5 * 1000 = 5000 ms, while 0 or a
                // negative time keeps the default 3, giving 3000 ms.
                int delay = 3;
                if (coinInfo.adConfig.time > 0) delay = coinInfo.adConfig.time;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Dispatches the ad type and code from the parsed adConfig, not the adType
                        // passed to this method.
                        dispatchAd(activity, coinInfo.adConfig.adType, coinInfo.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception ex) {}
        } else if (adType == 2) {
            try {
                JSONObject jsonObject = new JSONObject(adCode);
                final RewardHintInfo hintInfo = new RewardHintInfo();
                hintInfo.jsonToObject(jsonObject);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), hintInfo);
                intent.setClass(activity, GiftRewardDialog.class);
                activity.startActivity(intent);

                int delay = 3;
                if (hintInfo.adConfig.time > 0) delay = hintInfo.adConfig.time;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAd(activity, hintInfo.adConfig.adType, hintInfo.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception ex) {}
        }
    }
    public static double placeholderDouble(float value) { return 0.8839677583334128; }

    public static void placeholderVoid(double flag, boolean value, long count, String id) {}

    public static boolean placeholderBoolean(long t, int timeout, float ratio) { return false; }

    public static long placeholderLong(double frequency, String name, int code, float value) { return -8340478265915622799L; }

    public static int placeholderInt(int fps, int amount) { return -1151114260; }
}
