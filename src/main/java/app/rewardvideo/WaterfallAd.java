/*
 * Runs a four-way ad waterfall. showAd starts a 10-second timer, then asks the ad cache for a
 * video, feed, fullscreen and splash candidate, and each one comes back through a ResultCallback
 * into the shared results list. When the fourth candidate arrives, pickBestAd finishes the timing
 * controller and sorts the list by eCPM. It then shows an ad of the top-ranked type or, if that
 * entry isn't cached, falls back to a directly loaded reward video. Each load path forwards show,
 * click, skip and error events to the caller's AdEvents and ends in dispatchClose. The results
 * list is shared across rounds and is cleared only at the start of showAd.
 */
package app.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

import ad.config.model.AdCacheInfo;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import ad.config.model.AdResult;

import app.ad.sdk.AdListener2;
import app.ad.sdk.AdManager2;
import app.ad.sdk.AdSdk;
import app.ad.sdk.AdVideoLoader;
import app.ad.sdk.InterstitialAdController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;

import codec.StringCodec;

import analytics.Browser;
import analytics.ConfigManager;

import app.device.AdDispatcher;

import loader.AdLoader;

import loading.AdManager2.AdController;

/**
 * 自定义广告瀑布流。
 * 同时预加载激励视频 + 信息流 + 全屏视频 + 开屏，按 eCPM 从高到低排序，选最优的展示。
 * 最优结果未缓存成功时，降级为直接加载视频。
 */
public class WaterfallAd implements AdListener2 {

    private final Activity activity;
    private final String videoCode;
    private final String feedCode;
    private final Handler handler;
    /**
     * Timing controller taken from the SDK singleton: cleared when a round starts, and finished on
     * timeout or once all four candidates are in.
     */
    private final AdController loader;
    /**
     * Collects failure text from preload errors and the fallback path. Nothing clears it, so each
     * message sent to the listener from loadDirectAd holds every earlier entry from this instance.
     */
    private final StringBuilder errorLog;
    /**
     * Supplies cached AdResult objects and the per-type preload calls used by requestAd.
     */
    private final AdManager2 adCache;
    /**
     * Optional, like splashCode: when null or empty, requestAd reports a failed result for that
     * slot at once, so the round still reaches four candidates.
     */
    private final String fullscreenCode;
    private final String splashCode;

    /** 收集已返回的广告结果，凑齐 4 个后开始排序。 */
    private final List<AdResult> results = new ArrayList<>();

    /**
     * Leaves the fullscreen and splash codes null, so those two slots count as failed candidates
     * straight away.
     */
    public WaterfallAd(Activity activity, String videoCode, String feedCode) {
        this(activity, videoCode, feedCode, null);
    }

    public WaterfallAd(Activity activity, String videoCode, String feedCode, String fullscreenCode) {
        this(activity, videoCode, feedCode, fullscreenCode, null);
    }

    /**
     * The handler is bound to the main looper, so the timeout callback runs on the UI thread.
     */
    public WaterfallAd(Activity activity, String videoCode, String feedCode, String fullscreenCode, String splashCode) {
        this.handler = new Handler(Looper.getMainLooper());
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.videoCode = videoCode;
        this.feedCode = feedCode;
        this.fullscreenCode = fullscreenCode;
        this.splashCode = splashCode;
        this.loader = ads.sdk.AdManager2.getInstance().createController(activity);
        this.adCache = AdSdk.getAdProvider().getAdManager(activity);
    }

    /**
     * Results may arrive at once (empty code or cache hit) or later from preload callbacks.
     * Arrival order doesn't matter because pickBestAd acts only when the list holds exactly four
     * entries. Clearing first keeps leftovers from an earlier round from throwing off that count.
     */
    @Override
    public void showAd(AdEvents listener, boolean isDeveloperTest) {

        results.clear();
        startTimeout();

        // The type numbers 4, 5, 3 and 7 stand for video, feed, fullscreen and splash, the same
        // mapping adCodeFor uses to turn a result back into its ad code.
        requestAd(4, videoCode, result -> {
            addVideoCandidate(listener, isDeveloperTest, result);
        });
        requestAd(5, feedCode, result -> {
            addFeedCandidate(listener, isDeveloperTest, result);
        });

        requestAd(3, fullscreenCode, result -> {
            addFullscreenCandidate(listener, isDeveloperTest, result);
        });

        requestAd(7, splashCode, result -> {
            addSplashCandidate(listener, isDeveloperTest, result);
        });
    }

