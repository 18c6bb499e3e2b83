/*
 * Fetches a config object over HTTP and turns its flags into timed tasks that open reward, exit or
 * check-in screens and preload or load video ads, all from one shared instance. Tasks wait in an
 * insertion-ordered map. scheduleRunner posts the head task on the handler after 200 ms, and the
 * task runs only while the process is started and `paused` is false, as tracked by the registered
 * lifecycle callbacks. Each task either acts once its elapsed-realtime deadline has passed, or
 * hands the wait to a handler timer re-posted in steps of at most 20 s and removes itself so the
 * next entry can run. init or initHomeMode must be called before startSchedule, since they store
 * the activity and create the handler that everything else uses.
 */
package app.module.feature.scheduler;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

import codec.StringDecoder;

import callback.LoadCallback;

import videoad.VideoAdManager;

import app.common.DateHelper;
import app.common.HttpRequest;
import app.common.ToastHelper;

import signin.SignInConfig;

import config.ConfigManager;

import app.share.api.HttpService;
import app.share.api.ServiceManager;

import app.sdk.newcomer.ui.dialog.CheckInDialog;

import app.modules.newcomer.ui.NewcomerRewardActivity;
import app.modules.newcomer.ui.NewcomerRewardDialog;

import app.module.feature.ui.activity.SignInActivity;

import vch.qqf.common.utils.QfqStringUtil;

public class AdScheduler {


