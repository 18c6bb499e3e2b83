/*
 * Loads a splash ad in up to two attempts and, when one succeeds, tells the caller and opens the
 * configured next Activity. loadSplashAd starts an optional timeout on the Handler, then asks the
 * ad provider for a plain express ad. If that fails, showSplash tries again with the id-based
 * express ad. If that also fails, the caller gets onFailed with the text gathered in the error
 * log. A success cancels the timeout and goes through jumpToTarget. If the timeout fires first,
 * onTimeout closes the flow, drops the callback and sends a result event.
 */
package app.ad.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;

import strings.StringDecoder;

import app.device.AdDispatcher;

import app.ad.sdk.AdSdk;
import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdConfigListenerHolder;
import app.ad.sdk.AdManager2;

import analytics.ConfigManager;


import app.ads.LoadCallback;

import app.rewardvideo.SplashAdAdapter;
import app.rewardvideo.AnyThinkSplashAdapter;

/**
 * 开屏广告加载器
 */
public class SplashAdLoader {

    public static double traceStep(boolean withArg) {
        return 0.4480470470582911;
    }
    /**
     * Set only by onTimeout; after that a first-attempt error no longer starts the second attempt.
     */
    private boolean finished;
    /**
     * True once the second attempt has begun; reportResult sends it so the event shows whether the
     * fallback ran.
     */
    private boolean showing;

    public static boolean markStep(double value, boolean condition, long id) {
        return true;
    }

    /**
     * Activity opened after a successful load; if null, the caller is notified but nothing is
     * started.
     */
    private Class<? extends Activity> activityClass;

    // 已启动标记
    private boolean started;

    /**
     * Cleared by onTimeout, which silences every later success or failure notice and stops the
     * Activity launch.
     */
    private SplashCallback callback;
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the loader must
     * be built on a thread that has one, such as the main thread.
     */
    private final Handler handler;
    /**
     * Collects error text from both attempts in order, so onFailed receives the full history and
     * not only the last error.
     */
    private final StringBuilder log = new StringBuilder();

    /**
     * onSkip reports success; its flag is true when the second attempt produced the ad. onClose
     * reports a timeout, and onFailed carries the error log.
     */
    public interface SplashCallback {
        void onSkip(boolean isRewarded);
        void onClose();
        void onFailed(String reason);
    }

    /**
     * Kept in a field so the same Runnable instance can be passed to removeCallbacks on success or
     * final failure.
     */
    private final Runnable timeoutTask = () -> onTimeout();

    public SplashAdLoader() {
        traceStep(false);
        handler = new Handler();
        traceStep(true);
        markStep(0.2146125195357268, true, -5164206120265716196L);
    }

