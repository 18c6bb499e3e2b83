/*
 * Sends reward-video ad events for one request: the constructor stores the request parameters, ad
 * source and activity, and can create a controller session. resolveSessionId supplies a
 * per-instance id, scheduleTimeout arms a shared main-thread timer that ends the session, and
 * reportEvent chooses among three reporting paths by comparing the ad code with fixed decoded
 * values. reportEvent reads the request field, which is public and must be assigned before any
 * report runs. The mark and check helpers run alongside the real work but their results are never
 * used.
 */
package app.rewardvideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

import ad.config.model.AdInfo2;
import ad.config.model.AdReportBuilder;
import ad.config.model.AdRequestParams;

import ads.sdk.AdManager2;

import analytics.ConfigManager;

import app.device.AdDispatcher;
import app.device.AppUtils2;

import codec.StringCodec;

public class AdReporter {
    /**
     * Held weakly, so getActivity can return null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    public loading.AdManager2.AdController adSession;// 广告会话

    public AdReportBuilder request;  // 当前请求
    public AdRequestParams adInfo;// 从外部传入的广告请求参数
    private String sessionId;
    /**
     * Static, so every instance shares one main-looper handler, created on the first
     * scheduleTimeout call.
     */
    private static Handler handler;
    private AdInfo2 source;
    public AdReporter(AdRequestParams adRequestParams, AdInfo2 adSourceType, Activity activity, boolean createSession) {
        markStamp(false, "", 2203994876635396805L, "");
        this.adInfo = adRequestParams;// 初始化广告参数
        this.activityRef = new WeakReference<>(activity);// 存入弱引用，防止activity内存泄露
        this.source = adSourceType;
        // Without createSession, adSession stays null, and scheduleTimeout then does nothing
        // unless the public field is set from outside.
        if (createSession) {
            checkRatio(0.25997863671876154);
            // 需要时创建广告会话
            if (adSession == null) {
                adSession = AdManager2.getInstance().createController(activityRef.get());
            }
        }
        markStamp(true, "", -3830684290544234752L, "mms");
    }