    /**
     * Same as showAd with developer-test mode off.
     */
    @Override
    public void loadAd(AdEvents listener) {
        showAd(listener, false);
    }

    /**
     * 收到每个广告时，加入候选结果列表
     */
    private void addSplashCandidate(AdEvents listener, boolean isDeveloperTest, AdResult result) {
        // All four add methods behave the same. Whichever callback arrives last triggers
        // selection, and earlier calls return from pickBestAd without effect.
        results.add(result);
        pickBestAd(listener, isDeveloperTest);
    }

    /**
     * 收到每个广告时，加入候选结果列表
     */
    private void addVideoCandidate(AdEvents listener, boolean isDeveloperTest, AdResult result) {
        results.add(result);
        pickBestAd(listener, isDeveloperTest);
    }

    /**
     * 收到每个广告时，加入候选结果列表
     */
    private void addFullscreenCandidate(AdEvents listener, boolean isDeveloperTest, AdResult result) {
        results.add(result);
        pickBestAd(listener, isDeveloperTest);
    }

    /**
     * 收到每个广告时，加入候选结果列表
     */
    private void addFeedCandidate(AdEvents listener, boolean isDeveloperTest, AdResult result) {
        results.add(result);
        pickBestAd(listener, isDeveloperTest);
    }

    /**
     * 启动 10 秒超时定时器
     */
    private void startTimeout() {
        loader.clearState();
        // 10000 ms is 10 seconds. The handler posts onTimeout on the main thread after that delay.
        handler.postDelayed(this::onTimeout, 10000);
    }

    /**
     * 超时或候选凑齐时通知计时控制器。
     */
    private void onTimeout() {
        loader.finish();
    }