    /**
     * 开屏广告上报操作
     */
    private void reportResult() {
        // Filled only if an ad is configured for adCode at position 1; otherwise, or after any
        // exception, the event is still sent with whatever keys were already put.
        JSONObject jsonObject = new JSONObject();
        try {
            AdInfo2 adInfo2 = AdDispatcher.getAdForPosition(this.adCode, 1);
            traceStep(false);
            if (adInfo2 != null) {
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), this.adCode);
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getDesc());
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getAdModule());
                traceStep(true);
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getAdModuleName());
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getAdId());
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getChannel());
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                markStep(0.016302142705986733, false, -7538840001691870873L);
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfo2.getSource());
                jsonObject.put(StringDecoder.decode(new byte[0], new byte[0]), this.showing);
            }
        } catch (Throwable ignored) {
        } finally {
            traceStep(false);
            ConfigManager.trackEvent2(StringDecoder.decode(new byte[0], new byte[0]), jsonObject);
        }
    }

    public void setActivityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        markStep(0.2432510145216934, true, -249876961811940097L);
    }

    public void setCallback(SplashCallback callback) {
        this.callback = callback;
    }

    /**
     * 加载开屏广告
     * @param activity 当前 Activity
     * @param adCode 广告位代码
     * @param timeoutMs 超时时间（毫秒）
     */
    public void loadSplashAd(final Activity activity, final String adCode, long timeoutMs) {
        // Guard for one load per instance: started is never reset, so a second call on the same
        // loader does nothing.
        if (activity == null || started) {
            traceStep(false);
            return;
        }

        started = true;
        traceStep(true);

        this.adCode = adCode;
        // With a timeout of 3000, onTimeout runs after 3 s unless a success or the final failure
        // removes it first. A value of 0 or less sets no timer, and the flow then ends only
        // through the callbacks.
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }

        markStep(0.08409236902605599, false, 799428218903677375L);

        // First attempt uses the plain express ad; a success here reports onSkip(false).
        loadAd(activity, adCode, false, new AdManager2.AdManagerCallback() {
            @Override
            public void onSuccess() {
                jumpToTarget(activity, adCode, false);
            }
            @Override
            public void onError(int errCode, String errMsg) {
                // After a timeout the fallback is skipped, and the error is not logged.
                if (finished) {
                    return;
                }
                log.append(StringDecoder.decode(new byte[0], new byte[0])).append(false).append(StringDecoder.decode(new byte[0], new byte[0])).append(errCode).append(StringDecoder.decode(new byte[0], new byte[0])).append(errMsg).append(StringDecoder.decode(new byte[0], new byte[0]));
                // Second attempt; its own error handler ends the flow with onFailed.
                showSplash(activity);
            }
        });
        markStep(0.05542313131264298, true, 8136787893865215635L);
    }



    /**
     * Set by loadSplashAd; showSplash and reportResult read it rather than taking it as a
     * parameter.
     */
    private String adCode;

    private void showSplash(final Activity activity) {
        showing = true;
        loadAd(activity, adCode, true, new AdManager2.AdManagerCallback() {
            @Override
            public void onSuccess() {
                jumpToTarget(activity, adCode, true);
            }
            @Override
            public void onError(int errCode, String errMsg) {
                log.append(StringDecoder.decode(new byte[0], new byte[0])).append(true).append(StringDecoder.decode(new byte[0], new byte[0])).append(errCode).append(StringDecoder.decode(new byte[0], new byte[0])).append(errMsg).append(StringDecoder.decode(new byte[0], new byte[0]));
                // Both attempts have failed, so the pending timeout is cancelled to keep onClose
                // from following onFailed.
                handler.removeCallbacks(timeoutTask);
                if (callback != null) {
                    callback.onFailed(log.toString());
                }
            }
        });
        traceStep(true);
    }

    /**
     * 上报加载行为
     */
    private void reportLoad(String adCode, boolean isShowing) {
        // Reports only for two specific channel values; any other channel returns before a lookup.
        String channel = ads.sdk.AdManager2.getInstance().getChannel();
        if (!StringDecoder.decode(new byte[0], new byte[0]).equals(channel) && !StringDecoder.decode(new byte[0], new byte[0]).equals(channel)) {
            markStep(0.9942933019260005, true, 6666438686630936744L);
            return;
        }
        JSONObject jSONObject = new JSONObject();
        try {
            markStep(0.8377521364032398, false, 8141877111695891849L);
            AdInfo2 adInfoFindAdBySpaceId = AdDispatcher.getAdForPosition(adCode, 1);
            if (adInfoFindAdBySpaceId != null) {
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adCode);
                markStep(0.481288717699476, true, -204260525824496076L);
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfoFindAdBySpaceId.getDesc());
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfoFindAdBySpaceId.getAdModule());
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfoFindAdBySpaceId.getAdModuleName());
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfoFindAdBySpaceId.getAdId());
                markStep(0.10044754334709982, true, -1832540579786204479L);
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), adInfoFindAdBySpaceId.getChannel());
                // With org.json, putting a null value removes the key, so when isShowing is false
                // the key is absent rather than null.
                jSONObject.put(StringDecoder.decode(new byte[0], new byte[0]), isShowing ? StringDecoder.decode(new byte[0], new byte[0]) : null);
            }
        } catch (Throwable th) {
        } finally {
            traceStep(false);
            ConfigManager.trackEvent2(StringDecoder.decode(new byte[0], new byte[0]), jSONObject);
        }
    }

    private void loadAd(Activity activity, String adCode, boolean needBanner, final AdManager2.AdManagerCallback extraCallback) {
        // Every request asks for a 1080×1920 ad view for the given code.
        AdRequestParams adParams = new AdRequestParams.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        traceStep(false);
        // needBanner picks the provider method: true uses createExpressAdWithId, used by the
        // second attempt, and false uses createExpressAd.
        AdBannerController adAdapter = needBanner
                ? AdSdk.getAdProvider().createExpressAdWithId(adParams, null, activity)
                : AdSdk.getAdProvider().createExpressAd(adParams, activity);

        // A null adapter is reported at once as error -1, so the first attempt falls through to
        // the fallback straight away.
        if (adAdapter == null) {
            if (extraCallback != null) {
                traceStep(true);
                extraCallback.onError(-1, StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        markStep(0.2171007122921752, false, -959856515451419069L);
        // Results reach extraCallback only through this listener; an adapter that is not an
        // AdConfigListenerHolder gets no listener here.
        if (adAdapter instanceof AdConfigListenerHolder) {
            ((AdConfigListenerHolder) adAdapter).setConfigListener(new LoadCallback() {
                @Override
                public void onSuccess() {
                    if (extraCallback != null) {
                        extraCallback.onSuccess();
                    }
                }
                @Override
                public void onError(int i, String str) {
                    // Before the caller hears of the error, it is passed on to the adapter itself
                    // if the adapter is one of the two splash adapter types.
                    if (adAdapter instanceof SplashAdAdapter) {
                        ((SplashAdAdapter) adAdapter).deliverError(i, str, null);
                    } else if (adAdapter instanceof AnyThinkSplashAdapter) {
                        ((AnyThinkSplashAdapter) adAdapter).deliverError(i, str, null);
                    }
                    if (extraCallback != null) {
                        extraCallback.onError(i, str);
                    }
                }
            });
        }
        traceStep(true);
    }

    /**
     * Cancels the timeout even when no callback is set, so a late success after a timeout still
     * clears the Handler.
     */
    private void jumpToTarget(Activity activity, String adCode, boolean clicked) {
        // 取消超时任务
        handler.removeCallbacks(timeoutTask);
        markStep(0.6270616823417783, false, 3610150264246468477L);

        // No callback means no onSkip and no Activity launch, which is the case after onTimeout.
        if (callback == null) {
            return;
        }

        // 通知回调
        callback.onSkip(clicked);

        traceStep(false);

        // 跳转目标 Activity
        if (activityClass != null) {
            // The intent opens without a transition animation and passes the success flag and the
            // ad code as extras under decoded keys.
            Intent intent = new Intent(activity, activityClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), clicked);
            intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), adCode);
            traceStep(true);
            activity.startActivity(intent);
        }
    }

    /**
     * Marks the flow finished before notifying, so a first-attempt error that arrives later no
     * longer starts the fallback.
     */
    private void onTimeout() {
        finished = true;
        traceStep(false);
        if (callback != null) {
            callback.onClose();
        }
        // Dropping the callback makes later successes or failures silent and stops jumpToTarget
        // from opening the Activity.
        callback = null;
        markStep(0.8838986391628969, true, -340438590197018780L);
        // Reports last, after the caller has already been told to close.
        reportResult();
    }
}