    private final String tag = getClass().getSimpleName();
    // 广告相关数据
    private MutableLiveData<SignInConfig> configLiveData = new MutableLiveData<>();

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000). It is the fallback deadline offset
     * after a refresh or a resume check without a usable duration, and divided by three (200000
     * ms) it gives the first pending retry wait.
     */
    private long defaultDelay = 10 * 60 * 1000;//默认定时触发

    // 定时器
    private Handler handler;
    /**
     * Upper bound for any single handler delay. A deadline 600000 ms away is reached by about 30
     * re-posts of 20000 ms, and each re-post reads the remaining time again.
     */
    private static final long DELAY_TIME = 20 * 1000;
    /**
     * Gap between starting the queue and running its head task.
     */
    private static final long INTERVAL_TIME = 200;
    /**
     * Starts true, so the queue stays idle until a resume callback arrives or onStartConfig finds
     * the stored activity already on top.
     */
    private boolean paused = true;
    private Activity activity;
    /**
     * 1 after init, 2 after initHomeMode, and still 0 before either is called. It is read only
     * through isNotHomeMode.
     */
    private short launchMode;
    /**
     * Lazily created timer runnable for the stop deadline. The same instance is kept so that
     * removeCallbacks can cancel an earlier posting.
     */
    private Runnable stopTask;
    /**
     * elapsedRealtime millis after which the stop check may open the exit screen. 0 counts as "no
     * deadline" for re-arming, but as "already reached" in isDeadlineReached.
     */
    private long stopDeadline;
    /**
     * Timer runnable for the background deadline, kept for cancellation like stopTask.
     */
    private Runnable backgroundTask;
    /**
     * elapsedRealtime deadline for opening the reward screen. 0 means unset.
     */
    private long backgroundDeadline;
    /**
     * Timer runnable for the retry deadline.
     */
    private Runnable retryTask;
    /**
     * elapsedRealtime deadline for opening the check-in screen. requestSync clears it.
     */
    private long retryDeadline;
    /**
     * Set by every processConfig call. While it is true, both retry queuing and ad preloading
     * return early.
     */
    private boolean firstRun;
    /**
     * An entry is added only when its key is absent, so scheduling a kind that is already queued
     * does nothing until the entry is removed.
     */
    private LinkedHashMap<String, Runnable> pendingTasks = new LinkedHashMap<>();//按插入顺序，每次执行第一个任务
    /**
     * Non-null while the process-lifecycle observer is registered, which also stops
     * registerLifecycleCallbacks from registering twice.
     */
    private LifecycleObserver lifecycleObserver;

    // 关键旗语，控制任务流程
    private boolean ignoreNextEvent;
    /**
     * Follows ON_START/ON_STOP of the process. Adding the observer replays ON_START if the process
     * is already started.
     */
    private boolean inForeground;
    /**
     * Reset to 0 whenever the queue cannot run, so that the next scheduleRunner posts again. While
     * it is 1, further posts are blocked.
     */
    private int queueState;// 0:空闲 1:已投递任务
    /**
     * Set when requestSync opens the check-in screen, so that the following onResumeCheck is
     * swallowed once.
     */
    private boolean suppressNextResume;
    /**
     * Set in loadAd and never cleared in this class, so once a load has started, scheduleAdTask
     * queues nothing more.
     */
    private boolean adRequested;

    /**
     * Map keys for the stop, background, retry and ad entries. The schedule methods check them to
     * avoid duplicates, and removePendingTask compares them with the queue head.
     */
    private final String stopKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String backgroundKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String retryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String adKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Created eagerly and shared. The fields below therefore live as long as the process.
     */
    private static AdScheduler instance = new AdScheduler();

    /**
     * Private, so getInstance is the only way in.
     */
    private AdScheduler() {
    }

    public static AdScheduler getInstance() {
        return instance;
    }

    /**
     * Plain launch mode (1). See setup.
     */
    public void init(Activity activity) {
        setup(activity, (short) 1);
    }

    /**
     * Home launch mode (2). It only changes what isNotHomeMode reports.
     */
    public void initHomeMode(Activity activity) {
        setup(activity, (short) 2);
    }

    /**
     * 应用初始化
     */
    private void setup(Activity activity, short mode) {
        // Activity and handler are stored before the readiness check, so the later schedule
        // methods have them even when no config can be fetched yet. new Handler() binds to the
        // calling thread's looper.
        launchMode = mode;
        this.activity = activity;
        handler = new Handler();
        // Without a ready app service no request is made and nothing is cached.
        if (!ServiceManager.getAppService().isReady()) {
            return;
        }
        // 首次拉取数据，缓存下来
        fetchConfig(info -> {
            // This first config only triggers ad loading. Queued tasks are created later by
            // startSchedule.
            onInitConfig(info);
        });
    }

    private void onInitConfig(SignInConfig info) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // false: pick an ad path but queue no tasks.
        processConfig(info, false);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /**
     * 尝试接收数据
     */
    private synchronized void processConfig(SignInConfig rspData, boolean tryProcessEvent) {
        // A failed fetch leaves the flags and the queue as they were.
        if (rspData == null) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // True only for a config that is neither interstitial nor reward mode and is retryable,
        // and only while the stored int reads 0. In that case a 1 is then written to storage.
        firstRun = !rspData.isReward() && !rspData.isInterstitial() && rspData.retryable && MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0;
        if (firstRun) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        }
        // Exactly one ad path per config: interstitial mode loads an interstitial, reward mode
        // starts the plain video load, and anything else tries a preload.
        if (rspData.isInterstitial()) {
            showInterstitialAd(rspData);
        } else if (rspData.isReward()) {
            showInterstitial();
        } else {
            // 检查一下广告
            maybeShowAd(rspData);
        }
        // Only onStartConfig passes true. Each schedule call adds its entry only when its own
        // flags allow it, so a config may queue none of them.
        if (tryProcessEvent) {
            scheduleStopTask(rspData);
            scheduleBackgroundTask(rspData);
            scheduleAdTask(rspData);
            scheduleRetryTask(rspData);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 执行后续任务
     */
    private void runNextTask() {
        // When hasPendingWork refuses, it also clears queueState, so a later scheduleRunner can
        // post again.
        if(!hasPendingWork()){
            return;
        }
        try {
            String firstKey = firstPendingKey();

            String exeKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + firstKey;
            // Running a task does not remove it. Each task removes itself through
            // removePendingTask after handing its wait to a timer, which lets the next key run. A
            // key mapped to null is dropped instead.
            Runnable exeTask = pendingTasks.get(firstKey);
            if (exeTask != null) {
                exeTask.run();
            } else {
                removePendingTask(firstKey);
            }
        } catch (Exception e) {
            // An exception leaves the entry queued but the queue idle. A state of 0 lets the next
            // scheduleRunner try it again.
            queueState = 0;
        }
    }

    /**
     * 注册前后台及界面生命周期监听
     */
    private void registerLifecycleCallbacks() {
        if (lifecycleObserver != null) {
            return;
        }
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                inForeground = true;
                // 再次检查一遍是否有任务
                if (stopDeadline > 0) {
                    // The timers were cancelled on background, so each kind with a deadline still
                    // set is queued again. The schedule methods add it only if the cached config
                    // is non-null and its flag still matches.
                    scheduleStopTask(getConfig());
                }
                if (backgroundDeadline > 0) {
                    scheduleBackgroundTask(getConfig());
                }
                if (retryDeadline > 0) {
                    scheduleRetryTask(getConfig());
                }
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the timers are removed. Deadlines stay set, so they keep counting on
                // elapsedRealtime and are re-armed in onForeground.
                flushPendingTasks();
                // 无任务,监听释放掉
                if (pendingTasks.size() == 0 && backgroundDeadline <= 0 && stopDeadline <= 0 && retryDeadline <= 0) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // After this, only a later startSchedule that queues work registers the
                    // listeners again.
                    ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
                    lifecycleObserver = null;
                    ActivityUtils.removeActivityLifecycleCallbacks(activity);
                }
            }
        };

        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

        // These callbacks drive `paused`. A resume also restarts the queue, which is how waiting
        // tasks run after the user comes back.
        ActivityUtils.addActivityLifecycleCallbacks(activity, new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                super.onActivityResumed(activity);
                paused = false;
                scheduleRunner();
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                super.onActivityPaused(activity);
                // The queued head does not run while paused; hasPendingWork rejects it when it
                // fires.
                paused = true;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + activity.getLocalClassName();
            }
        });
    }


    /**
     * 切到后台时，取消已投递的定时回调
     */
    private void flushPendingTasks() {
        // Map entries are not touched here, only handler postings.
        if (stopDeadline > 0) {
            cancelTask(getStopTask());
        }
        if (backgroundDeadline > 0) {
            cancelTask(getBackgroundTask());
        }
        if (retryDeadline > 0) {
            cancelTask(getRetryTask());
        }
    }

    private void cancelTask(Runnable task) {
        if (task != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // Read once, so that the null check and the removal use the same handler.
            Handler currentHandler = handler;
            if (currentHandler != null) {
                currentHandler.removeCallbacks(task);
            }
        }
    }


    /**
     * Starts an interstitial load with the config's ad id unless one is already loaded. Nothing is
     * shown here.
     */
    public void showInterstitialAd(SignInConfig interstitial) {
        if (!VideoAdManager.get().isInterstitialLoaded()) {
            VideoAdManager.get().loadInterstitial(
                    activity,
                    interstitial.adId,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /**
     * Starts the plain video load unless one is already loaded. processConfig uses it for
     * reward-mode configs.
     */
    private void showInterstitial(){
        if (!VideoAdManager.get().isLoaded()) {
            VideoAdManager.get().load(
                    activity,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
    }

    /*
     **********************逻辑组件**************************
     */

    /**
     * 定时轮询任务，使用一个队列存储
     * 有未处理任务时，延时执行队首任务
     */
    private synchronized void scheduleRunner() {
        // An empty queue resets the state, so that the next enqueue can start it.
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }

        // 启动队列任务
        if (queueState == 0) {
            // Set before posting. Together with the synchronized method, this keeps a second
            // caller from posting another runner.
            queueState = 1;
            // Whether the task may run is checked when the post fires, not now. Posting while
            // paused only resets the state and runs nothing.
            handler.postDelayed(() -> {
                runNextTask();
            }, INTERVAL_TIME);
        }
    }

    private boolean isDeadlineReached(long deadline) {
        // A zero deadline counts as reached. For example, deadline 5000 with the clock at 4000 is
        // not reached; at 5000 it is.
        return deadline == 0 || SystemClock.elapsedRealtime() >= deadline;
    }

    /***
     * 统一的时间格式化
     * @param millis
     * @return
     */
    private String formatTime(long millis) {
        // Renders a span between millis and 0 with up to five units. It is used only for message
        // strings.
        return TimeUtils.getFitTimeSpan(millis, 0L, 5);
    }

    private long clampDelay(long delay) {
        // Caps the delay at 20000 ms: 45000 becomes 20000 and 8000 stays 8000. Negative values
        // pass through, and Handler treats a negative delay as zero.
        return delay > DELAY_TIME ? DELAY_TIME : delay;
    }

    private long remainingMillis(long deadline) {
        // Negative once the deadline has passed.
        return deadline - SystemClock.elapsedRealtime();
    }

    /**
     * 队列可执行条件：应用在前台、界面未暂停、有未处理任务
     */
    private boolean hasPendingWork() {
        // The queue runs only with the process started, `paused` false and at least one entry. Any
        // failing check also resets queueState.
        if (!inForeground || paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    private String firstPendingKey() {
        String firstKey = "";
        // LinkedHashMap iterates from the oldest insertion, which is the queue head. An empty map
        // returns "".
        Iterator<String> keys = pendingTasks.keySet().iterator();
        if (keys.hasNext()) {
            firstKey = keys.next();
        }
        return firstKey;
    }

    private void scheduleStopTask(SignInConfig info) {
        if (info == null) {
            return;
        }
        // Queued only in interstitial mode. The deadline is set by onForegroundChanged or
        // onStopConfig, not here. If it is still 0 when the task runs, it counts as reached and
        // the exit screen opens at once.
        if (info.isInterstitial() && !pendingTasks.containsKey(stopKey)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remainingMillis(stopDeadline));
            pendingTasks.put(stopKey, () -> {
                runStopCheck(info);
            });
        }
    }

    private void runStopCheck(SignInConfig info) {
        // When reached, the exit screen opens and the entry stays at the head until
        // onForegroundChanged removes it. Otherwise the wait moves to the handler timer and the
        // entry leaves the queue.
        if (isDeadlineReached(stopDeadline)) {
            stopDeadline = 0;
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.tip;
            startExitActivity();
        } else {
            // postDelayedTask does nothing in background. onForeground queues the check again,
            // because stopDeadline is still set.
            postDelayedTask(stopDeadline, getStopTask());
            removePendingTask(stopKey);
        }
    }

    private Runnable getStopTask() {
        if (stopTask == null) {
            stopTask = () -> {
                checkStopDeadline();
            };
        }
        return stopTask;
    }

    /**
     * On expiry the config is fetched again before anything is shown. Otherwise the check re-posts
     * itself for at most 20 s.
     */
    private void checkStopDeadline() {
        long remaining = remainingMillis(stopDeadline);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            fetchConfig(info -> {
                onStopConfig(info);
            });
        } else {
            handler.postDelayed(stopTask, clampDelay(remaining));
        }
    }

    private void onStopConfig(SignInConfig info) {
        if (info == null) {
            // A failed fetch pushes the deadline 600000 ms out and arms the timer, which reads the
            // new deadline when it fires.
            stopDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postDelayedTask(defaultDelay, stopTask);
        } else {
            // Queued again from getConfig(). The successful fetch has already stored the new
            // config when it ran on the main thread.
            scheduleStopTask(getConfig());
            scheduleRunner();
        }
    }


    private void startExitActivity() {
        // Needs the stored activity to be non-null.
        Intent intent = new Intent(activity, NewcomerRewardDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void startRewardActivity() {
        Intent intent = new Intent(activity, NewcomerRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    private void scheduleBackgroundTask(SignInConfig info) {
        if (info == null) {
            return;
        }
        // Queued only in reward mode. It mirrors the stop entry, but for the reward screen.
        if (info.isReward() && !pendingTasks.containsKey(backgroundKey)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(backgroundDeadline - SystemClock.elapsedRealtime());
            pendingTasks.put(backgroundKey, () -> {
                checkBackgroundTimeout();
            });
        }
    }

    private Runnable getBackgroundTask() {
        if (backgroundTask == null) {
            backgroundTask = () -> {
                checkBackgroundDeadline();
            };
        }
        return backgroundTask;
    }

    /**
     * Same expiry and re-post logic as checkStopDeadline, on backgroundDeadline.
     */
    private void checkBackgroundDeadline() {
        long remaining = remainingMillis(backgroundDeadline);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            fetchConfig(info -> {
                onBackgroundConfig(info);
            });
        } else {
            handler.postDelayed(backgroundTask, clampDelay(remaining));
        }
    }

    private void onBackgroundConfig(SignInConfig info) {
        if (info == null) {
            // A failed fetch pushes the deadline 600000 ms out and arms the timer.
            backgroundDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            postDelayedTask(defaultDelay, backgroundTask);
        } else {
            scheduleBackgroundTask(getConfig());
            scheduleRunner();
        }
    }

    private void checkBackgroundTimeout() {
        // When reached, the reward screen opens and the entry stays queued until
        // onBackgroundChanged removes it. Otherwise the timer takes over and the entry is removed.
        if (isDeadlineReached(backgroundDeadline)) {
            backgroundDeadline = 0;
            StringDecoder.decode(new byte[]{}, new byte[]{});
            startRewardActivity();
        } else {
            postDelayedTask(backgroundDeadline, getBackgroundTask());
            removePendingTask(backgroundKey);
        }
    }

    private void scheduleRetryTask(SignInConfig info) {
        if (info == null) {
            return;
        }
        // firstRun blocks retry queuing for the config that set it.
        if (firstRun) {
            return;
        }
        // Requires both the enabled and preload flags.
        if (info.enabled && info.preload && !pendingTasks.containsKey(retryKey)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingMillis(retryDeadline)), formatTime(info.durationSec * 1000L));
            pendingTasks.put(retryKey, () -> {
                runRetryCheck(info);
            });
        }
    }

    private void runRetryCheck(SignInConfig info) {
        long delay;
        // Pending configs: an unset deadline on a retryable config starts a 200000 ms wait. A
        // reached deadline opens the check-in screen and leaves the entry queued. Any other
        // deadline re-arms the timer.
        if (info.isPending()) {
            if (retryDeadline <= 0 && info.retryable) {
                retryDeadline = SystemClock.elapsedRealtime() + defaultDelay / 3;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingMillis(retryDeadline)));
                postDelayedTask(retryDeadline, getRetryTask());
                removePendingTask(retryKey);
            } else if (isDeadlineReached(retryDeadline)) {
                retryDeadline = 0;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                startHomeActivity();
            } else {
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingMillis(retryDeadline)));
                postDelayedTask(retryDeadline, getRetryTask());
                removePendingTask(retryKey);
            }
        } else {
            // A negative wait is clamped to 0.
            delay = info.getWaitSeconds() * 1000L;
            if (delay < 0) {
                delay = 0;
            }
            // Candidate deadline: with a wait of 30 s and the clock at 100000, it is 130000.
            long now = SystemClock.elapsedRealtime() + delay;
            if (info.showCount > 0) {
                // While the config has shows left, the deadline only ever moves later, never
                // earlier.
                if (now > retryDeadline) {
                    retryDeadline = now;
                }
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingMillis(retryDeadline)));
            } else if (info.retryCount < 7 && info.showCount <= 0) {
                // Wall-clock millis left until the end of today, added onto the monotonic clock
                // below.
                long today = DateHelper.getEndOfToday() - System.currentTimeMillis();
                long wait = delay <= 0 ? defaultDelay : delay;
                retryDeadline = SystemClock.elapsedRealtime() + today + wait;
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), formatTime(remainingMillis(retryDeadline)));
            } else {
                retryDeadline = 0;
            }
            // A cleared deadline arms no timer.
            if (retryDeadline > 0) {
                postDelayedTask(retryDeadline, getRetryTask());
            }
            // The entry leaves the queue in every outcome of this branch.
            removePendingTask(retryKey);
        }
    }


    private Runnable getRetryTask() {
        if (retryTask == null) {
            retryTask = () -> {
                checkRetryDeadline();
            };
        }
        return retryTask;
    }

    /**
     * Same expiry and re-post logic as the stop timer, on retryDeadline.
     */
    private void checkRetryDeadline() {
        long remaining = remainingMillis(retryDeadline);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(remaining);
        if (remaining <= 0) {
            fetchConfig(info -> {
                onRetryFallbackConfig(info);
            });
        } else {
            handler.postDelayed(retryTask, clampDelay(remaining));
        }
    }

    private void onRetryFallbackConfig(SignInConfig info) {
        // A failed fetch pushes the deadline 600000 ms out and arms the timer.
        if (info == null) {
            long now = SystemClock.elapsedRealtime();
            long delay = defaultDelay;
            retryDeadline = now + delay;
            postDelayedTask(delay, retryTask);
        } else {
            scheduleRetryTask(getConfig());
            scheduleRunner();
        }
    }


    /**
     * 广告调度
     */
    private void scheduleAdTask(SignInConfig info) {
        if (info == null) {
            return;
        }
        // Needs autoLoad, no earlier load, and no queued ad entry.
        if (info.autoLoad && !adRequested && !pendingTasks.containsKey(adKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            pendingTasks.put(adKey, () -> {
                loadAd(info);
            });
        }
    }

    private void loadAd(SignInConfig info) {
        // Set before the request, so no second ad entry can be queued while the load is still
        // outstanding.
        adRequested = true;
        ConfigManager.get().load(
                activity,
                (dismissed, code, msg) -> {
                    onAdDismissed(info, dismissed, code, msg);
                }
        );
    }

    /**
     * Drops the ad entry, tries a preload and restarts the queue. The removal only takes effect
     * when the entry is the running head.
     */
    private void onAdDismissed(SignInConfig info, boolean dismissed, int code, String msg) {
        // 取消任务
        removePendingTask(adKey);
        // 返回再次预加载
        maybeShowAd(info);
        scheduleRunner();
    }

    /**
     * 该任务位于队首时移除，然后继续调度下一个任务
     */
    public void removePendingTask(String tag) {
        // Acts only while the queue is marked running. The tag is then removed only if it is the
        // head, and in both cases the state resets and the runner restarts. A tag queued behind
        // another stays. With state 0 nothing happens, even if the tag is queued.
        if (queueState == 1) {
            if (pendingTasks.size() > 0) {
                try {
                    String firstKey = firstPendingKey();
                    if (tag.equals(firstKey)) {
                        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + tag;
                        pendingTasks.remove(tag);
                    } else {
                        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), firstKey, tag);
                    }
                } catch (Exception e) {
                }
            }
            queueState = 0;
            scheduleRunner();
        }
    }

    /**
     * 定时器执行
     *
     * @param deadline
     * @param task
     */
    private void postDelayedTask(long deadline, Runnable task) {
        // Skipped when the activity is gone or the process is in background. onForeground
        // re-queues work whose deadline is set.
        if (isActivityGone() || task == null || !inForeground) {
            return;
        }
        // Removes an earlier posting of the same runnable, so a task never has two timers pending.
        handler.removeCallbacks(task);
        long delay = deadline - SystemClock.elapsedRealtime();
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + formatTime(delay);
        handler.postDelayed(task, clampDelay(delay));
    }

    /**
     * 满足条件时预加载广告
     */
    private void maybeShowAd(SignInConfig info) {
        // A preload needs firstRun false, a non-null config, enabled true and showCount above 0.
        // Any failing check returns silently.
        if (firstRun) {
            return;
        }
        if (info == null) {
            return;
        }
        if (!info.enabled) {
            return;
        }
        if (info.showCount <= 0) {
            return;
        }

        VideoAdManager.get().preload(activity);
    }

    private void handleLoadResult(LoadCallback<SignInConfig> callback, SignInConfig rspData1) {
        // Interstitial mode opens the exit screen and reward mode the reward screen, each setting
        // ignoreNextEvent so that the next onForegroundChanged or onBackgroundChanged call is
        // skipped once. Any other config, or null, shows a toast.
        if (rspData1 != null && rspData1.isInterstitial()) {
            ignoreNextEvent = true;
            startExitActivity();
        } else if (rspData1 != null && rspData1.isReward()) {
            ignoreNextEvent = true;
            startRewardActivity();
        } else {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The caller gets the config, possibly null, whichever branch ran.
        if (callback != null) {
            callback.onResult(rspData1);
        }
    }

    private void handleSyncResult(LoadCallback<SignInConfig> callback, SignInConfig rspData1) {
        // A null or disabled config, or a SignInActivity already running, only shows a toast.
        // Otherwise the check-in screen opens and the next onResumeCheck is skipped.
        if (rspData1 == null || !rspData1.enabled || SignInActivity.sRunning) {
            ToastHelper.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            suppressNextResume = true;
            startHomeActivity();
        }
        if (callback != null) {
            callback.onResult(rspData1);
        }
    }


    /**
     * 发送数据请求
     */
    public void fetchConfig(LoadCallback<SignInConfig> callback) {
        // A service that is not ready, an HTTP failure, and an empty or unparsable body all hand
        // null to the callback. Only a parsed config is cached.
        if (!ServiceManager.getAppService().isReady()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        // POST to the ad provider's base URL.
        HttpRequest request = HttpRequest.ofPost(ServiceManager.getAdProvider().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        HttpService.HttpCallback<JSONObject> httpCallback = new HttpService.HttpCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFailure(int i, String msg, JSONObject jsonObject) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                SignInConfig info;
                if (jsonObject == null) {
                    info = null;
                } else {
                    // Parsed from the JSON text. A null result skips caching.
                    info = QfqStringUtil.fromJson(jsonObject.toString(), SignInConfig.class);
                }
                if (info != null) {
                    // Normalized before caching, so getConfig and the callback see the same
                    // adjusted values.
                    info.normalize();
                    // setValue must run on the main thread. postValue defers the update, so
                    // getConfig may briefly still return the previous config.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        configLiveData.setValue(info);
                    } else {
                        configLiveData.postValue(info);
                    }
                }
                if (callback != null) {
                    callback.onResult(info);
                }
            }
        };
        request.request(httpCallback);
    }

    /**
     * 获取配置信息
     */
    public SignInConfig getConfig() {
        // Last successfully fetched config, or null before any fetch has succeeded.
        return configLiveData.getValue();
    }

    /**
     * launchMode 是否不为 2
     */
    public boolean isNotHomeMode() {
        // Also true before setup runs, while launchMode is still 0.
        return launchMode != 2;
    }

    public boolean isActivityGone() {
        // true when nothing is stored or the stored activity is finishing or destroyed.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void startHomeActivity() {
        Intent intent;
        // Opens CheckInDialog without animation in either launch mode.
        if (isNotHomeMode()) {
            intent = new Intent(activity, CheckInDialog.class);
        } else {
            intent = new Intent(activity, CheckInDialog.class);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Works on the activity stored by setup, so init or initHomeMode must have run first.
     */
    public void startSchedule(Activity activity, LoadCallback<SignInConfig> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!ServiceManager.getAppService().isReady()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        fetchConfig(info -> {
            onStartConfig(callback, info);
        });
    }

    private void onStartConfig(LoadCallback<SignInConfig> callback, SignInConfig info) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (info != null) {
            // Tasks are built only when the queue is empty, so a repeated call reuses the waiting
            // entries. Lifecycle listening starts only if something got queued.
            if (pendingTasks.size() <= 0) {
                processConfig(info, true);
            }
            if (pendingTasks.size() > 0) {
                registerLifecycleCallbacks();
            }
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + ActivityUtils.getTopActivity();
            // The stored activity's resume may predate the callbacks just registered, so when it
            // is on top it is treated as resumed.
            if (ActivityUtils.getTopActivity() == activity) {
                paused = false;
            }
            // Without this call nothing runs until the next resume callback.
            scheduleRunner();
        }
        if (callback != null) {
            callback.onResult(info);
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void requestLoad() {
        requestLoad(null);
    }

    /**
     * On success, the mode flags of the fresh config decide which screen opens; see
     * handleLoadResult.
     */
    public void requestLoad(LoadCallback<SignInConfig> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        fetchConfig(info -> {
            handleLoadResult(callback, info);
        });
    }

    public void requestSync() {
        requestSync(null);
    }

    public void requestSync(LoadCallback<SignInConfig> callback) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cleared before fetching, so a pending retry starts its wait afresh on the next check.
        retryDeadline = 0;
        fetchConfig(info -> {
            handleSyncResult(callback, info);
        });
    }

    public void onForegroundChanged(boolean finished) {
        // Skipped once after handleLoadResult opened a screen.
        if (ignoreNextEvent) {
            ignoreNextEvent = false;
            return;
        }
        // Drops the stop entry if it is the running head, so that a fresh one can be queued below.
        removePendingTask(stopKey);
        SignInConfig info = getConfig();
        if (!finished) {
            // Not finished: a new 600000 ms stop deadline, measured from now.
            stopDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleStopTask(info);
        }
        maybeShowAd(info);
        scheduleRunner();
    }

    public void onBackgroundChanged(boolean finished) {
        if (ignoreNextEvent) {
            ignoreNextEvent = false;
            return;
        }
        // Drops the background entry if it is the running head.
        removePendingTask(backgroundKey);
        SignInConfig info = getConfig();
        if (!finished) {
            // Not finished: a new 600000 ms reward deadline.
            backgroundDeadline = SystemClock.elapsedRealtime() + defaultDelay;
            scheduleBackgroundTask(info);
        }
        maybeShowAd(info);
        scheduleRunner();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void onResumeCheck() {
        // Swallowed once after requestSync opened the check-in screen.
        if (suppressNextResume) {
            suppressNextResume = false;
            return;
        }
        fetchConfig(info -> {
            onResumeConfig(info);
        });
    }

    private void onResumeConfig(SignInConfig info) {
        // Drops the retry entry if it is the running head, so the new deadline below is queued
        // fresh.
        removePendingTask(retryKey);
        if (info != null && info.durationSec > 0) {
            long now = SystemClock.elapsedRealtime();
            long duration = info.durationSec;
            // 最少等待 60 秒
            retryDeadline = now + (duration <= 60 ? 60 : duration) * 1000L;
        } else {
            retryDeadline = SystemClock.elapsedRealtime() + defaultDelay;
        }
        if (info == null) {
            // A failed fetch falls back to the cached config for queuing and preloading.
            info = getConfig();
        }
        scheduleRetryTask(info);
        maybeShowAd(info);
        scheduleRunner();
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void release() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Cancels timers and listeners, but queue entries, deadlines and the stored activity
        // remain.
        flushPendingTasks();
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        if (activity != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activity);
        }
    }
}
