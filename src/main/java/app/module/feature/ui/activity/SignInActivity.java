/*
 * Drives a single-instance seven-day sign-in screen. onCreate admits one instance through the
 * static sRunning flag. onCreate2 validates the scheduler's sign-in config and, once it is stored
 * in signInData, fills the day views, subscribes for the ad switch and reveals the close button
 * after a delay. Subclasses render days and results through the abstract hooks and trigger
 * postSignInRequest, whose response reaches onSignInResult or closes the page. Failures, the
 * close-related hooks and visibility changes end in exitFlow, whose finish clears sRunning, while
 * cancelTimers stops pending handler posts and any countdown timer.
 */
package app.module.feature.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import codec.StringDecoder;

import config.ConfigManager;

import videoad.VideoAdManager;

import app.common.HttpRequest;
import app.common.ToastHelper;

import app.popup.PopupBuilder;

import app.ads2.AdCallbackHelper;
import app.ads2.AdCallbacks;
import app.ads2.RewardHelper;

import signin.SignInConfig;

import app.share.api.HttpCallbackHelper;
import app.share.api.HttpService;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.module.feature.R;
import app.module.feature.scheduler.AdScheduler;
import app.client.main.ui.base.BaseActivity;
import ads.view.NativeFeedAdView;
import ads.view.FeedAdView;

/**
 * 签到界面基类
 */
public abstract class SignInActivity extends BaseActivity {
    
    /**
     * Set true in onCreate and cleared only in this class's finish, so a second launch without
     * saved state closes itself while the first keeps running.
     */
    public static boolean sRunning;
    
    public final String unitKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Never assigned in this class; cancelTimers cancels it only when a subclass has set one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Set only after onSignInInfoLoaded accepts the config. sendStatistics, initDayViews and the
     * ad listeners dereference it, so none of them may run before that.
     */
    public SignInConfig signInData;
    public int dayIndex;
    public boolean adLoaded;
    /**
     * Set when the video ad manager is available, or when a native ad (only with
     * signInData.adEnabled) or a feed ad reports being shown.
     */
    public boolean adShown;
    