    /**
     * Builds a 1080x1920 request for the splash code but loads it through an interstitial
     * controller. A null controller is reported as error -1 and nothing loads.
     */
    private void loadSplashAd(AdResult result, AdEvents listener, boolean isDeveloperTest) {
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(splashCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(Browser.getUserToken())
                .build();
        InterstitialAdController ad = AdSdk.getAdProvider().createInterstitialAd(params, activity);
        if (ad == null) {
            listener.onError(-1, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ad.loadInterstitial(new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdShow(String codeId) {
                listener.onAdShow(codeId);
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onSkip() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdResult(String adCode) {
                // result is the candidate chosen by pickBestAd, so its type and code become the
                // cache fields of the close info, with 7 as the shown type.
                dispatchClose(7, adCode, result, listener);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        }, isDeveloperTest);
    }

    /**
     * 加载激励视频广告。
     */
    private void loadVideoAd(AdResult result, AdEvents listener, boolean isDeveloperTest) {
        // Loads a reward ad for videoCode. A null controller gives error -1, and closing is
        // signalled by the reward event with shown type 4.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(videoCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(Browser.getUserToken())
                .build();
        RewardAdController ad = AdSdk.getAdProvider().createRewardAd(params, activity);
        if (ad == null) {
            listener.onError(-1, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ad.loadReward(new RewardAdController.RewardListener() {
            @Override
            public void onAdShow(String codeId) {
                listener.onAdShow(codeId);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onRewardEvent(String adCode) {
                dispatchClose(4, adCode, result, listener);
            }

            // The verification, result, download and install callbacks are ignored here; only the
            // reward event closes the ad.
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onRewardResult(int code, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        }, isDeveloperTest);
    }

    /**
     * 加载信息流广告。
     */
    private void loadFeedAd(AdResult result, AdEvents listener, boolean isDeveloperTest) {

        // Uses the video loader with the feed code. Its video event closes the ad with shown type
        // 5.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(feedCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(Browser.getUserToken())
                .build();
        AdVideoLoader adVideoLoader = AdSdk.getAdProvider().createVideoAd(params, activity);
        if (adVideoLoader == null) {
            listener.onError(-1, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        adVideoLoader.loadVideo(new AdVideoLoader.VideoCallback() {
            @Override
            public void onAdShow(String codeId) {
                listener.onAdShow(codeId);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onVideoEvent(String adCode) {
                dispatchClose(5, adCode, result, listener);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

        }, isDeveloperTest);
    }

    /**
     * 加载全屏视频广告。
     */
    private void loadFullscreenAd(AdResult result, AdEvents listener) {
        // Creates a splash controller for the fullscreen code and attaches a listener. Dismissal
        // closes the ad with shown type 3.
        AdRequestParams params = new AdRequestParams.Builder()
                .adCode(fullscreenCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(Browser.getUserToken())
                .build();
        SplashAdController ad = AdSdk.getAdProvider().createSplashAd(params, activity);

        if (ad == null) {
            listener.onError(-1, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ad.setListener(new SplashAdController.SplashListener() {
            @Override
            public void onAdShow() {
                // The splash listener's show event carries no code, so null is passed on.
                listener.onAdShow(null);
            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onDismiss() {
                // No real ad code is available on dismiss, so the close info's shown code is null.
                dispatchClose(3, null, result, listener);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        });
    }

    /**
     * Each path delivers its candidate through the callback, either directly or from an AdManager2
     * callback, so showAd's four calls can fill the list to four. A failed result still carries
     * adType, which lets reports and ranking tell the slots apart.
     */
    private void requestAd(int adType, String adCode, ResultCallback callback) {
        if (TextUtils.isEmpty(adCode)) {
            if (callback != null) {
                callback.onResult(new AdResult(false, null, adType));
            }
            return;
        }

        // A cache hit skips any load and is passed on as returned.
        AdResult adResult = adCache.getAdResult(adType, adCode);
        if (adResult.isSuccess()) {
            if (callback != null) {
                callback.onResult(adResult);
            }
        } else {
            AdManager2.AdManagerCallback callbackAd = new AdManager2.AdManagerCallback() {
                @Override
                public void onSuccess() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String info = StringCodec.decode(new byte[]{}, new byte[]{}) + adCode;
                    if (callback != null) {
                        // On success the cache is read again for this type and code, rather than
                        // taking a value from the callback.
                        callback.onResult(adCache.getAdResult(adType, adCode));
                    }
                }

                @Override
                public void onError(int errCode, String message) {
                    // The failure is logged with the ad code, error code and message, and the slot
                    // still counts as a failed candidate so the round can complete.
                    errorLog.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(adCode)
                            .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(errCode)
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    if (callback != null) {
                        callback.onResult(new AdResult(false, null, adType));
                    }
                }
            };
            // Each type starts its own AdManager2 call. Any other type gets a failed result at
            // once, so the count still reaches four.
            switch (adType) {
                case 4: {
                    adCache.closeAd(adCode, callbackAd);
                }
                break;
                case 5: {
                    adCache.preloadAd(adCode, callbackAd);
                }
                break;
                case 3: {
                    adCache.displayAd(adCode, callbackAd);
                }
                break;
                case 7:
                    adCache.removeAd(adCode, callbackAd);
                    break;
                default:
                    if (callback != null) {
                        callback.onResult(new AdResult(false, null, adType));
                    }
                    break;
            }
        }
    }

    /**
     * Runs only when the fourth candidate arrives. Example: video 2.0 cached, feed 3.5 failed,
     * fullscreen 3.5 cached, splash 0 failed. These sort as fullscreen, feed, video, splash,
     * because the 3.5 tie goes to the cached entry. Fullscreen is then loaded, with feed as the
     * second-ranked result.
     */
    private void pickBestAd(AdEvents listener, boolean isDeveloperTest) {
        if (results.size() != 4) {
            return;
        }

        // Finishes the timing controller now that all candidates are in, ahead of the 10-second
        // callback.
        onTimeout();
        // 按 eCPM 降序排列
        Collections.sort(results, (a, b) -> {
            double ecpmA = a.getEcpm();
            double ecpmB = b.getEcpm();
            if (ecpmA > ecpmB) return -1;
            if (ecpmA < ecpmB) return 1;
            // eCPM 相同时，预缓存成功的优先
            if (a.isSuccess()) return -1;
            if (b.isSuccess()) return 1;
            return 0;
        });

        // The second-ranked entry is what each load method receives and later hands to
        // dispatchClose as its cache info.
        AdResult bestResult = results.get(0);
        AdResult bestResultSec = results.get(1);
        int type = bestResult.getAdType();

        // Only the top entry is checked. If it isn't cached, lower-ranked cached entries are
        // skipped and the direct reward ad is used instead.
        if (!bestResult.isSuccess()) {
            reportResults();
            loadDirectAd(listener);
            return;
        }

        // A type outside 3, 4, 5 and 7 matches no case, so no ad loads, but results are still
        // reported.
        switch (type) {
            case 7:
                loadSplashAd(bestResultSec, listener, isDeveloperTest);
                break;

            case 4:

                loadVideoAd(bestResultSec, listener, isDeveloperTest);
                break;

            case 3:
                loadFullscreenAd(bestResultSec, listener);
                break;

            case 5:
                loadFeedAd(bestResultSec, listener, isDeveloperTest);
                break;
        }

        reportResults();
    }

    /**
     * Sends one analytics event that holds four values per candidate, each key suffixed with the
     * 1-based rank (1 to 4 after sorting).
     */
    private void reportResults() {
        // 上报最终结果
        JSONObject extraMap = new JSONObject();
        for (int i = 0; i < results.size(); i++) {
            AdResult item = results.get(i);
            // If a put throws, the rest of that candidate's values are skipped, and the loop goes
            // on with the next one.
            try {
                extraMap.put(StringCodec.decode(new byte[]{}, new byte[]{}) + (i + 1), item.isSuccess());
                extraMap.put(StringCodec.decode(new byte[]{}, new byte[]{}) + (i + 1), item.getEcpm());
                extraMap.put(StringCodec.decode(new byte[]{}, new byte[]{}) + (i + 1), item.getAdType());
                extraMap.put(StringCodec.decode(new byte[]{}, new byte[]{}) + (i + 1), adCodeFor(item));
            } catch (Throwable tr) {
            }
        }
        ConfigManager.trackEvent2(StringCodec.decode(new byte[]{}, new byte[]{}), extraMap);
    }

    /**
     * Receives the single candidate produced for one requestAd slot.
     */
    public interface ResultCallback {
        void onResult(AdResult result);
    }

    /**
     * 最优结果未缓存成功时的降级方案：直接加载视频广告。
     */
    private void loadDirectAd(AdEvents listener) {
        // Fallback when the best candidate isn't cached: loads a reward ad for videoCode through
        // the dispatcher's switch info for type 4, bypassing the waterfall cache.
        AdRequestParams.Builder builder = new AdRequestParams.Builder()
                .adCode(videoCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(Browser.getUserToken());

        AdRequestParams adParams = builder.build();
        AdInfo2 adInfo2 = AdDispatcher.buildSwitchAd(4);


        // A null switch info or a null controller each add a note to errorLog and report -1 with
        // the whole log, then stop.
        if (adInfo2 == null) {
            errorLog.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        adInfo2.setSource(StringCodec.decode(new byte[]{}, new byte[]{}));
        RewardAdController adController = AdLoader.loadRewardAd(adInfo2, adParams, null, activity);

        if (adController == null) {
            errorLog.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        adController.showReward(new RewardAdController.RewardListener() {
            @Override
            public void onAdShow(String codeId) {
                listener.onAdShow(codeId);
            }

            @Override
            public void onError(int code, String message) {
                // The SDK code and message go into the log text, and the listener always gets -1
                // as its code.
                errorLog.append(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .append(code)
                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onRewardEvent(String data) {
                // No candidate is passed, so the close info carries only the shown type and code,
                // without cache fields.
                dispatchClose(4, data, null, listener);
            }

            @Override
            public void onRewardResult(int code, String message) {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }

    /**
     * 通知使用方广告已关闭，构建缓存信息携带给上层。
     */
    private void dispatchClose(int adType, String realAdCode, AdResult result, AdEvents listener) {
        // The shown type and real code are always set. The cache code and type are filled only for
        // a non-null, successful result, otherwise they stay unset.
        AdCacheInfo cacheInfo = new AdCacheInfo();
        cacheInfo.setRealShowAdCodeId(realAdCode);
        cacheInfo.setShowAdType(adType);
        if (result != null && result.isSuccess()) {
            cacheInfo.setCacheAdCode(adCodeFor(result));
            cacheInfo.setCacheAdType(result.getAdType());
        }
        listener.onAdClose(cacheInfo);
    }

    /**
     * 根据瀑布流结果的节点类型，返回该节点使用的广告位代码。
     */
    private String adCodeFor(AdResult result) {
        // Maps a result's type back to the code passed to the constructor. An unknown type or a
        // null result gives null.
        if (result == null) return null;
        switch (result.getAdType()) {
            case 4:
                return videoCode;
            case 5:
                return feedCode;
            case 3:
                return fullscreenCode;
            case 7:
                return splashCode;
            default:
                return null;
        }
    }
}
