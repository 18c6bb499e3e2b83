/*
 * Base activity for the app's main screen. It runs popup and ad steps one at a time through a
 * shared task queue, reacts to login state and remote config, handles launch intents, and routes
 * the back key into the current web tab. Work enters taskQueue through enqueueTask, insertTask or
 * enqueueTaskAtFront. dispatchPendingTasks posts runNextTask 200 ms later, but only when no task
 * is running, the page is ready and the activity is not paused. The head task runs but stays in
 * the list until its completion path calls scheduleQueueAdvance, which removes it 100 ms later and
 * dispatches the next one. onPageReady opens the queue, and setupAfterLogin installs the
 * process-wide foreground observer used to defer service starts.
 */
package app.main.module.ui.base;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.BaseAppActivity;
import app.base.common.core.AccountManager;
import app.base.common.model.ApiResponse;
import app.base.common.model.TextContent;
import app.base.common.model.UserInfo;
import app.base.common.model.UserTaskInfo;
import app.base.common.permission.PermissionActivity;
import sdk.ads.splash.ui.ActivityNavigator;
import sdk.ads.splash.ui.SplashAdManager;
import com.sdk.core.splash.ui.SplashActivity;

import app.risk.warning.RiskWarningActivity;

import crypto.StringCipher;

import app.util.KeyboardHeightWatcher;

import app.popup.PopupBuilder;

import app.share.api.ServiceManager;
import app.share.api.AdProvider;

import callback.ActivityCallback;

import app.ad.sdk.AdSdk;

import ad.listener.AdListenerAdapter;
import ad.listener.AdListenerDelegate;
import adlistener.ResultListener;
import ad.listener.VideoAdCallback;
import ad.listener.VideoAdDelegate;

import splashad.SplashAdCallback;

import login.LoginCallback;

import app.url.WalletViewModel;

import app.share.model.WebPageConfig;

import router.SchemeRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

import app.main.module.R;
import app.sdk.core.ui.web.page.AdWebFragment;

public abstract class MainBaseActivity extends BaseAppActivity {
    /**
     * Static, so it is shared by every instance of every subclass in the process. It makes
     * initOnce open RiskWarningActivity at most once per process.
     */
    private static boolean initDone;
    /**
     * Attached in onInitialize and detached in onDestroy.
     */
    private KeyboardHeightWatcher  statusManager;
    /**
     * While dispatchState is 1, index 0 holds the task that is posted or running. It leaves the
     * list only in dequeueFinishedTask, or when onDestroy clears the list.
     */
    private List<Runnable>         taskQueue = new ArrayList<>();
    /**
     * Holds runnables that wait for the process to reach ON_START. drainPendingTasks empties it,
     * and it is also cleared by registerForegroundObserver and by onDestroy on a first launch.
     */
    private List<Runnable>         pendingBeforeStart = new ArrayList<>();
    public WeakReference<Activity> activityRef;
    /**
     * Created in onInitialize. All queue delays are posted here, and onDestroy removes every
     * pending callback so no dispatch fires after destruction.
     */
    public Handler                 mainHandler;
    /**
     * Follows the process lifecycle reported by foregroundObserver, not this activity's own
     * onStart and onStop.
     */
    public boolean            isStarted;
    public boolean            isPaused;
    /**
     * Stays false until onPageReady, so tasks added before then wait in the list without being
     * dispatched.
     */
    public boolean            isReady;
    /**
     * Set to false in onCreate when this instance is not the task root. onDestroy only removes the
     * process-wide observers when it is true, then resets it to true.
     */
    private boolean            firstLaunch = true;
    /**
     * 0 means idle. 1 means a runNextTask is posted, or the head task has run and has not yet been
     * advanced.
     */
    private int                dispatchState;
    /**
     * Counts the priority tasks at the front of the queue, so insertTask adds new ones after
     * earlier ones in FIFO order. Each finished task lowers it by one, so it can go negative; the
     * insert methods raise it back to 0 before counting.
     */
    private int                pendingCount;
    private LifecycleObserver foregroundObserver;

