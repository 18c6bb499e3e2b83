/*
 * Main screen activity that connects launch intents, a welfare config, a background service and a
 * chat-tab red dot to the tab pager provided by MainBaseActivity. onCreate stores a launch intent
 * that carries a "source" extra on MainApplication. handleLaunchIntent consumes that intent either
 * at once, when the application is already marked ready, or later from onPageReady, which sets
 * that ready flag; the stored intent is cleared after each attempt. onInitListeners uses the
 * bridge config to decide whether the background service runs, and onResume restarts the service
 * if it has stopped. initMainContent queues the membership and newcomer-welfare steps, and each
 * step calls scheduleQueueAdvance when it finishes.
 */
package app.device.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.newscan.speeddevice.R;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ref7.ebvt9.htlnd7.app.MainApplication;
import app.ad.sdk.core.service.BackgroundService;
import app.base.common.BaseApplication;
import ref7.ybqsu1.rvvaostcwg5.tab.ModuleTabLayout;

import session.SessionManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import stats.StatsCenter;
import stats.StatsListener;

import app.history.AdConfig;
import app.history.VipManager;
import app.history.IdentifyHelper;

import analytics.ServiceLocator;
import analytics.AppBridge2;

import app.share.api.ServiceManager;

import app.url.AccountUtils;

import app.http.ReportSender;

import config.FeatureFlags;

import event.CloseEvent;

import welfare.WelfareInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;

import scan.module.common.welfare.WelfareManager;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;
import app.scan.module.ui.module.identify2.measure.BodyHeightMeasureActivity;
import app.client.module.ui.module.activity.vip.PayActivity;
import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.main.module.ui.base.MainBaseActivity;

public class MainActivity extends MainBaseActivity {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Set to true once onInitListeners has run; onResume checks it so the service is restarted
     * only after the listeners are set up.
     */
    private boolean started = false;

    /**
     * True only when the bridge config exists and its mg value equals "1"; this gates starting the
     * background service in onInitListeners and onResume.
     */
    private boolean welfareEnabled = false;

    /**
     * Position of the chat tab, or -1 until setChatDotState finds a tab by the chat list URL;
     * while it is -1, REFRESH_RED_DOT events are ignored and tab selection never hides the dot.
     */
    private int chatTabIndex = -1;

    /**
     * True from the moment a hide schedules the restore until the task runs on the UI thread or a
     * show cancels it; this keeps timer tasks from stacking.
     */
    private boolean refreshScheduled = false;

    /**
     * Created lazily on the first hide in refreshRedDot and reused for later schedules; cancelled
     * and purged in onDestroy.
     */
    private Timer refreshTimer;

    /**
     * The pending restore task; each new schedule replaces it, and both a show and onDestroy
     * cancel it.
     */
    private TimerTask refreshTask;