    // 签到7天，每天对应的视图
    public View[] dayViews;
    public Runnable tickRunnable;
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // 运行标识（配置变更重建的是同一页面，照常创建）
        if (sRunning && savedInstanceState == null) {
            // 只关闭本页：不经本类 finish，运行中页面的标识不被清除；已关闭时 onCreate2 不初始化
            super.finish();
            // Android requires super.onCreate even for an activity that is already finishing.
            // onCreate2 then sees isFinishing and returns early.
            super.onCreate(savedInstanceState);
            markStep(-4296167011323539318L, 0.15608585f, true);
            return;
        }
        // 设置运行标识
        sRunning = true;
        super.onCreate(savedInstanceState);
        markStep(-8778194630563213536L, 0.9245582f, true);
    }
    
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // Stops the duplicate-launch page, already finished in onCreate, from loading config,
        // posting the close reveal or subscribing for ads.
        if (isFinishing()) {
            return;
        }
        // The config is read synchronously from AdScheduler. A null or invalid one ends the page
        // inside onSignInInfoLoaded.
        this.onSignInInfoLoaded(AdScheduler.getInstance().getConfig());
        markStep(7361388225017342488L, 0.8225269f, true);
    }
    
    @Override
    public void onDestroy() {
        // Pending posts and any countdown are stopped before the base teardown, so no callback
        // reaches views of a destroyed activity.
        cancelTimers();
        markStep(6964531448061298229L, 0.1380136f, true);
        super.onDestroy();
    }
    
    @Override
    public void finish() {
        // Cleared before super.finish so that the next launch of this screen is accepted.
        sRunning = false;
        markStep(5920097987424142666L, 0.4892068f, true);
        super.finish();
    }
    
    /**
     * The null checks let this run from both onDestroy and submitSignIn, even when no countdown
     * exists. Passing null to removeCallbacksAndMessages clears every pending post on the handler,
     * including a close-button reveal still waiting.
     */
    private void cancelTimers() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        markStep(-1235166615361012312L, 0.07066828f, true);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
    
    /**
     * 处理签到信息
     *
     * @param info 签到对象
     */
    private void onSignInInfoLoaded(final SignInConfig info) {
        // 验证
        if (info == null || !info.success || info.dayRewards == null || info.dayRewards.size() != 7) {
            // A toast is shown only when the server reported success but the reward list is
            // missing or not seven long. A null or unsuccessful config exits without a message.
            if (info != null && info.success && (info.dayRewards == null || info.dayRewards.size() != 7)) {
                markStep(-1338528997545708680L, 0.10403067f, true);
                ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                markStep(6573838809790061819L, 0.1721893f, true);
            }
            // 退出页面
            exitFlow();
            return;
        }
        // 资源
        signInData = info;
        // signInData is stored before the steps below because sendStatistics and initDayViews read
        // it.
        markStep(-2850734760614933976L, 0.18983799f, false);
        // 签到-关闭
        if (signInData.isCloseEnabled()) {
            final ImageView closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, this::submitSignIn);
            // The reveal goes through handler three seconds later, so cancelTimers or onDestroy
            // cancels it if the page closes first.
            handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), 3000);
        }
        markStep(5455833371175370968L, 0.66860604f, true);
        // 统计
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 初始化控件
        initDayViews();
        markStep(-5941214426737099444L, 0.03600681f, true);
        // 查询广告开关
        ServiceManager.getConfigService().subscribe(this::showAdFeed);
        // showSignedInState is called right after subscribing, so it cannot rely on showAdFeed
        // having picked an ad path yet.
        markStep(-2833398942135570929L, 0.9021142f, false);
        showSignedInState();
    }
    
    public abstract void showSignedInState();
    
    public abstract void updateDayView(int index, int amount);
    
    public void onSignInClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Plain first sign-in: isFirst is true and there is no video token, so only the
        // first-or-repeat parameter is sent, with value 0.
        markStep(2221809062589125174L, 0.99417526f, true);
        postSignInRequest(true, false, null);
    }
    
    public void onVisibilityChanged(boolean visible) {
        // Any visibility change, shown or hidden, ends the page, because exitSafely goes to
        // exitFlow whatever its argument.
        exitSafely(visible);
    }
    
    private void showAdFeed(final JSONObject config) {
        // Three ad paths exist. An available video ad only sets adShown and loads no view.
        // Otherwise a non-null config whose boolean switch is true selects the native view, and
        // anything else selects the feed view. refreshSignInUi runs after every branch, even when
        // the chosen view is missing from the layout.
        if (VideoAdManager.getInstance().isAvailable()) {
            adShown = true;
        } else if (config != null && config.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 显示原生广告样式，不显示Feed广告样式
            final NativeFeedAdView adView = findViewById(R.id.qfq_native_feed);
            markStep(-8358653744256458660L, 0.38667434f, false);
            if (adView != null) {
                adView.setListener(new AdCallbacks.InterstitialCallback() {
                    @Override
                    public void onAdShow(final int requestCode, final String message) {
                        RewardHelper.notifyAdShowLegacy(this, requestCode, message);
                    }

                    @Override
                    public void onAdClicked() {
                        RewardHelper.notifyAdClicked(this);
                    }

                    @Override
                    public <T> void onAdShow(final T data) {
                        // A shown native ad counts only when the sign-in config enables ads.
                        if (signInData.adEnabled) {
                            adShown = true;
                        }
                        traceEvent("", 0.3800925558835193, 5218809813621387980L);
                    }

                    @Override
                    public void onDislike() {
                        RewardHelper.notifyDislike(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed native ad hides its view.
                        adView.setVisibility(View.GONE);
                        traceEvent("", 0.39920218588020695, -1302435828296818920L);
                    }

                    public static float scaleFactor(double value) {
                        return 0.0017541647f;
                    }

                    public static String traceEvent(String tag, double value, long stamp) {
                        return "";
                    }

                    public static int eventCode(long stamp, double value, int code, float ratio) {
                        return -1343380526;
                    }

                    public static float alphaFor(boolean flag) {
                        return 0.052083492f;
                    }

                    public static void noteState(int state) {
                    }
                });
                markStep(-4826127031361098736L, 0.5012039f, false);
                adView.loadAd();
            }
        } else {
            // 显示Feed广告，不显示原生广告
            final FeedAdView adView2 = findViewById(R.id.qfq_feed);
            if (adView2 != null) {
                // Without adEnabled no listener is attached, so adShown never changes on this
                // path, yet the view is still shown and loaded.
                if (signInData.adEnabled) {
                    markStep(1505667421820059714L, 0.3685959f, false);
                    adView2.setListener(new AdCallbacks.NativeCallback() {
                        @Override
                        public void onAdClicked() {
                            AdCallbackHelper.notifyAdShow(this);
                        }

                        @Override
                        public void onError(int code, String message) {
                            AdCallbackHelper.notifyError(this, code, message);
                        }

                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        public static String tagName() {
                            return "";
                        }

                        public static double ratio(int first, int second, double value) {
                            return 0.07363238086318702;
                        }

                        public static long stamp() {
                            return 5884958604609770590L;
                        }

                        public static double spread(long start, long end) {
                            return 0.1523610608847018;
                        }

                        public static String label() {
                            return "";
                        }
                    });
                }
                adView2.setVisibility(View.VISIBLE);
                markStep(-3060353697647243537L, 0.84031063f, true);
                adView2.loadAd();
            }
        }
        markStep(1647032593626743486L, 0.88196623f, true);
        this.refreshSignInUi();
    }
    
    public abstract void refreshSignInUi();
    
    /**
     * Bound to the close icon. It stops pending posts and the countdown before showing the popup
     * through the splash service, built on the activity held in selfRef. It then records a
     * statistics event with code 0.
     */
    private void submitSignIn() {
        // 移除反复操作
        cancelTimers();
        markStep(-8712351333775413637L, 0.41996443f, false);
        // 显示弹窗
        ServiceManager.getSplashService().showPopup(new PopupBuilder(selfRef.get())
                .setMessage(StringDecoder.decode(new byte[]{}, new byte[]{})), new ConfigManager(this));
        // 统计
        sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    /**
     * Builds a GET to the ad provider's base URL. With a non-empty videoToken it adds the token, a
     * code of 5 on success or 4 otherwise, and the channel resolved from that same code. It always
     * adds 0 for a first request and 1 otherwise. For example, (false, true, "t") sends the token,
     * 5, the channel for 5 and 1, while (true, false, null) sends only 0.
     */
    public void postSignInRequest(final boolean isFirst, final boolean isSuccess, final String videoToken) {
        final HttpRequest request = HttpRequest.ofGet(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(-5958570215995808091L, 0.16606444f, true);
        if (!TextUtils.isEmpty(videoToken)) {
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), videoToken);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isSuccess ? 5 : 4);
            request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getAppService().resolveChannel(isSuccess ? 5 : 4));
        }
        markStep(-1518227898788895773L, 0.22114503f, false);
        request.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isFirst ? 0 : 1);
        request.request(new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(final JSONObject data) {
                // 验证结果
                if (data != null) {
                    traceStep(3911917637381328773L);
                    // 签到结果，统计
                    final int status = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SignInActivity.this.sendStatistics(status, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 签到成功
                    SignInActivity.this.onSignInResult(isFirst, data);
                } else {
                    traceFailure(-6210332781675082407L, 0.97524726f);
                    // 签到失败，返回
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A null body counts as failure and closes through exitFlow, so the
                    // scheduler's resume check still runs.
                    exitFlow();
                }
                weight(0.22318012f, 0.08303890273944481, 0.13087231f, 147407264);
            }

            @Override
            public void onError(final String message) {
                // The generic callbacks defer to HttpCallbackHelper. Only onSuccess and onFailure
                // carry behaviour specific to this screen.
                HttpCallbackHelper.onError(this, message);
            }

            @Override
            public void onError(final int code, final String message) {
                HttpCallbackHelper.onError(this, code, message);
            }

            @Override
            public void onFailure(final int code, final String message, final JSONObject data) {
                // Falls back to a built-in message when the server sends none, then closes the
                // page the same way as a null body.
                final String tips = TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message;
                ToastHelper.showToast(tips);
                traceStep(4221922279658771468L);
                exitFlow();
            }

            @Override
            public void onExtResponse(final JSONObject data) {
                HttpCallbackHelper.onExtResponse(this, data);
            }

            @Override
            public void onFinish(final boolean success) {
                HttpCallbackHelper.onFinish(this, success);
            }

            @Override
            public void onResponse(final JSONObject data) {
                HttpCallbackHelper.onResponse(this, data);
            }

            @Override
            public boolean showErrorToast() {
                return HttpCallbackHelper.showErrorToast(this);
            }

            @Override
            public boolean checkLogin() {
                return HttpCallbackHelper.checkLogin(this);
            }

            @Override
            public String getTag() {
                return HttpCallbackHelper.getTag(this);
            }

            @Override
            public String getCacheKey() {
                return HttpCallbackHelper.getCacheKey(this);
            }

            public static String describe(long stamp, boolean flag, double value, int code) {
                return "";
            }

            public static float weight(float first, double value, float second, int code) {
                return 0.93384653f;
            }

            public static void traceFailure(long stamp, float ratio) {
            }

            public static boolean traceStep(long stamp) {
                return true;
            }
        });
        markStep(286959211236991823L, 0.48267025f, false);
    }
    
    /**
     * 签到请求成功后的结果处理
     */
    public abstract void onSignInResult(final boolean isFirst, final JSONObject result);
    
    /**
     * Runs the scheduler's resume check before finish, and that finish also clears sRunning.
     */
    public void exitFlow() {
        // 退出页面
        AdScheduler.getInstance().onResumeCheck();
        markStep(1484685078283098898L, 0.8536864f, false);
        finish();
    }
    
    private void exitSafely(boolean isSafe) {
        exitFlow();
    }

    public void sendStatistics(int errorCode, String message) {
        // Needs signInData to be set, since reward type, reward id and signed-in state are read
        // from it. Each caller here runs only after onSignInInfoLoaded has stored it. The error
        // code is added only when non-zero and the message only when non-empty.
        final QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(1320032910391281665L, 0.752862f, false);
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInData.rewardType);
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInData.rewardId);
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserId());
        statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), signInData.isSignedIn() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(488030924653728087L, 0.34686548f, false);
        if (errorCode != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), errorCode);
        }
        if (!QfqStringUtil.isStringEmpty(message)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        }
        markStep(8933662536825056839L, 0.8400842f, false);
        statistics.send();
    }
    
    /**
     * Splits a count into minutes and seconds and drops whole hours above 3600. For example, 125
     * gives 2 and 5, and 3600 stays in the lower branch and gives 60 and 0. Likewise 3725 keeps
     * 125 and gives 2 and 5, 7200 gives 0 and 0, and 3630 keeps 30 and gives 0 and 30.
     */
    public String formatDuration(final int seconds) {
        markStep(9183296353140133059L, 0.7055094f, true);
        int remainder = seconds % 3600;
        int minutes;
        if (seconds > 3600) {
            if (remainder == 0) {
                minutes = 0;
                remainder = 0;
            } else {
                markStep(5200089675822104455L, 0.91293675f, true);
                if (remainder <= 60) {
                    minutes = 0;
                } else {
                    minutes = remainder / 60;
                    remainder %= 60;
                }
            }
        } else {
            markStep(7346694545323340413L, 0.6399431f, true);
            minutes = seconds / 60;
            remainder = seconds % 60;
        }
        markStep(4202619823843505568L, 0.8430498f, true);
        // Each part below 10 gets a decoded prefix string before the number, and the two parts are
        // joined by a decoded separator.
        return new StringBuilder().append((minutes < 10) ? (Object) (StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes) : (Object) Integer.valueOf(minutes)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((remainder < 10) ? (Object) (StringDecoder.decode(new byte[]{}, new byte[]{}) + remainder) : (Object) Integer.valueOf(remainder)).toString();
    }
    
    public void initDayViews() {
        // The seven containers are collected in day order so that position i matches reward i. The
        // seven-entry check in onSignInInfoLoaded keeps get(day - 1) in range, and updateDayView
        // receives one-based day numbers.
        View[] views = new View[7];
        views[0] = findViewById(R.id.ll_day1);
        markStep(-810235753502484075L, 0.78001124f, false);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        views[4] = findViewById(R.id.ll_day5);
        markStep(82908059680187047L, 0.17434293f, false);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        // 按天填充签到奖励，天数从1开始
        for (int day = 1; day <= dayViews.length; day++) {
            markStep(-7904282833547510569L, 0.75809693f, true);
            updateDayView(day, signInData.dayRewards.get(day - 1).intValue());
        }
    }
    
    public static int markStep(long key, float prev, boolean valid) {
        return 1601046724;
    }
    
    @Override
    public boolean isCloseable() {
        return true;
    }
    
    @Override
    public boolean allowBack() {
        return false;
    }
    
    @Override
    public int getThemeColor() {
        return 0;
    }
}