    /**
     * Activity 生命周期回调
     */
    private final ActivityCallback   activityCallback = new ActivityCallback() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            super.onActivityCreated(activity, savedInstanceState);
            MainBaseActivity.this.checkSplashAd(activity);
        }
    };

    /**
     * 页面可见时上报统计并请求登录配置
     */
    @Override
    public void onPageVisible() {
        // Runs on every visible event. requestLoginConfig returns at once when logged out, so only
        // the statistic is sent then.
        super.onPageVisible();
        reportStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        requestLoginConfig();
    }

    /**
     * 页面加载完成
     */
    @Override
    public void onPageReady(int index) {
        // Set before anything else so the dispatch gates are open for the tasks initMainContent
        // enqueues right after. The launch intent is handled last, once the tab observer data can
        // be acted on.
        isReady = true;
        super.onPageReady(index);
        reportStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        initMainContent();
        PermissionActivity.setItems(buildTabs());
        getApplication().registerActivityLifecycleCallbacks(activityCallback);
        WalletViewModel.getInstance().observeWallet(this, this::onUserInfoLoaded);
        handleLaunchIntent(getIntent());
    }

    /**
     * A null wrapper still reaches onUserModelLoaded with two nulls. A non-null model that is not
     * a UserTaskInfo throws ClassCastException at the cast.
     */
    private void onUserInfoLoaded(ApiResponse wrapper) {
        // 更新用户信息
        UserInfo ext = null;
        if (wrapper != null) {
            ext = wrapper.ext;
        }

        if (ext != null) {
            // Copies every field of the loaded user into a LoginCallback so the user service holds
            // the same snapshot.
            ServiceManager.getUserService().updateUserInfo(new LoginCallback(ext.getSystime(), ext.getTs(), ext.getToken(), ext.getLtype(),
                    ext.getUid(), ext.getSc(), ext.getCoin(), ext.getToday(), ext.getCash()));
        }

        // 用户信息更新，子类刷新界面
        onUserModelLoaded(ext, wrapper == null ? null : (UserTaskInfo) wrapper.model);
    }

    /**
     * 处理底部Tab
     */
    private void onTabValueChanged(String url) {
        // Observer for values put into BottomTabManager, such as the jump path from
        // handleLaunchIntent. Empty values are dropped.
        if (!TextUtils.isEmpty(url)) {
            handleUrlScheme(url);
        }
    }

    @Override
    public boolean handleUrlScheme(String url) {
        // The superclass gets the first chance. A url it leaves unhandled either matches the one
        // fixed value and opens a non-penetrable web page built from the provider's base URL, or
        // goes to SchemeRouter, whose result is returned.
        boolean handled = super.handleUrlScheme(url);
        if (!handled && !TextUtils.isEmpty(url)) {
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(url)) {
                AdProvider webService = ServiceManager.getAdProvider();
                Context context = activityRef.get();
                WebPageConfig config = new WebPageConfig();
                webService.initialize(context,
                        config.setUrl(ServiceManager.getAdProvider().getBaseUrl()
                        + StringCipher.decode(new byte[]{}, new byte[]{}))
                        .setTitle(StringCipher.decode(new byte[]{}, new byte[]{})).setPenetrable(false));
                return true;
            }
            return SchemeRouter.getInstance().route(url);
        }
        return handled;
    }

    /**
     * 初始化
     */
    @Override
    public void onInitialize(@Nullable Bundle savedInstanceState) {
        // The handler and the weak reference are set up first, because the watcher attach below
        // and every queue method read them.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);

        super.onInitialize(savedInstanceState);
        statusManager = KeyboardHeightWatcher.attach(activityRef.get());

        // The same redirect flag is also passed to the login listener registered below.
        boolean isToNews = ActivityNavigator.shouldRedirect(getApplicationContext());
        if (isToNews) {
            reportStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        refreshStatusBar(false);
        // 广告监听
        AccountManager.getInstance().addLoginListener(new ResultListener(this, isToNews));
    }

    /**
     * 初始化主要内容
     */
    public void initMainContent() {
        // Order matters. The config subscription and startup dialog may add tasks, and
        // pendingCount is then set to the queue size before the subclass start task is appended.
        // For example, with the queue [subscribe], pendingCount becomes 1 and the queue becomes
        // [subscribe, S]. An insertTask(X) while subscribe runs lands at index 1, giving
        // [subscribe, X, S].
        subscribeIfLoggedIn();
        checkStartupDialog();

        onInitViews();

        Runnable task = takePendingStartTask();
        pendingCount = taskQueue.size();
        if (task != null) {
            enqueueTask(task);
        }

        initTabs();
    }


    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    /**
     * 具体Activity初始化视图
     */
    public abstract void onInitViews();

    /**
     * 具体Activity初始化监听
     */
    public abstract void onInitListeners();

    /**
     * 初始化Tabs
     */
    public abstract void initTabs();

    /**
     * 回调结束后推进任务队列
     */
    public void onRemoteStateChanged(boolean enabled, String text) {
        // Called when a queued remote-state popup finishes. Its arguments are not used, and it
        // only advances the queue.
        handleStateChange(enabled, text);
    }

    /**
     * 订阅配置更新
     */
    public void subscribeIfLoggedIn() {
        // The subscription runs as a queued task, so any popup its config triggers takes its turn
        // behind earlier tasks. Nothing is queued when the user is logged out.
        if (!isAccountReady()) {
            return;
        }
        enqueueTask(this::subscribeConfigUpdates);
    }

    /**
     * 推进任务队列
     */
    private void handleStateChange(boolean enabled, String text) {
        scheduleQueueAdvance();
    }

    /**
     * 订阅配置更新
     */
    private void subscribeConfigUpdates() {
        // handleUserConfig receives the result, and it must eventually advance the queue or the
        // subscription task stays at the head.
        ServiceManager.getConfigService().subscribe(this::handleUserConfig);
    }

    /**
     * 检查并显示启动弹窗
     */
    public void checkStartupDialog() {
        // Shows the dialog only when startup is not blocked, the user is logged in and config does
        // not disable it. Its result comes back through onStatusChanged.
        if (isStartupBlocked()) {
            return;
        }
        if (!ServiceManager.getAppService().isLoggedIn()) {
            return;
        }

        if (!ServiceManager.getInstance().getConfig().isStartupDialogDisabled()) {
            AdSdk.getSettings().showStartupDialog(activityRef.get(),
                    StringCipher.decode(new byte[]{}, new byte[]{}),
                    this::onStatusChanged);
        }
    }

    /**
     * 启动弹窗结果回调
     */
    private void onStatusChanged(int status) {
        // Only status 1 queues initOnce, and only while the process-wide flag is unset.
        if (status == 1 && !initDone) {
            enqueueTask(this::initOnce);
        }
    }

    /**
     * Advances the queue even when the flag was already set by another instance, so this queued
     * step always finishes.
     */
    private void initOnce() {
        if (!initDone) {
            initDone = true;
            RiskWarningActivity.startModeOne(activityRef.get());
        }
        scheduleQueueAdvance();
    }

    /**
     * 添加任务到队列头部（正在执行的任务之后）
     */
    public synchronized void enqueueTaskAtFront(Runnable task) {
        // Index 1 keeps the posted or running head at index 0. For example, with [A running, B],
        // inserting X gives [A, X, B]; when idle, X goes to index 0 instead.
        taskQueue.add(dispatchState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount = pendingCount + 1;
        dispatchPendingTasks();
    }

    /**
     * 注册前后台监听
     */
    public void registerForegroundObserver() {
        // Removing the previous observer keeps exactly one registered across repeated
        // setupAfterLogin calls. Deferred starts queued before this point are discarded.
        if (foregroundObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
        }
        pendingBeforeStart.clear();
        foregroundObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                // isStarted is set before draining because drainPendingTasks loops only while it
                // is true.
                isStarted = true;
                drainPendingTasks();
                onForegrounded();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                isStarted = false;
                onBackgrounded();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(foregroundObserver);
    }

    /**
     * 进入前台
     */
    public void onForegrounded() {

    }

    /**
     * 进入后台
     */
    public void onBackgrounded() {

    }

    /**
     * 执行延迟任务
     */
    public void drainPendingTasks() {
        // Each runnable is removed before it is posted, so none runs twice. Each one runs on a
        // later handler turn rather than inline. The loop stops early if the process goes to the
        // background or the activity is finishing, and the rest are kept.
        while (isStarted && !isActivityDestroyed() && pendingBeforeStart.size() > 0) {
            Runnable r = pendingBeforeStart.get(0);
            pendingBeforeStart.remove(0);
            mainHandler.post(() -> r.run());
        }
    }

    /**
     * 启动服务，不在前台时延迟启动
     */
    public void startServiceCompat(Intent intent, boolean foreground) {
        // foreground=true on API 26 to 30 uses startForegroundService whatever isStarted says. On
        // API 31 and above, and on older versions, it falls through to the isStarted check.
        // Exceptions from both calls are swallowed.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < 31) { // Android 8.0 ~ 11 use startForegroundService
            try {
                startForegroundService(intent);
            } catch (Exception ignored) {
            }
        } else if (isStarted) {
            // 否则如果已开启
            try {
                startService(intent);
            } catch (Exception ignored) {
            }
        } else {
            // 否则等进入前台后再启动
            pendingBeforeStart.add(() -> startServiceSafely(intent));
        }
    }

    /**
     * 安全开启Service
     */
    private void startServiceSafely(Intent intent) {
        // Catches exceptions such as the IllegalStateException Android throws for background
        // service starts, so a late start cannot crash the drain.
        try {
            startService(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * 按已插入的优先任务数插入任务
     */
    public synchronized void insertTask(Runnable task) {
        // The insert index is pendingCount, clamped to the range 0 to size. For example, with
        // pendingCount 2 and the queue [P1, P2, N], X goes to index 2, giving [P1, P2, X, N]. If a
        // task is running and no priority tasks are counted, X goes right behind the running head.
        if (dispatchState == 0 || pendingCount > 0) {                           // 空闲或已有优先任务
            int size = taskQueue.size();
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > size ? taskQueue.size() : pendingCount, task);
        } else {
            // 否则插入到正在执行的任务之后
            taskQueue.add(1, task);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount = pendingCount + 1;
        dispatchPendingTasks();
    }

    /**
     * 添加任务到队列
     */
    public void addPendingTask(Runnable task) {
        // Appends without dispatching, so the task waits until a later enqueue, resume or advance
        // calls dispatchPendingTasks.
        taskQueue.add(task);
    }

    /**
     * 添加任务到队列并尝试执行
     */
    public void enqueueTask(Runnable task) {
        taskQueue.add(task);
        dispatchPendingTasks();
    }

    /**
     * 延迟推进队列
     */
    public void scheduleQueueAdvance() {
        // Call once after the current head task completes. If the call comes while a different
        // task is the head, that task is the one removed. While idle the call does nothing,
        // because dequeueFinishedTask checks dispatchState.
        mainHandler.postDelayed(this::dequeueFinishedTask, 100L);
    }

    /**
     * 移除已完成的任务并继续派发
     */
    private void dequeueFinishedTask() {
        // The check on state 1 ignores advances that arrive when nothing was dispatched.
        if (dispatchState == 1) {
            pendingCount = pendingCount - 1;

            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            dispatchState = 0;
            dispatchPendingTasks();
        }
    }

    /**
     * 开始执行队列任务
     */
    public void dispatchPendingTasks() {
        // An empty queue resets the state to idle. Otherwise a new run is posted only from idle,
        // so at most one runNextTask is pending.
        if (taskQueue.size() > 0) {
            if (dispatchState == 0 && isReady && !isPaused()) {
                dispatchState = 1;
                mainHandler.postDelayed(this::runNextTask, 200L);
            }
        } else {
            dispatchState = 0;
        }
    }

    /**
     * 执行队列中的下一个任务
     */
    private void runNextTask() {
        // The head runs but is not removed. If it never reaches scheduleQueueAdvance,
        // dispatchState stays 1 and no later task is dispatched.
        if (canDispatchTask()) {
            Runnable task = taskQueue.get(0);
            task.run();
        }
    }

    private boolean canDispatchTask() {
        if (!isPaused() && isReady && taskQueue.size() > 0) {
            return true;
        }
        // Resetting to idle lets the dispatchPendingTasks in onResume retry the same head, which
        // was never removed.
        dispatchState = 0;
        return false;
    }

    /**
     * 请求登录配置
     */
    public void requestLoginConfig() {
        // Unlike subscribeIfLoggedIn, this subscription is not queued, so its ad starts as soon as
        // the config arrives.
        if (!isAccountReady()) {
            return;
        }
        ServiceManager.getConfigService().subscribe(this::handleLoginConfig);
    }

    /**
     * 处理登录配置
     */
    private void handleLoginConfig(JSONObject json) {
        // Nothing happens unless the flag key is true. The second key's value then chooses between
        // a video ad and a native ad.
        if (json != null && json.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            String k = json.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(k)) {
                ServiceManager.getVideoService().startVideoAd(activityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoService().startNativeAd(activityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 处理开屏页广告配置
     */
    private void handleAdConfig(JSONObject json) {
        // The flag must be true and the chosen ad kind must not be in AdManager's ignore set, or
        // no listener is added and no ad starts. The listener is added to SplashAdManager before
        // the ad starts, so it is in place when the ad reports back.
        if (json != null && json.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            boolean useVideoAd = StringCipher.decode(new byte[]{}, new byte[]{})
                    .equals(json.optString(StringCipher.decode(new byte[]{}, new byte[]{})));
            if (useVideoAd && AdManager.getInstance()
                    .isIgnoreAd(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!useVideoAd && AdManager.getInstance()
                    .isIgnoreAd(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                return;
            }
            SplashAdManager.getInstance().addListener(new SplashAdCallback() {
                private void openSplashPage() {
                    ServiceManager.getSplashService().show(new PopupBuilder(MainBaseActivity.this.activityRef.get())
                            .setMessage(StringCipher.decode(new byte[]{}, new byte[]{})), new AdListenerDelegate(this));
                }

                private void openSplashVideoPage() {
                    ServiceManager.getSplashService().showRewardAd(new PopupBuilder(MainBaseActivity.this.activityRef.get())
                            .setMessage(StringCipher.decode(new byte[]{}, new byte[]{})), new VideoAdDelegate(this));
                }

                private void handleVideoClosed(boolean closed) {
                    MainBaseActivity.this.scheduleQueueAdvance();
                }

                private void handlePageClosed(boolean closed, String text) {
                    MainBaseActivity.this.scheduleQueueAdvance();
                }

                @Override
                public void onFinish(int code) {
                    // Queues a follow-up popup: a show popup after a video-ad config, and a reward
                    // popup otherwise. Queueing it keeps it from overlapping other queued steps.
                    if (useVideoAd) {
                        MainBaseActivity.this.enqueueTask(() -> openSplashPage());
                    } else {
                        MainBaseActivity.this.enqueueTask(() -> openSplashVideoPage());
                    }
                }

                // Both close callbacks advance the queue, which ends the follow-up task. onError
                // does nothing, so an error leaves the queue as it is.
                public void onVideoClosed(boolean closed) {
                    handleVideoClosed(closed);
                }

                @Override
                public void onError(String first, String second, String third) {}

                public void onPageClosed(boolean closed, String text) {
                    handlePageClosed(closed, text);
                }
            });
            if (useVideoAd) {
                ServiceManager.getVideoService().startVideoAd(activityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                ServiceManager.getVideoService().startNativeAd(activityRef.get(), StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 处理用户配置
     */
    private void handleUserConfig(JSONObject json) {
        // With the flag set, one of two popups is shown, with this activity passed to its
        // listener. Otherwise the queue advances right away, which ends the subscribeConfigUpdates
        // task.
        if (json != null && json.optBoolean(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            String k = json.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
            if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(k)) {
                ServiceManager.getSplashService().show(new PopupBuilder(activityRef.get())
                        .setMessage(StringCipher.decode(new byte[]{}, new byte[]{})), new AdListenerAdapter(this));
            } else {
                ServiceManager.getSplashService().showRewardAd(new PopupBuilder(activityRef.get())
                        .setMessage(StringCipher.decode(new byte[]{}, new byte[]{})), new VideoAdCallback(this));
            }
        } else {
            scheduleQueueAdvance();
        }
    }

    /**
     * 开屏页创建时按配置请求广告
     */
    public void checkSplashAd(Activity activity) {
        StringCipher.decode(new byte[]{}, new byte[]{});
        StringCipher.decode(new byte[]{}, new byte[]{});
        // activityCallback calls this for every created activity, so it filters. The user must be
        // logged in, the intent extra must equal the primary or secondary code, and the activity
        // must be a SplashActivity. Without an intent the extra is treated as "", which matches
        // neither code.
        if (isUserLoggedIn() && activity != null) {
            String trc;
            if (activity.getIntent() != null) {
                trc = activity.getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                trc = "";
            }
            if (!SplashAdManager.PRIMARY_AD_CODE.equals(trc)) {
                String secondary = SplashAdManager.SECONDARY_AD_CODE;
                if (!secondary.equals(trc)) {
                    return;
                }
            }
            if (activity instanceof SplashActivity) {
                ServiceManager.getConfigService().subscribe(this::handleAdConfig);
            }
        }
    }

    /**
     * WebView页面返回处理
     */
    public boolean handleBackInWebView() {
        // Acts only when the current bottom tab holds an AdWebFragment. It first walks back in the
        // WebView history, then consumes the key if the fragment reports closed. Otherwise it
        // returns false so normal back handling runs.
        IQfqModule module = null;
        if (bottomTabPager != null) {
            module = bottomTabPager.getModuleAt(bottomTabPager.getCurPageIndex());
        }
        if (module != null && module.getFragment() != null && module.getFragment() instanceof AdWebFragment) {
            AdWebFragment fragment = (AdWebFragment) module.getFragment();
            WebView webView = fragment.getWebView();
            if (null != webView && (webView.canGoBack())) {
                webView.goBack();
                return true;
            }
            if (fragment.isClosed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测登录状态
     */
    public boolean isUserLoggedIn() {
        // This method and isAccountReady return the same app-service login state.
        return ServiceManager.getAppService().isLoggedIn();
    }

    /**
     * 检测账号是否已登录
     */
    public boolean isAccountReady() {
        return ServiceManager.getAppService().isLoggedIn();
    }

    public boolean isActivityDestroyed() {
        // Checked by drainPendingTasks so no deferred start is posted for an activity that is
        // going away.
        return isFinishing() || isDestroyed();
    }

    /**
     * Creates one event per call with a fixed name and a single key/value pair.
     */
    public void reportStatistics(String value) {
        QfqStatistics statistics = QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{}));
        String key = StringCipher.decode(new byte[]{}, new byte[]{});
        statistics.params(key, value).send();
    }

    public void refreshSetup(boolean animate, boolean isOpen) {
        setupAfterLogin(animate, isOpen);
    }

    /**
     * Returns immediately unless isOpen. Each call re-registers the foreground observer, calls
     * onInitListeners again and re-attaches the tab observer.
     */
    private void setupAfterLogin(boolean animate, boolean isOpen) {
        if (!isOpen) {
            return;
        }
        if (animate) {
            reportStatistics(StringCipher.decode(new byte[]{}, new byte[]{}));
        }

        String name = ServiceManager.getAppService().getNickname();
        if (!StringUtils.isTrimEmpty(name)) {
            // The greeting is shown only when the nickname has non-whitespace content.
            ServiceManager.getUserService().showMessage(100, String.format(StringCipher.decode(new byte[]{}, new byte[]{}), name));
        }

        registerForegroundObserver();
        onInitListeners();
        BottomTabManager.getInstance().observer(this::onTabValueChanged);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A non-root instance handles its intent before super.onCreate. Because it marks itself as
        // not first, onDestroy leaves the process-wide observers in place.
        if (!isTaskRoot()) {
            firstLaunch = false;
            handleLaunchIntent(getIntent());
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 处理启动Intent中的跳转与上报参数
     */
    private void handleLaunchIntent(Intent intent) {
        // Nothing happens unless the app meta-data value is non-empty and the
        // InitializationProvider meta-data contains the key. A lookup failure leaves isInitBySdk
        // false and returns.
        if (intent != null) {
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), StringCipher.decode(new byte[]{}, new byte[]{})))) {
                boolean isInitBySdk = false;  // 数据初始化是否sdk
                try {
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    PackageManager pm = getPackageManager();
                    ProviderInfo providerInfo = pm.getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle metaData = providerInfo.metaData;
                    if (metaData != null) {
                        isInitBySdk = metaData.containsKey(StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isInitBySdk) {
                    return;
                }
                // 如果有地址跳转到
                String value = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
                // The extra is Base64 JSON. Invalid Base64 throws IllegalArgumentException out of
                // this method, while bad JSON is only logged. A matching type field puts the jump
                // path into BottomTabManager, where onTabValueChanged routes it.
                if (!TextUtils.isEmpty(value)) {
                    value = new String(Base64.decode(value, Base64.DEFAULT));
                    try {
                        JSONObject optJson = new JSONObject(value);
                        if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(optJson.optString(StringCipher.decode(new byte[]{}, new byte[]{})))) {
                            String jumpPath = optJson.optString(StringCipher.decode(new byte[]{}, new byte[]{}));
                            BottomTabManager.getInstance().putValue(jumpPath);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String DIR = StringCipher.decode(new byte[]{}, new byte[]{});
                String LOG = StringCipher.decode(new byte[]{}, new byte[]{}) + value;

                try {
                    String adId = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));

                    DIR = StringCipher.decode(new byte[]{}, new byte[]{});
                    LOG = StringCipher.decode(new byte[]{}, new byte[]{}) + adId;
                    if (!TextUtils.isEmpty(adId)) {
                        // Resolves a class by name and gets an instance from its static
                        // no-argument method. Any reflection failure, or a non-numeric adId from
                        // parseInt, falls into the catch below.
                        Class<?> cls = Class.forName(StringCipher.decode(new byte[]{}, new byte[]{}));
                        Object instance = cls.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{})).invoke(null);

                        String channel = intent.getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
                        // The token comes from getIntent(), the activity's current intent, while
                        // adId and channel come from the intent parameter.
                        String token = getIntent().getStringExtra(StringCipher.decode(new byte[]{}, new byte[]{}));
                        String invite;
                        if (TextUtils.isEmpty(token)) {
                            // Without a token, the method builds channel + ptype + a UUID with
                            // matching characters removed, hashes the result and prints it in base
                            // 16. Because BigInteger drops leading zeros, a digest starting with
                            // 0x0F yields one fewer hex digit.
                            String ptype = (String) cls.getMethod(StringCipher.decode(new byte[]{}, new byte[]{}), Context.class).invoke(instance, getApplicationContext());
                            invite = UUID.randomUUID().toString().replaceAll(StringCipher.decode(new byte[]{}, new byte[]{}), "");
                            LOG = channel + ptype + invite;
                            MessageDigest digest = MessageDigest.getInstance(StringCipher.decode(new byte[]{}, new byte[]{}));
                            byte[] hash = digest.digest(LOG.getBytes(StandardCharsets.UTF_8));
                            token = new BigInteger(1, hash).toString(16);
                        } else {
                            QfqStatistics.create(StringCipher.decode(new byte[]{}, new byte[]{}))
                                    .params(StringCipher.decode(new byte[]{}, new byte[]{}), StringCipher.decode(new byte[]{}, new byte[]{}))
                                    .params(StringCipher.decode(new byte[]{}, new byte[]{}), token).send();
                        }
                        DIR = StringCipher.decode(new byte[]{}, new byte[]{});
                        LOG = String.format(StringCipher.decode(new byte[]{}, new byte[]{}), channel, adId, token);

                        if (adId != null) {
                            int adIdValue = Integer.parseInt(adId);
                            // Passes the application context, channel, token and numeric adId to
                            // the reflective method, which must return a boolean or the cast
                            // throws and the catch handles it.
                            boolean success = (boolean) cls.getDeclaredMethod(StringCipher.decode(new byte[]{}, new byte[]{}), Context.class, String.class, String.class, int.class).invoke(instance, getApplicationContext(), channel, token, adIdValue);
                            DIR = StringCipher.decode(new byte[]{}, new byte[]{});
                            LOG = StringCipher.decode(new byte[]{}, new byte[]{}) + success;
                        }

                    }
                } catch (Exception e) {
                    DIR = StringCipher.decode(new byte[]{}, new byte[]{});
                    LOG = StringCipher.decode(new byte[]{}, new byte[]{});
                }
            }
        }
    }

    private void refreshState(boolean enabled) {
        scheduleQueueAdvance();
    }

    /**
     * 队列添加下一个任务
     */
    public void requestRefresh(boolean enabled) {
        // Advances the queue, and the flag is not used. Callers use it to signal that their queued
        // step finished.
        refreshState(enabled);
    }

    /**
     * Hook that onDestroy calls only on a first-launch instance.
     */
    public void onCleanup() {
    }

    /**
     * Subclasses return true to pin the font scale at 1.0 regardless of the device setting.
     */
    public boolean needsFontScaleFix() {
        return false;
    }

    @Override
    public Resources getResources() {
        // While the scale differs from 1.0, a new configuration context is created on every call,
        // so callers get a new Resources object each time.
        if (needsFontScaleFix()) {
            // Keep font size fixed instead of following device font settings
            if (super.getResources().getConfiguration().fontScale != 1.0F) {  // non-default font size
                Configuration configuration = new Configuration();
                configuration.setToDefaults(); //Set to default font size, i.e., 1.0
                Context context = createConfigurationContext(configuration);
                return context.getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // Back is checked here and in onKeyDown, so either path first gives the web tab a chance
        // to consume it.
        if (handleBackInWebView()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean isPaused() {
        return isPaused;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackInWebView()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Only a first-launch instance removes the tab observer, the process observer and deferred
        // starts. Every instance detaches its watcher, clears its queue, cancels posted callbacks
        // and drops its wallet and lifecycle observers.
        if (firstLaunch) {
            BottomTabManager.getInstance().removeObserver();
            if (foregroundObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(foregroundObserver);
            }
            pendingBeforeStart.clear();
            onCleanup();
        }

        if (statusManager != null) {
            statusManager.detach();
        }
        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (this.mainHandler != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
        }
        // 移除用户信息监听
        WalletViewModel.getInstance().getWalletLiveData().removeObservers(this);
        // 移除生命周期监听
        getApplication().unregisterActivityLifecycleCallbacks(activityCallback);

        firstLaunch = true;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Re-dispatches so a head that canDispatchTask halted while paused runs again.
        super.onResume();
        this.isPaused = false;
        dispatchPendingTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only sets the flag. A head task that has already run is not interrupted, but a posted
        // runNextTask will see the flag and return to idle.
        this.isPaused = true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeats the launch-intent parsing for intents delivered to an existing instance.
        handleLaunchIntent(intent);
    }

    /**
     * 绑定Tabs
     */
    public List<TextContent> buildTabs() {
        // Four labels, each with an empty second value, are passed to PermissionActivity.setItems
        // in onPageReady. Subclasses may override this.
        List<TextContent> list = new ArrayList<>();
        list.add(new TextContent(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TextContent(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TextContent(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        list.add(new TextContent(StringCipher.decode(new byte[]{}, new byte[]{}), ""));
        return list;
    }

    public void registerActivityCallback(ActivityCallback callback) {
        activityCallback.addListener(callback);
    }

    /**
     * Hook for subclasses, and either argument may be null.
     */
    public void onUserModelLoaded(UserInfo info, UserTaskInfo task) {}

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_main;
    }

    /**
     * Called once from each initMainContent. A non-null result is appended after the tasks already
     * counted in pendingCount, and null queues nothing.
     */
    public abstract Runnable takePendingStartTask();
}