    /**
     * Static, so it is not tied to one activity instance; it is passed to StatsCenter.addListener
     * on every startMessageService call and forwards create, destroy and info callbacks to
     * QfqStatistics or ReportSender.
     */
    private static final StatsListener statListener = new StatsListener() {
        @Override
        public void onCreateEvent(long sessionId) {
            QfqStatistics.create("mg_cre").params("l", sessionId).send();
        }

        @Override
        public void onDestroyEvent(long duration) {
            QfqStatistics.create("mg_des").params("l", duration).send();
        }

        @Override
        public void onInfoEvent(String msg) {
            // Builds a JSON body from the config URL, the current time string and the message; a
            // JSONException only prints its trace, and the partly filled object is still sent.
            JSONObject object = new JSONObject();

            String createTime = TimeUtils.getNowString();

            try {
                object.put("d_id", AppBridge2.getConfigUrl());
                object.put("time", createTime);
                object.put("res", msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            new ReportSender().reportKeyed("events", "mg_info", object);

        }

    };

    /**
     * Loads the welfare config for this activity and routes the callback to onWelfareEvent; it
     * runs through the task returned by takePendingStartTask.
     */
    private void subscribeWelfare() {
        WelfareManager.getInstance()
                .loadConfigFor(
                        this,
                        welfare -> onWelfareEvent(welfare)
                );
    }

    @Override
    public void onInitListeners() {
        WelfareManager.getInstance().attachActivity(this);
        IdentifyHelper.getInstance().setActivity(this);
        started = true;

        // If the config is absent, or mg is empty or anything other than "1", welfareEnabled stays
        // false and no service is started here.
        if (ServiceLocator.getBridge().getConfig() != null) {
            String mg = ServiceLocator.getBridge().getConfig().getMg();
            if (!StringUtils.isEmpty(mg)) {
                if ("1".equals(mg)) {
                    welfareEnabled = true;
                }
            }
        }

        if (welfareEnabled) {
            startMessageService();
        }
    }

    private void openNewcomerWelfare() {
        EventBus.getDefault().post(new CloseEvent("OPEN_NEWCOMER_WELFARE_EVENT", null));
        scheduleQueueAdvance();
    }

    @Override
    public void onInitViews() {
    }

    @Override
    public void initTabs() {
    }

    /**
     * Returns a new method reference to subscribeWelfare on each call; the caller decides when it
     * runs.
     */
    @Override
    public Runnable takePendingStartTask() {
        return this::subscribeWelfare;
    }

    /**
     * Order matters: the membership step is queued before super.initMainContent and the
     * newcomer-welfare step after it, each only when isMainTabReady holds. Example: a logged-in
     * user with the home module at position 0, no valid VIP and the membership page configured on
     * gets both steps queued. A valid VIP gets only the welfare step.
     */
    @Override
    public void initMainContent() {
        if (isMainTabReady() && checkLaunchGate()) {
            FeatureFlags.splashShown = true;
            enqueueTask(this::initHomeState);
        }

        super.initMainContent();

        if (isMainTabReady()) {
            FeatureFlags.welfareShown = true;
            enqueueTask(this::openNewcomerWelfare);
        }
    }

    /**
     * Returns false for a valid VIP, and still marks splashShown in that case; otherwise it
     * returns the configured membership-page flag.
     */
    private boolean checkLaunchGate() {
        boolean vipValid = VipManager.getInstance().isVipValid();
        if (vipValid) {
            FeatureFlags.splashShown = true;
            return false;
        }

        boolean isShowMembership = AdConfig.getInstance().getMembershipPage();

        return isShowMembership;
    }

    private void initHomeState() {
        // The MMKV flag is written only when the membership page is configured off.
        // PayActivity.start runs in both cases.
        boolean isShowMembership = AdConfig.getInstance().getMembershipPage();
        if (!isShowMembership) {
            MMKV.defaultMMKV().encode("IS_SHOW_VCH_MEMBER_PAGE", true);
        }

        PayActivity.start(this);

        scheduleQueueAdvance();
    }

    @Override
    public void onPageVisible() {
        super.onPageVisible();

        // The dot is shown each time the page becomes visible; the first call here also looks up
        // the chat tab index.
        setChatDotState(true);

    }

    @Override
    public void onPageHidden() {

    }

    /**
     * The source intent is saved on MainApplication before super.onCreate. If the app is already
     * ready, the intent is handled now; otherwise onPageReady handles it later. The isRegistered
     * check keeps a repeated call from registering with EventBus twice.
     */
    @Override
    public void onCreate(@Nullable @u3989.uf00 Bundle savedInstanceState) {

        if (getIntent() != null && !StringUtils.isEmpty(getIntent().getStringExtra("source"))) {
            if (BaseApplication.instance instanceof MainApplication) {
                ((MainApplication) BaseApplication.instance).setIntent(getIntent());
                if (((MainApplication) BaseApplication.instance).isReady) {
                    handleLaunchIntent();
                }
            }
        }

        super.onCreate(savedInstanceState);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the background service if it is running, releases WelfareManager, unregisters from
        // EventBus, then cancels the timer and the task. The first two steps are wrapped so that
        // an exception there does not skip the rest.
        super.onDestroy();

        try {
            if (ServiceUtils.isServiceRunning(BackgroundService.class)) {
                Intent intent = new Intent(getApplicationContext(), BackgroundService.class);
                stopService(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            WelfareManager.getInstance().release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer.purge();
        }

        if (refreshTask != null) {
            refreshTask.cancel();
        }
    }


    /**
     * Delivered on the main thread. Null events and empty types are ignored. Only REFRESH_RED_DOT
     * with a Boolean payload is acted on, and only once the chat tab index is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessageEvent(CloseEvent event) {
        if (event == null || StringUtils.isEmpty(event.type)) {
            return;
        }

        if (event.type.equals("REFRESH_RED_DOT")) {
            if (event.data instanceof Boolean) {
                if (chatTabIndex != -1) {
                    refreshRedDot((Boolean) event.data);
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Restarts the service if it stopped while the activity was away, but only after
        // onInitListeners has run and welfare is enabled.
        if (started && welfareEnabled) {
            if (!ServiceUtils.isServiceRunning(BackgroundService.class)) {
                startMessageService();
            }
        }

        super.onResume();
    }

    @Override
    public void onPageReady(int selectedIndex) {
        // The application is marked ready before the stored intent is handled, so any later
        // onCreate with a source extra handles its intent immediately.
        super.onPageReady(selectedIndex);

        if (BaseApplication.instance instanceof MainApplication) {
            ((MainApplication) BaseApplication.instance).isReady = true;
        }

        handleLaunchIntent();

        if (tabPager != null) {
            // Tab positions are read once and captured by the listener; -1 means the module is
            // absent, and the matching branch never fires.
            int identifyTab = tabPager.getModuleTmpPos("QFQ_IDENTIFY");
            int aiTab = tabPager.getModuleTmpPos("QFQ_AI");
            tabPager.setOnTabSelectedListener(new ModuleTabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(int position) {

                    if (identifyTab != -1 && identifyTab == position) {
                        IdentifyHelper.getInstance().flashOnLive.setValue(true);
                    } else if (aiTab != -1 && aiTab == position) {
                        IdentifyHelper.getInstance().flashOffLive.setValue(true);
                    }

                    // Every selection whose module has a config reports the module name and title
                    // joined by a plus sign.
                    IQfqModule iQfqModule = tabPager.getModuleAt(position);
                    if (iQfqModule != null && iQfqModule.getConfig() != null) {
                        String tabText = iQfqModule.getConfig().getName() + "+" + iQfqModule.getConfig().getTitle();
                        QfqStatistics.create("navigationBar_function").params("navigationBar_function_desc", tabText).send();
                    }
                    // Selecting the chat tab hides the dot, which starts the 20-second restore
                    // timer in refreshRedDot.
                    if (position != -1 && chatTabIndex != -1 && position == chatTabIndex) {
                        refreshRedDot(false);
                    }
                }
            });
        }
    }

    /**
     * Synchronized on the activity and reached from both onCreate and onPageReady. Only a "source"
     * of "appWidget" with a dataBundle does anything: without camera permission a toast is shown.
     * jumpType 1 opens height measuring. jumpType 2 opens OCR when IDENTIFY_TYPE is 2 and image
     * identify otherwise, passing the bundle on. Example: with both values at -1, the default
     * widget tap is logged and, with permission granted, nothing opens. The stored intent is then
     * cleared so it is handled only once.
     */
    private synchronized void handleLaunchIntent() {
        if (BaseApplication.instance instanceof MainApplication) {
            if (((MainApplication) BaseApplication.instance).getIntent() != null) {
                Intent intent = ((MainApplication) BaseApplication.instance).getIntent();
                if (intent != null) {
                    String source = intent.getStringExtra("source");
                    if (!StringUtils.isEmpty(source)) {
                        switch (source) {
                            case "appWidget":
                                Bundle bundle = intent.getBundleExtra("dataBundle");
                                if (bundle != null) {
                                    int jumpType = bundle.getInt("jumpType", -1);
                                    int identifyType = bundle.getInt("IDENTIFY_TYPE", -1);

                                    if (jumpType == -1 && identifyType == -1) {
                                        // 点击桌面小组件，默认行为
                                        QfqStatistics.create("touchWidgets_function").params("touchWidgets_function_type", "进入首页").send();
                                    }

                                    String debug = "jumpType--->" + jumpType;
                                    String debug2 = "identifyType--->" + identifyType;

                                    boolean granted = PermissionUtils.isGranted("CAMERA");
                                    if (!granted) {
                                        ToastUtils.showShort(getResources().getString(R.string.pub_identify_not_camera_permission_tip));
                                    } else {
                                        switch (jumpType) {
                                            case 1:
                                                Intent intent1 = new Intent(this, BodyHeightMeasureActivity.class);
                                                intent1.putExtra("source", source);
                                                this.startActivity(intent1);
                                                break;
                                            case 2:
                                                if (identifyType == 2) {
                                                    // 点击桌面小组件，文字识屏
                                                    OcrTakePicActivity.startFromAppWidget(this);
                                                } else {
                                                    // 识图
                                                    Intent intent2 = new Intent(this, PicIdentifyActivity.class);
                                                    intent2.putExtra("dataBundle", bundle);
                                                    intent2.putExtra("source", source);
                                                    this.startActivity(intent2);
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                ((MainApplication) BaseApplication.instance).setIntent(null);
            }
        }
    }

    /**
     * Registers the static stats listener before starting BackgroundService; if the start fails,
     * the exception is only printed and the listener stays registered.
     */
    private void startMessageService() {
        StatsCenter.getInstance().addListener(statListener);
        try {
            Intent intent = new Intent(getApplicationContext(), BackgroundService.class);
            startService(intent);
        } catch (Exception e) {
            String exceptionToString = "e---->" + e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * Finds the chat tab by matching the server URL plus the chat list path; if no tab matches,
     * the index stays -1 and the lookup repeats on the next call. The dot is set to VISIBLE to
     * show it or GONE to remove it.
     */
    private void setChatDotState(boolean isShow) {
        if (tabPager != null) {
            if (tabPager.getBottomTabView() != null) {
                if (chatTabIndex == -1) {
                    chatTabIndex = tabPager.findIndexByUrl(AccountUtils.getServerUrl() + "luckygroup/chat/list2");
                }
                if (chatTabIndex != -1) {
                    tabPager.getBottomTabView().setDotState(chatTabIndex, isShow ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    /**
     * The welfare payload is not read; any callback enables SessionManager and advances the queue.
     */
    private void onWelfareEvent(WelfareInfo welfare) {
        SessionManager.getInstance().setEnabled(true);
        scheduleQueueAdvance();
    }

    /**
     * A hide keeps the dot hidden for 20000 ms, after which the timer thread posts a UI task that
     * clears the flag and shows the dot again. A second hide while one is pending is ignored, so
     * the restore time is not pushed back; a show cancels the pending task. Example: hide at 0 s
     * and again at 5 s, and the dot returns at 20 s.
     */
    private void refreshRedDot(boolean isShow) {
        setChatDotState(isShow);
        if (!isShow) {
            if (refreshScheduled) {
                return;
            }
            refreshScheduled = true;
            if (refreshTimer == null) {
                refreshTimer = new Timer();
            }
            refreshTask = new TimerTask() {
                @Override
                public void run() {
                    MainActivity.this.runOnUiThread(
                            () -> {
                                refreshScheduled = false;
                                setChatDotState(true);
                                try {
                                    refreshTask.cancel();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                    );
                }
            };
            refreshTimer.schedule(refreshTask, 20000);
        } else {
            if (refreshTask != null) {
                refreshTask.cancel();
            }
            refreshScheduled = false;
        }
    }

    /**
     * True only with a tab pager whose home module is at position 0 and a logged-in app service; a
     * null service counts as logged out.
     */
    private boolean isMainTabReady() {
        if (tabPager == null) {
            return false;
        }

        int homeIndex = tabPager.getModuleTmpPos("QFQ_INDEX");
        boolean loggedIn = ServiceManager.getAppService() != null
                && ServiceManager.getAppService().isLoggedIn();

        return homeIndex == 0 && loggedIn;
    }
}