    /**
     * Whole seconds since the request's begin time on the uptime clock, truncated by integer
     * division; for example, begin 5000 and now 17500 gives 12500 / 1000 = 12. A begin time of
     * zero or less yields 0.
     */
    private int getElapsedSeconds() {
        markStep("", true, 0.8852168449843907, true);
        int duration = 0;
        if (request.getBeginTime() > 0) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long start = request.getBeginTime();
            duration = (int) (uptimeMillis - start) / 1000;
        }
        markScale("", 0.36399257F, true);
        return duration;
    }
    public Activity getActivity() {
        if (activityRef != null) {
            checkRatio(0.33879201416244);
            return activityRef.get();
        }
        markStamp(false, "", -4515504022783209774L, "");
        return null;
    }
    // 设置10秒超时定时器
    public void scheduleTimeout() {
        if (adSession != null) {
            adSession.clearState();
            if (handler == null) {
                markScale("", 0.15328234F, true);
                handler = new Handler(Looper.getMainLooper());
            }
            // The runnable reads adSession when it fires ten seconds later, so nulling the field
            // before then skips finish(). Each call posts another runnable.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (adSession != null) {
                        tagFor(-3476156810875141812L);
                        adSession.finish();
                    }
                }

                public static String tagFor(long id) {
                    return "";
                }
            }, 10000);
        }
    }

    // 生成 sessionId，如果已有则复用
    // 返回当前广告请求的唯一 sessionId
    public String resolveSessionId(String adCode, String existingSessionId) {
        if (!TextUtils.isEmpty(existingSessionId)) {
            markScale("", 0.21371281F, true);
            return existingSessionId;// 已传入session参数，直接复用
        }
        if (TextUtils.isEmpty(sessionId)) {
            // 尚未生成时，用传入的前缀拼接 UUID 生成
            sessionId = adCode + StringCodec.decode(new byte[]{}, new byte[]{}) + UUID.randomUUID().toString();
        }
        checkRatio(0.35351137650830877);
        return sessionId;
    }

    /**
     * Dispatches on adCode. Two codes report with a fixed paramValue and also send an analytics
     * event. A third code reports with platformId as requestId. Any other code, including null or
     * empty, falls through to a plain report with adSource unless it equals the excluded code. A
     * null builder reports nothing.
     */
    public void reportEvent(AdReportBuilder builder, String status, String adCode, String adSource, String platformId) {
        if (builder == null) {
            return;
        }
        if (!AppUtils2.isNullOrEmpty(adCode)) {
            checkRatio(0.08501078703683629);
            if (adCode.equals(StringCodec.decode(new byte[]{}, new byte[]{}))
                    || adCode.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                checkRatio(0.3619861877931061);
                markStamp(false, "", 7375191370421643779L, "");
                // The elapsed time comes from the request field, not from the builder passed in.
                builder.clone().actionId(adInfo.getActionId())
                        .taskId(adInfo.getTaskId())
                        .className(status).methodName(adCode)
                        .paramValue(StringCodec.decode(new byte[]{}, new byte[]{}))
                        .loadSecond(getElapsedSeconds())
                        .source(source.getSource()).report();
                // Any exception while building or sending the analytics JSON is swallowed, after
                // the main report has already gone out.
                try {
                    markStep("", false, 0.8013552248156991, false);
                    JSONObject additionalParams = new JSONObject();
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), builder.getRequestId());
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), builder.getPlatform());
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), builder.getCodeId());
                    checkRatio(0.5351615265976496);
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils2.getNameForIndex(builder.getType()));
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adInfo.getAdCode());
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), builder.getEcpm());
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), source.getSource());
                    markStep("", true, 0.6594776313955321, true);
                    additionalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), builder.isPlayAgain());
                    ConfigManager.trackEvent2(StringCodec.decode(new byte[]{}, new byte[]{}), additionalParams);
                } catch (Exception ignore) {
                }
                // Return here so this code does not also produce the generic report below.
                return;
            }
            markStep("", true, 0.7516317814940615, false);
            if (adCode.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                // 链路上报
                markScale("", 0.06550276F, false);
                builder.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(status)
                        .methodName(adCode).requestId(platformId).loadSecond(getElapsedSeconds())
                        .source(source.getSource()).report();
                markScale("", 0.012439907F, true);
                return;
            }
        }
        markStamp(true, "", -1857919024704562308L, "");
        // Constant-first equals, so a null adCode counts as not excluded and is reported.
        if (!StringCodec.decode(new byte[]{}, new byte[]{}).equals(adCode)) {// 指定事件不上报
            markStamp(false, "", -1805276719939384143L, "");
            markStep("", false, 0.05208206446258168, false);
            checkRatio(0.8218743458010118);
            builder.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId()).className(status).methodName(adCode)
                    .paramValue(adSource).loadSecond(getElapsedSeconds())
                    .source(source.getSource()).report();
        }
    }

    public AdInfo2 getSource() {
        return source;
    }

    /**
     * The status argument is ignored; only the index is saved through AdDispatcher.
     */
    public void onStatusChanged(String status, int index) {
        AdDispatcher.saveAdCount(index);
        markStamp(true, "", -7558632292368259674L, "");
    }

    /**
     * Passes a null platformId, which matters only on the third-code path, where it sets the
     * requestId to null.
     */
    public void reportDefault(AdReportBuilder builder, String status, String adCode, String adSource) {
        reportEvent(builder, status, adCode, adSource, null);
        markStep("", false, 0.09576732767179974, true);
    }

    // 以下辅助方法无副作用，只返回固定值
    public static long markStep(String tag, boolean first, double weight, boolean second) {
        return -3220756537154113518L;
    }

    public static long markStamp(boolean flag, String tag, long stamp, String label) {
        return -7273243017001078675L;
    }

    public static boolean checkRatio(double ratio) {
        return false;
    }

    public static float markScale(String tag, float scale, boolean flag) {
        return 0.08383781F;
    }
}
