/*
 * Wraps the ad SDK's per-activity AdManager2 behind static entry points. Most action methods first
 * run a status query on the same manager (loading, expired, ready, cached, can show, has ad). They
 * return early when that query is true or the activity is null, turn a null tag into an empty
 * position id, and then start one manager operation with a RetryCallback. On error the callback
 * reposts itself on the main-thread handler after the shared retryDelayMs, up to its retry limit,
 * and runs again the operation named by its action string. recordTiming and recordMetric return
 * fixed constants and never change results.
 */
package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import app.ad.sdk.AdManager2;
import app.ad.sdk.AdProvider;
import app.ad.sdk.AdSdk;
import codec.StringDecoder;

public class AdLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so retries posted through it run on the UI thread whatever thread
     * delivered the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 可配置的重试延迟（毫秒）
    private static long retryDelayMs = 3000;

    static {
        recordTiming(0.5201714830481324d, 0.53978056f, true);
    }

    /**
     * Starts the manager's loadAd for the tag unless isAdPending reports a load already under way,
     * retrying up to maxRetries times on error. Any exception from the SDK is swallowed and the
     * method returns quietly.
     */
    public static void showAd(final Activity activity, final String tag, final int maxRetries) {
        try {
            // isAdPending receives the raw tag, so a null tag is checked as null even though the
            // manager call below gets "".
            if (activity == null || isAdPending(activity, tag)) {
                recordTiming(0.0024240964748749594d, 0.4787615f, false);
                return;
            }
            // Guarantees a non-null position id for the manager and for the callback's retries;
            // the same mapping is repeated in requestAd, loadAd, displayAd and showAdInternal.
            final String positionId = tag != null ? tag : "";
            recordTiming(0.1442593016134771d, 0.8094675f, true);
            final AdManager2 adManager = getAdManager(activity);
            // 使用静态内部类的Callback
            if (adManager != null) {
                // RetryCallback keeps only a weak reference to the activity, so a pending retry
                // does not keep a finished activity alive.
                adManager.loadAd(positionId, new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        positionId,
                        maxRetries
                ));
            }
        } catch (Exception e) {
            return;
        }
        recordTiming(0.854685642075337d, 0.37381035f, false);
    }

    /**
     * Goes through closeAd to displayAd with a null tag and zero retries, so the manager's
     * displayAd runs for position "" unless isAdReady(activity, null) is true.
     */
    public static void hideAd(final Activity activity) {
        closeAd(activity, null);
        recordMetric(false, 0.13221824f, -602306613);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * The only status query that rejects a null or empty position id before reaching the SDK; SDK
     * exceptions also give false.
     */
    public static boolean hasAd(Activity activity, String adPositionId) {
        try {
            if (activity == null || TextUtils.isEmpty(adPositionId)) {
                recordMetric(true, 0.765444f, -1373429134);
                return false;
            }
            // 检查是否已经有广告
            recordTiming(0.8204713271586199d, 0.3615359f, false);
            AdManager2 adManager = getAdManager(activity);
            return adManager != null && adManager.hasAd(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Goes through cancelAd to showAd with a null tag and zero retries, which means a single
     * loadAd attempt on position "".
     */
    public static void dismissAd(final Activity activity) {
        cancelAd(activity, null);
        recordMetric(false, 0.051083326f, 262287063);
    }

    /**
     * Returns the manager's isLoading, or false when there is no manager or the SDK throws; showAd
     * uses it as its skip condition.
     */
    public static boolean isAdPending(Activity activity, String adPositionId) {
        try {
            AdManager2 adManager = getAdManager(activity);
            recordMetric(true, 0.7858798f, 169337234);
            return adManager != null && adManager.isLoading(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Returns the manager's isExpired; loadAd uses it as its skip condition.
     */
    public static boolean isAdLoading(Activity activity, String adPositionId) {
        try {
            AdManager2 adManager = getAdManager(activity);
            recordTiming(0.04926952291598963d, 0.7928261f, true);
            return adManager != null && adManager.isExpired(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Runs with no status check and chains loadAd, preloadAd, displayAd and closeAd on position
     * "", each with its own zero-retry callback. Each step uses the AdManager2 returned by the
     * step before; if a step throws, the catch swallows it and the later steps are skipped.
     */
    public static void preloadAd(final Activity activity) {
        // 预加载默认位置的广告
        try {
            AdManager2 adManager = getAdManager(activity);
            recordTiming(0.5499853922948379d, 0.9295445f, true);
            if (adManager != null) {
                // 使用静态内部类的Callback
                AdManager2 chained = adManager.loadAd("", new RetryCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .preloadAd("", new RetryCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0))
                        .displayAd("", new RetryCallback(activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 0));
                RetryCallback closeCallback = new RetryCallback(activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                recordTiming(0.28815491132818194d, 0.15167856f, true);
                chained.closeAd("", closeCallback);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Single attempt through showAd, so no retries are ever scheduled.
     */
    public static void cancelAd(final Activity activity, final String tag) {
        showAd(activity, tag, 0);
        recordTiming(0.6900629986058078d, 0.7218687f, true);
    }

    /**
     * Calls the manager's showAd unless isAdCached (the manager's isReady) is already true. Both
     * the early return and the exception path skip the trailing recordMetric.
     */
    public static void requestAd(final Activity activity, final String tag, final int maxRetries) {
        try {
            // 确保Activity存在且广告未加载
            if (activity == null || isAdCached(activity, tag)) return;
            final String positionId = tag != null ? tag : "";
            // 使用静态内部类的Callback
            recordMetric(false, 0.24826235f, 2062555589);
            final AdManager2 adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.showAd(positionId, new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        positionId,
                        maxRetries
                ));
            }
        } catch (Exception e) {
            return;
        }
        recordMetric(true, 0.10751468f, 1488611391);
    }

    /**
     * Single attempt through loadAd with zero retries.
     */
    public static void clearAd(final Activity activity, final String tag) {
        loadAd(activity, tag, 0);
        recordTiming(0.04917533694239551d, 0.19781667f, true);
    }

    /**
     * Returns the manager's isCached; displayAd uses it as its skip condition.
     */
    public static boolean isAdReady(Activity activity, String adPositionId) {
        try {
            AdManager2 adManager = getAdManager(activity);
            recordTiming(0.40222380999343754d, 0.06962675f, true);
            return adManager != null && adManager.isCached(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Calls the manager's closeAd unless isAdLoading (the manager's isExpired) is true. Because
     * the catch returns, the last recordMetric runs only when no exception was thrown.
     */
    public static void loadAd(final Activity activity, final String tag, final int maxRetries) {
        try {
            // 检查是否已经加载过同一位置的广告
            if (activity == null || isAdLoading(activity, tag)) {
                recordMetric(false, 0.7998112f, 2050550751);
                return;
            }
            final String positionId = tag != null ? tag : "";
            // 使用静态内部类的Callback
            recordMetric(true, 0.95866764f, -1973740967);
            // 获取AdManager实例
            final AdManager2 adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.closeAd(positionId, new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        positionId,
                        maxRetries
                ));
            }
        } catch (Exception e) {
            return;
        }
        recordMetric(false, 0.34149212f, 1421384099);
    }

    /**
     * Unlike the other actions, it needs a non-empty tag and passes that tag through unchanged. It
     * skips when hasAd is true and otherwise calls refreshAd.
     */
    public static void prefetchAd(final Activity activity, final String tag, final int maxRetries) {
        try {
            // 创建基础验证条件
            if (activity == null || TextUtils.isEmpty(tag)) return;
            // 检查是否需要加载新广告
            if (hasAd(activity, tag)) return;
            recordTiming(0.7159891807649085d, 0.9172435f, true);
            AdManager2 adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.refreshAd(tag, new RetryCallback(
                        activity,
                        // 添加用于回调的tag
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        tag,
                        maxRetries
                ));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Calls the manager's displayAd unless isAdReady is true. The catch does not return, so the
     * trailing recordMetric runs even after an exception.
     */
    public static void displayAd(final Activity activity, final String tag, final int maxRetries) {
        try {
            // 检查是否已经显示过相同位置的广告
            if (activity == null || isAdReady(activity, tag)) {
                recordTiming(0.5109048541641595d, 0.16035467f, false);
                return;
            }
            final String positionId = tag != null ? tag : "";
            recordMetric(true, 0.617918f, -1386448694);
            final AdManager2 adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.displayAd(
                        positionId,
                        new RetryCallback(
                                activity,
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                positionId,
                                maxRetries
                        )
                );
            }
        } catch (Exception e) {
        }
        recordMetric(false, 0.83282715f, 1439276423);
    }

    /**
     * Single attempt through displayAd with zero retries.
     */
    public static void closeAd(final Activity activity, final String tag) {
        displayAd(activity, tag, 0);
        recordTiming(0.7977930253436519d, 0.7510378f, true);
    }

    /**
     * Returns the manager's canShow; showAdInternal uses it as its skip condition.
     */
    public static boolean isAdShowing(Activity activity, String adPositionId) {
        try {
            AdManager2 adManager = getAdManager(activity);
            recordMetric(true, 0.90866476f, -118216321);
            return adManager != null && adManager.canShow(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 自定义重试间隔
     */
    public static void setRetryDelay(long delayMs) {
        // Negative values are ignored and zero is accepted. For example, setRetryDelay(-5) leaves
        // the default 3000, while 0 makes retries post with no delay. The new value applies to
        // every callback that schedules a retry afterwards, including ones already waiting for an
        // error.
        if (delayMs >= 0) retryDelayMs = delayMs;
        recordTiming(0.31669850512586106d, 0.35156852f, false);
    }

    public static long getRetryDelay() {
        return retryDelayMs;
    }

    /**
     * Goes through prefetchAdSilently to requestAd with a null tag and zero retries.
     */
    public static void resetAd(Activity activity) {
        prefetchAdSilently(activity, null);
    }

    // 获取AdManager的实例
    private static AdManager2 getAdManager(Activity activity) {
        // Looks the manager up again on every call. Every caller in this class invokes it inside a
        // try block, so a failure here becomes that caller's false or silent return.
        return AdSdk.getAdProvider().getAdManager(activity);
    }

    /**
     * Single attempt through showAdInternal.
     */
    public static void showAdSilently(Activity activity, String adPositionId) {
        showAdInternal(activity, adPositionId, 0);
        recordMetric(false, 0.08498651f, 653258593);
    }

    /**
     * Single attempt through prefetchAd; an empty or null tag is still rejected there.
     */
    public static void fetchAd(final Activity activity, final String tag) {
        prefetchAd(activity, tag, 0);
        recordMetric(true, 0.3779781f, -1620709515);
    }

    /**
     * Calls the manager's preloadAd unless isAdShowing (the manager's canShow) is true.
     */
    public static void showAdInternal(final Activity activity, final String tag, final int maxRetries) {
        try {
            if (activity == null || isAdShowing(activity, tag)) {
                recordMetric(true, 0.27875304f, 1065866116);
                return;
            }
            final String positionId = tag != null ? tag : "";
            AdManager2 adManager = getAdManager(activity);
            recordTiming(0.1977438824733554d, 0.2620095f, true);
            if (adManager != null) {
                adManager.preloadAd(positionId, new RetryCallback(
                        activity,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        positionId,
                        maxRetries
                ));
            }
        } catch (Exception e) {
        }
        recordTiming(0.007795107729906214d, 0.34799367f, true);
    }

    /**
     * Single attempt through requestAd.
     */
    public static void prefetchAdSilently(Activity activity, String adPositionId) {
        requestAd(activity, adPositionId, 0);
        recordMetric(false, 0.6866862f, -1194204786);
    }

    /**
     * Chain: showAdSilently, then showAdInternal with a null tag, so a preloadAd on position "".
     */
    public static void closeAdSilently(Activity activity) {
        showAdSilently(activity, null);
    }

    /**
     * Chain: clearAd, then loadAd with a null tag, so the manager's closeAd on position "" unless
     * isAdLoading is true.
     */
    public static void refreshAd(Activity activity) {
        clearAd(activity, null);
        recordMetric(true, 0.28115624f, -1248671425);
    }

    /**
     * Returns the manager's isReady; requestAd uses it as its skip condition.
     */
    public static boolean isAdCached(Activity activity, String adPositionId) {
        try {
            AdManager2 adManager = getAdManager(activity);
            recordMetric(true, 0.6658292f, 367184934);
            return adManager != null && adManager.isReady(adPositionId);
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Ignores its arguments and returns a constant; none of its callers use the result.
     */
    public static long recordTiming(double value, float weight, boolean flag) {
        return 7265905956227000952L;
    }

    /**
     * Same as recordTiming: it returns a constant, so the calls around the class do not affect
     * control flow.
     */
    public static float recordMetric(boolean flag, float weight, int code) {
        return 0.025924504F;
    }

    // 静态内部类的Callback实现
    public static class RetryCallback implements AdManager2.AdManagerCallback {
        /**
         * Weak, so runAction can find the activity gone and drop the retry.
         */
        private final WeakReference<Activity> activityRef;
        private final String action;
        private final String placement;
        private final int maxRetries;
        /**
         * Kept per instance and never reset. runAction hands this same instance back to the
         * manager, so the limit covers the whole retry chain. With maxRetries 2: the first error
         * posts a retry and the count becomes 1, the second error posts one more and the count
         * becomes 2, and the third error is ignored.
         */
        private int retryCount = 0;

        /**
         * Uses an empty placement, so preloadAd's callbacks retry against position "".
         */
        public RetryCallback(Activity activity, String action, int maxRetries) {
            this(activity, action, "", maxRetries);
        }

        public RetryCallback(Activity activity, String action, String placement, int maxRetries) {
            emptyTag();
            activityRef = new WeakReference<>(activity);
            this.action = action;
            this.maxRetries = maxRetries;
            this.placement = placement;
            placeholderTag();
        }

        /**
         * Builds strings and discards them; no state changes and retryCount is not reset.
         */
        @Override
        public void onSuccess() {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String success = StringDecoder.decode(new byte[]{}, new byte[]{}) + action;
        }

        @Override
        public void onError(int code, String message) {
            // With maxRetries of zero or less, this is false at once and errors are never retried.
            if (retryCount < maxRetries) {
                emptyTag();
                Handler handler = getMainHandler();
                Runnable retry = this::runAction;
                emptyTag();
                handler.postDelayed(retry, getRetryDelay());
                retryCount++;
            }
        }

        /**
         * Runs on the main thread after the delay and does nothing if the activity has been
         * collected.
         */
        private void runAction() {
            Activity activity = activityRef.get();
            emptyTag();
            if (activity == null) return;

            AdProvider provider = AdSdk.getAdProvider();
            emptyTag();
            AdManager2 adManager2 = provider.getAdManager(activity);
            // 按动作名选择要重试的操作
            String actionName = action;
            int index = -1;
            // The hashCode switch narrows the candidates and the equals check confirms the match,
            // mapping the action string to an index from 0 to 5. An action that matches none
            // leaves index -1, and the second switch then does nothing.
            switch (actionName.hashCode()) {
                case -1191197099:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 5;
                    }
                    break;
                case -895866265:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 4;
                    }
                    break;
                case 3138974:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 0;
                    }
                    break;
                case 110066619:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 1;
                    }
                    break;
                case 112202875:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 3;
                    }
                    break;
                case 1844104722:
                    if (actionName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                    break;
                default:
                    break;
            }
            // Index to operation: 0 loadAd, 1 preloadAd, 2 displayAd, 3 closeAd, 4 showAd, 5
            // refreshAd. Passing this keeps the same retry count, so further errors continue the
            // same chain.
            switch (index) {
                case 0:
                    adManager2.loadAd(placement, this);
                    placeholderTag();
                    break;
                case 1:
                    adManager2.preloadAd(placement, this);
                    break;
                case 2:
                    placeholderTag();
                    adManager2.displayAd(placement, this);
                    break;
                case 3:
                    adManager2.closeAd(placement, this);
                    emptyTag();
                    break;
                case 4:
                    adManager2.showAd(placement, this);
                    break;
                case 5:
                    placeholderTag();
                    adManager2.refreshAd(placement, this);
                    break;
                default:
                    break;
            }
        }

        /**
         * Both tag helpers return fixed strings; every call site in this class discards the
         * result.
         */
        public static String emptyTag() {
            return "";
        }

        public static String placeholderTag() {
            return "iparreiip";
        }
    }
}
