/*
 * Coordinates full-screen splash ads through one singleton created when the class loads. init
 * loads a SplashConfig from preferences. setupLifecycle can relaunch the splash activity when the
 * app returns to the foreground after a long absence, and launchSplashForCode checks and starts
 * that activity. The splash screen then calls a showAd variant, which builds an ad request sized
 * to the container, arms a main-thread timeout and hands an AdStateListener to the banner
 * controller. Every outcome ends in finish, which clears the showing and requesting flags and
 * passes an integer code to each registered AppManager before removing it; the stub helper calls
 * return fixed values or do nothing.
 */
package sdk.ads.splash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.base.common.core.AccountManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.sdk.core.splash.ui.SplashActivity;

import ad.config.model.AdRequestParams;

import app.util.ActivityLauncher;
import app.util.AppInfo;
import utils.FeatureGate;

import callbacks.AdLoader2;
import callbacks.AppManager;
import callbacks.SplashOnLoginListener;

import strings.StringDecoder;

import analytics.AppBridge2;

import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The constructor is private, so getInstance() is the only way to reach the shared state below.
 */
public class SplashAdManager {
    private static final String TAG;
    private static final SplashAdManager INSTANCE;
    public static final String PRIMARY_AD_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String SECONDARY_AD_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TERTIARY_AD_CODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private SplashConfig config;
    /**
     * Holds the System.nanoTime() value taken at the last process ON_STOP. A value of 0 means no
     * background period is being measured, and onForeground sets it back to 0 on every return.
     */
    private long backgroundTime;
    /**
     * Optional gate consulted by launchSplashForCode; when it is null, every code passes this
     * check.
     */
    private AdLoader2 checker;
    /**
     * Holds the code of the last counted impression, which getAdCode uses to pick the next code.
     * It stays null until onAdShow or setCurrentCode assigns it.
     */
    private String currentCode;
    /**
     * Holds one-shot subscribers: dispatchAdShow notifies them and keeps them, while finish
     * notifies them and then empties the list.
     */
    private final List<AppManager> listeners = new ArrayList();
    /**
     * The what value that marks the load timeout in handler. hasMessages on it tells loadAndShowAd
     * whether a first-attempt load is still in flight.
     */
    private static final int TIMEOUT_WHAT = 46;
    /**
     * Preferences key under which the JSON form of SplashConfig is cached; loadConfig reads it.
     */
    private static final String CONFIG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        stubVoid(false, -1972116701, 6482197663208755567L, 0.14555891197470372);
        TAG = SplashAdManager.class.getSimpleName();
        stubVoid(false, 377223629, -4985540060499930562L, 0.3847688632080216);
        // Eager singleton built at class load; getInstance returns it.
        INSTANCE = new SplashAdManager();
    }

    /**
     * Set when an ad is handed to the controller and cleared by finish or by the activity's
     * ON_DESTROY. While it is true, onForeground does not relaunch the splash.
     */
    private boolean showing = false;
    private int state = 1;
    /**
     * Bound to the main looper, so the timeout runs finish on the UI thread whichever thread armed
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Reaching here means neither an impression nor finish cancelled the timeout in time,
            // so the session ends with code 4. finish skips cancelTimeout for that code because
            // this message has already been delivered.
            if (msg.what == SplashAdManager.TIMEOUT_WHAT) {
                handlerStubDouble(-879026810);
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.this.finish(4);
            }
        }

        public static int handlerStubInt(float f, boolean z) {
            return 1890969157;
        }

        public static double handlerStubDouble(int i) {
            return 0.7004881754101905;
        }

        public static void handlerStubVoid(String s, int i) {}
    };
    /**
     * Set when onForeground launches a splash and cleared on an impression or in finish; callers
     * read it through isRequesting.
     */
    private boolean requesting = false;

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setChecker(AdLoader2 checker) {
        this.checker = checker;
        stubString("", 1942718074, -6547262872741556944L, "");
    }

    public AdLoader2 getChecker() {
        return this.checker;
    }

    private SplashAdManager() {
        stubVoid(true, 440084712, -9180134104612961900L, 0.5068060603534533);
        stubRatio("", "");
        stubRatio("", "");
    }

    public SplashConfig getConfig() {
        return this.config;
    }

    /**
     * Falls back to 15000 when there is no config or the configured value is not positive. For
     * example, loadSplashTimeout 0 gives 15000 and 8000 gives 8000.
     */
    public long getSplashTimeout() {
        SplashConfig splashConfig = this.config;
        return (splashConfig == null || splashConfig.getLoadSplashTimeout() <= 0) ? 15000L : this.config.getLoadSplashTimeout();
    }

    /**
     * Returns early outside the main process, leaving config null there. In the main process it
     * loads the config first, then registers a SplashOnLoginListener built from this manager and
     * the application.
     */
    public void init(Application context, SplashConfig config) {
        if (!AppInfo.isMainProcess(context)) {
            stubVoid(false, 2114262535, 4297938132083555426L, 0.5009970739656692);
            return;
        }
        loadConfig(context, config);
        AccountManager.getInstance().addLoginListener(new SplashOnLoginListener(this, context));
        stubFloat(-6250044696539882290L, "");
    }

    /**
     * Passes a null config, so loadConfig uses the cached one or else a new SplashConfig.
     */
    public void initDefault(Application application) {
        init(application, null);
    }

    /**
     * A config cached in preferences takes precedence over the argument. The argument is used only
     * when the cache yields no object, and a new SplashConfig is the last fallback, so this.config
     * is never null afterwards.
     */
    private void loadConfig(Context context, SplashConfig config) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String cache = QfqPreferencesUtil.getString(context, CONFIG_KEY);
        stubDouble(0.3914672F, true, 0.5960888974954455);
        SplashConfig tmpConfig = QfqStringUtil.fromJson(cache, SplashConfig.class);
        if (tmpConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            config = tmpConfig;
        }
        if (config == null) {
            stubDouble(0.30456018F, false, 0.044678313736706166);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            config = new SplashConfig();
        }
        this.config = config;
        stubRatio("", "");
    }

    public void setupLifecycle(Application context, boolean isEnable) {
        registerLifecycleObserver(context, isEnable);
    }

    /**
     * Adds the process-wide observer only when the caller's flag and FeatureGate are both true.
     * Otherwise a return to the foreground never relaunches the splash.
     */
    private void registerLifecycleObserver(final Application context, boolean isEnable) {
        if (isEnable && FeatureGate.isFeatureEnabled()) {
            stubRatio("", "");
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                // ProcessLifecycleOwner sends ON_STOP when the whole app leaves the foreground;
                // the timestamp taken here feeds isTimeoutExceeded.
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashAdManager.getTag();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    SplashAdManager.this.backgroundTime = System.nanoTime();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashAdManager.getTag();
                    String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + SplashAdManager.this.showing;
                    // Relaunches only when all of these hold: the user is logged in, stayed away
                    // longer than the configured maximum, no ad is showing and SplashActivity is
                    // not already active. The code passed alternates through getAdCode.
                    if (AccountManager.getInstance().isLoggedIn() && SplashAdManager.this.isTimeoutExceeded() && !SplashAdManager.this.showing
                            && !SplashActivity.isActive) {
                        foregroundStubLong(0.3523407441541112);
                        SplashAdManager.this.requesting = true;
                        SplashAdManager.launchSplashForCode(context, SplashAdManager.this.getAdCode());
                    }
                    // Cleared on every return, whether or not a splash was launched, so
                    // isTimeoutExceeded stays false until the next ON_STOP.
                    SplashAdManager.this.backgroundTime = 0L;
                    foregroundStubInt();
                }

                public static long foregroundStubLong(double d) {
                    return -1308333271449940268L;
                }

                public static float foregroundStubFloat() {
                    return 0.47488624F;
                }

                public static int foregroundStubInt() {
                    return 1599772333;
                }
            });
        }
        stubDouble(0.1708923F, true, 0.10428318190579733);
    }

    /**
     * Returns false when the config lacks timeout support or no background time is recorded.
     * Otherwise it converts the elapsed nanoseconds to milliseconds and compares strictly. For
     * example, 5,000,000,000 ns elapsed gives 5000, which exceeds a maximum of 3000 but not one of
     * 5000.
     */
    public boolean isTimeoutExceeded() {
        SplashConfig splashConfig = this.config;
        if (splashConfig == null || !splashConfig.isSupportTimeoutStarted()) {
            stubRatio("", "");
            return false;
        } else if (this.backgroundTime == 0) {
            return false;
        } else {
            long time = (System.nanoTime() - this.backgroundTime) / 1000000L;
            stubRatio("", "");
            return time > this.config.getMaxTimeout();
        }
    }

    /**
     * This and the static methods below let code holding the instance write its private fields or
     * reach private methods. Each setter returns the value it stored.
     */
    public static boolean setShowingFor(SplashAdManager splashAdManager, boolean showing) {
        splashAdManager.showing = showing;
        return showing;
    }

    public static boolean isShowing(SplashAdManager splashAdManager) {
        return splashAdManager.showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        stubVoid(true, 1802961323, -805291353082069264L, 0.8508763113111207);
    }

    public static boolean setRequesting(SplashAdManager splashAdManager, boolean requesting) {
        splashAdManager.requesting = requesting;
        return requesting;
    }

    public boolean isRequesting() {
        return this.requesting;
    }

    public static String setCurrentCode(SplashAdManager splashAdManager, String currentCode) {
        splashAdManager.currentCode = currentCode;
        return currentCode;
    }

    public static long setBackgroundTime(SplashAdManager splashAdManager, long backgroundTime) {
        splashAdManager.backgroundTime = backgroundTime;
        return backgroundTime;
    }

    /**
     * Forwards to dispatchAdShow, which also cancels the pending timeout.
     */
    public static void notifyAdShow(SplashAdManager splashAdManager, String adCode, String campaignId, String creativeId) {
        splashAdManager.dispatchAdShow(adCode, campaignId, creativeId);
    }

    /**
     * Forwards every argument unchanged to loadAndShowAd, including a non-null tertiary code that
     * skips arming the timeout.
     */
    public static void reloadAd(SplashAdManager splashAdManager, Activity activity, ViewGroup container, String adCode, String tertiaryAdCode, boolean isOtherSplash) {
        splashAdManager.loadAndShowAd(activity, container, adCode, tertiaryAdCode, isOtherSplash);
    }

    /**
     * Same as showAd with isOtherSplash set to true.
     */
    public void showAdDefault(Activity activity, ViewGroup container, String adCode) {
        showAd(activity, container, adCode, true);
        stubRatio("", "");
    }

    /**
     * Passes no tertiary code, so the load arms the timeout and goes through createExpressAd.
     */
    public void showAd(Activity activity, ViewGroup container, String adCode, boolean isOtherSplash) {
        loadAndShowAd(activity, container, adCode, null, isOtherSplash);
        stubVoid(false, 1300334564, -2596951813092725246L, 0.6908573163152988);
    }

    /**
     * When showTertiaryAd is true, a decoded id is passed as the tertiary code, so this load arms
     * no timeout of its own and uses createExpressAdWithId.
     */
    public void showAdWithOptions(Activity activity, ViewGroup container, String adCode, boolean isOtherSplash, boolean showTertiaryAd) {
        loadAndShowAd(activity, container, adCode, showTertiaryAd ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null, isOtherSplash);
        stubDouble(0.71862876F, true, 0.69098497043661);
    }

    /**
     * Loads one splash ad into the container and wires its callbacks. The first attempt, with no
     * tertiaryAdCode, arms the timeout, and an error on that attempt retries once with a tertiary
     * code.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadAndShowAd(final Activity activity, final ViewGroup container, final String adCode, final String tertiaryAdCode, final boolean isOtherSplash) {
        // A code the AdManager ignores ends the session at once with code 0, before any controller
        // is created.
        if (AdManager.getInstance().isIgnoreAd(adCode)) {
            stubDouble(0.4751042F, true, 0.2855649690462383);
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, tertiaryAdCode);
            finish(0);
            return;
        }
        stubRatio("", "");
        // The usable height is the screen height plus the navigation bar minus the container's
        // bottom padding. For example, 2340 + 126 - 200 = 2266.
        int realContainerHeight = (QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AppBridge2.getNavigationBarHeight(activity)) - container.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode, tertiaryAdCode, realContainerHeight);
        AdRequestParams.Builder builder = new AdRequestParams.Builder().adCode(adCode);
        stubRatio("", "");
        AdRequestParams request = builder.adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), realContainerHeight).isOtherSplash(isOtherSplash).build();
        final AdBannerController bannerController;
        // An empty or null tertiary code means this is a first attempt.
        if (TextUtils.isEmpty(tertiaryAdCode)) {
            stubDouble(0.90817106F, true, 0.1829550242735004);
            // A load is already pending its timeout
            if (this.handler.hasMessages(TIMEOUT_WHAT)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Returning here leaves the earlier load and its timeout in charge, and this call
                // puts nothing into the container.
                return;
            }
            // Armed before the controller is created, so if the controller comes back null,
            // finish(2) is what removes the message.
            this.handler.sendEmptyMessageDelayed(TIMEOUT_WHAT, getSplashTimeout());
            stubString("", 1748311765, 7866681297468615996L, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            bannerController = AdSdk.getAdProvider().createExpressAd(request, activity);
        } else {
            // Tertiary attempts schedule no timeout; any message armed by an earlier attempt keeps
            // running and still covers them.
            bannerController = AdSdk.getAdProvider().createExpressAdWithId(request, tertiaryAdCode, activity);
        }
        stubString("", -81256013, 2555604091503035353L, "");
        // No controller means no ad can load, so the session ends with code 2.
        if (bannerController == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finish(2);
            return;
        }
        stubString("", -1670309705, 5140880713829674703L, "");
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        // Caching is requested only when a config exists and asks for it.
        boolean shouldCache = this.config != null && this.config.isShouldCache();
        stubRatio("", "");
        // Set before showAd so that a foreground return during loading does not launch a second
        // splash.
        this.showing = true;
        bannerController.showAd(container, new AdBannerController.AdStateListener() {
            @Override
            public void onError(int i, String message) {
                SplashAdManager.getTag();
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                listenerStubInt(-510517316, false, 0.7013693257770852, -5679773761165985304L);
                if (TextUtils.isEmpty(tertiaryAdCode)) {
                    SplashAdManager.this.loadAndShowAd(activity, container, adCode,
                            StringDecoder.decode(new byte[]{}, new byte[]{}), isOtherSplash);
                } else {
                    listenerStubFloat();
                    SplashAdManager.this.finish(2);
                }
            }

            @Override
            public void onAdShow(String campaignId, String creativeId) {
                SplashAdManager.getTag();
                String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + adCode;
                listenerStubInt(330723805, true, 0.6846186143927881, 4619304974088194695L);
                SplashAdManager.this.requesting = false;
                if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    SplashAdManager.this.currentCode = adCode;
                } else if (adCode.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    SplashAdManager.this.currentCode = adCode;
                }
                listenerStubFlag();
                SplashAdManager.this.dispatchAdShow(adCode, campaignId, creativeId);
            }

            @Override
            public void onAdClose() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.this.finish(1);
                listenerStubFloat();
            }

            @Override
            public void onSkip() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listenerStubInt(1021087508, false, 0.4616968721039002, 4925901910518796844L);
                SplashAdManager.this.finish(0);
            }

            @Override
            public void onTimeout() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listenerStubInt(-2126895256, true, 0.8736296831213808, -2200610357585470673L);
                SplashAdManager.this.finish(1);
            }

            @Override
            public void onAdClicked() {
                SplashAdManager.getTag();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                listenerStubFlag();
            }

            public static boolean listenerStubFlag() {
                return true;
            }

            public static float listenerStubFloat() {
                return 0.3630829F;
            }

            public static void listenerStubVoid() {}

            public static int listenerStubInt(int i, boolean z, double d, long l) {
                return 698692255;
            }

            public static String listenerStubString(boolean z, float f, int i) {
                return "";
            }
        }, shouldCache);
        stubFloat(2773626395321314418L, "");
        // Only ComponentActivity exposes a Lifecycle here, so for other activities the controller
        // is released only through code outside this method.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                    // On destroy, the observer removes itself first and then releases the
                    // controller. It clears showing so a later foreground return can relaunch the
                    // splash even if finish never ran.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        observerStubFlag(-7097576165261224102L, 0.3349697F, 0.342236616710368);
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        bannerController.destroy();
                        if (SplashAdManager.this.showing) {
                            SplashAdManager.this.showing = false;
                        }
                        SplashAdManager.getTag();
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    observerStubInt(1468879481);
                }

                public static float observerStubFloat() {
                    return 0.07122022F;
                }

                public static int observerStubInt(int i) {
                    return -2138933116;
                }

                public static boolean observerStubFlag(long l, float f, double d) {
                    return true;
                }
            });
        }
        stubDouble(0.44070107F, false, 0.42077041843633545);
    }

    /**
     * The impression stops the load timeout. Listeners are notified but stay registered for the
     * finish that follows.
     */
    private void dispatchAdShow(String adCode, String campaignId, String creativeId) {
        cancelTimeout();
        stubDouble(0.6731573F, false, 0.180762579084359);
        for (AppManager listener : this.listeners) {
            listener.onAdShow(adCode, campaignId, creativeId);
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears every message and callback on this handler, not only
     * TIMEOUT_WHAT entries.
     */
    private void cancelTimeout() {
        if (!this.handler.hasMessages(TIMEOUT_WHAT)) {
            stubDouble(0.76543146F, true, 0.4342042788705841);
        } else {
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Ignores null and any listener already in the list, so each listener receives each event at
     * most once per session.
     */
    public void addListener(AppManager listener) {
        if (listener == null) {
            stubRatio("", "");
        } else if (this.listeners.contains(listener)) {
            return;
        } else {
            stubString("", 1062784725, 1370160528992679170L, "");
            StringDecoder.decode(new byte[]{}, new byte[]{});
            this.listeners.add(listener);
        }
    }

    /**
     * Same null and duplicate checks as addListener. An index outside 0 to size() makes
     * ArrayList.add throw IndexOutOfBoundsException.
     */
    public void addListenerAt(int index, AppManager listener) {
        if (listener == null) {
            return;
        }
        stubString("", 293897381, 43781873046666945L, "");
        if (this.listeners.contains(listener)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        stubString("", 36757934, -1665132831265539518L, "");
        this.listeners.add(index, listener);
    }

    /**
     * Codes used in this class are 0 for ignored or skipped ads, 1 for a close or controller
     * timeout, 2 for a failed load, 3 for a refused launch and 4 for the handler timeout.
     */
    public void finish(int errorCode) {
        this.showing = false;
        stubVoid(false, -1588258343, 2731808068646232496L, 0.01525221301760682);
        this.requesting = false;
        if (errorCode != 4) {
            cancelTimeout();
        }
        // Each listener is notified once and then dropped
        Iterator<AppManager> it = this.listeners.iterator();
        while (true) {
            stubDouble(0.09281623F, true, 0.5638728510719041);
            if (!it.hasNext()) {
                break;
            }
            it.next().onFinish(errorCode);
            // Removing through the iterator rather than the list keeps this loop free of
            // ConcurrentModificationException.
            it.remove();
        }
        stubVoid(true, -1232855448, 7799640283592248925L, 0.927544054623619);
    }

    /**
     * A null code skips the whitelist check and is passed as null to the checker and to
     * isIgnoreAd.
     */
    public static void launchSplash(Context activity) {
        launchSplashForCode(activity, null);
        stubDouble(0.6512376F, true, 0.27910651744750437);
    }

    public static void launchSplashForCode(Context context, String campaignCode) {
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + campaignCode;
        stubDouble(0.87007517F, false, 0.21770716276838986);
        // Only the primary and secondary codes are matched against the whitelist. For them, a top
        // activity whose class name is in IQfqModule.splashWhiteList suppresses the launch.
        if (PRIMARY_AD_CODE.equals(campaignCode) || SECONDARY_AD_CODE.equals(campaignCode)) {
            ComponentName topComponent = ActivityLauncher.getTopComponent(context);
            if (topComponent != null) {
                stubVoid(true, -1044304015, 2889176166803155417L, 0.668919203994586);
                String classNameStr = topComponent.getClassName();
                String classLogText = StringDecoder.decode(new byte[]{}, new byte[]{}) + classNameStr;
                for (String splashWhiteClass : IQfqModule.splashWhiteList) {
                    if (splashWhiteClass.equals(classNameStr)) {
                        stubVoid(true, -1354255237, 5729339379110148825L, 0.7331122956826818);
                        // Returns without calling finish, so any registered listeners remain for a
                        // later session.
                        return;
                    }
                }
            }
        }
        stubRatio("", "");
        AdLoader2 checker = getInstance().getChecker();
        // A checker that refuses the code ends the session with code 3; with no checker, the
        // launch continues.
        if (checker != null && !checker.isAllowed(campaignCode)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            stubString("", 669129289, -2558651482225985087L, "");
            getInstance().finish(3);
            return;
        }
        stubDouble(0.7922936F, false, 0.49975969529025355);
        if (AdManager.getInstance().isIgnoreAd(campaignCode)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), campaignCode);
            getInstance().finish(3);
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), campaignCode);
        stubString("", -1251135483, 6455457843080818216L, "");
        // getConfig() is non-null only after init has run in the main process; the target activity
        // class comes from that config.
        Intent intent = new Intent(context, getInstance().getConfig().getSplashActivity());
        // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, which is paired with
        // overridePendingTransition(0, 0) below so the splash appears without a transition.
        intent.addFlags(65536);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        stubString("", -187530254, -2399950647659249524L, "");
        // Only an Activity context can override its pending transition; other contexts rely on the
        // intent flag alone.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the same set that launchSplashForCode checks against.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    // Alternates between the primary and secondary code, starting with the primary one
    public String getAdCode() {
        String logText = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.currentCode;
        stubString("", 1836595365, -4736661656811032071L, "");
        String code = this.currentCode;
        if (code == null) {
            return PRIMARY_AD_CODE;
        }
        String primary = PRIMARY_AD_CODE;
        // When currentCode equals the secondary code, or any value other than the primary code,
        // the primary code comes back.
        return code.equals(primary) ? SECONDARY_AD_CODE : primary;
    }

    /**
     * Returns the instance created in the static block; it never returns null once the class has
     * loaded.
     */
    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    // No-op filler; returns a fixed value.
    public static double stubDouble(float f, boolean z, double d) {
        return 0.7607132121186835;
    }

    // No-op filler; returns a fixed value.
    public static float stubFloat(long l, String s) {
        return 0.6445424F;
    }

    // No-op filler; returns a fixed value.
    public static String stubString(String s, int i, long l, String s1) {
        return "";
    }

    // No-op filler.
    public static void stubVoid(boolean z, int i, long l, double d) {}

    // No-op filler; returns a fixed value.
    public static float stubRatio(String s, String s1) {
        return 0.91898996F;
    }
}
