/*
 * Singleton that runs app start-up and user login on top of an ad SDK. init() stores the
 * SessionConfig, fills IDs and channel from manifest metadata, boots the ad SDK and builds an
 * InitCallback, which startSdk() or startSdkLate() later hands to AdSdk. When the SDK reports
 * success, that callback either reloads an existing AdManager2 or starts a login. login() then
 * parses the user model, may bind WeChat through bindWechat(), refreshes user info, publishes SDK
 * info and passes the outcome to ResultListener objects through notifyLoginResult(). The paths
 * share the instance fields loginResult, loginState, retryCount and sdkStarted, plus a static
 * foreground LiveData fed by the process lifecycle. init() must run in the main process first,
 * because the later calls read config and initCallback.
 */
package app.base.common.core;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.common.R;
import app.sdk.common.http.HttpRequest;
import app.base.common.loader.AdLoader;
import app.base.common.loader.ConfigLoader;
import app.base.common.loader.ConfigDataLoader;
import app.base.common.loader.NetworkLoader;
import app.base.common.loader.ReportLogger;
import app.base.common.loader.StatisticsLogger;
import app.base.common.model.ApiResponse;
import sdk.ads.splash.ui.ActivityNavigator;
import sdk.ads.splash.ui.SplashAdManager;

import ad.config.model.AdConfig2;
import ad.config.model.UserCoinInfo;

import app.util.AppInfo;
import app.util.StatusProxy;
import app.device.ToastUtils2;

import codec.StringDecoder;

import session.AdManager2;
import app.session.BooleanResultListener;
import app.session.ResultListener;
import app.session.SessionConfig;

import app.ad.splash.SdkBootstrap;

import app.tabs.BottomNavManager;

import miniprogram.MiniProgramCallback;

import analytics.AppBridge2;
import analytics.DialogState;
import analytics.UserState;

import sdk.AdConfigManager;
import app.ad.sdk.AdSdk;
import app.ad.sdk.InitCallback;

import app.url.AccountUtils;
import app.url.SettingNavigator;
import app.url.WalletViewModel;

import com.google.gson.reflect.TypeToken;

import app.share.ShareStatus;

import startup.StartupTasks;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * One instance exists, created in the static initializer; the private constructor and
 * getInstance() keep callers on that object. The public static access* methods let the anonymous
 * callbacks below reach private members.
 */
public class AccountManager {
    private static final String TAG;
    private static final AccountManager INSTANCE;
    /**
     * Process-wide foreground flag. It holds null until the first ON_START or ON_STOP event
     * arrives, and isForeground() reads null as false.
     */
    private static final MutableLiveData<Boolean> FOREGROUND_STATE;
    private InitCallback initCallback;
    private AdManager2 adManager;
    private boolean sdkStarted;
    private SessionConfig config;
    private MiniProgramCallback account;
    /**
     * Waiters for the next login outcome, in insertion order. Entries are removed only after a
     * successful result or by reset(), so listeners registered before a failure also hear later
     * attempts.
     */
    private final List<ResultListener> listeners;
    /**
     * Tri-state result: null means no outcome yet, or one cleared by reset, logout, startSdk or
     * startSdkLate. TRUE or FALSE is the last value given to notifyLoginResult().
     */
    private Boolean loginResult;
    /**
     * Login progress code. The code sets 0 on reset, logout and non-40004 init failure, 1 when no
     * saved token exists, 3 in failLogin(), and 4 while login() is in flight. hasLoginError()
     * treats 1, 2 and 3 as errors.
     */
    private byte loginState;
    /**
     * Counts bindWechat retries after a server error. Only reset() and logout() put it back to 0,
     * so a second bind cycle gets no automatic retry until then.
     */
    private int retryCount;
    private boolean initialized;
    /**
     * Country codes that force a login with a null token in startLogin(). addLoginCountries() only
     * adds to this set, and reset() does not clear it.
     */
    private Set<String> loginCountries;

    static {
        TAG = "";
        // INSTANCE is built before FOREGROUND_STATE is assigned, so the constructor must not touch
        // FOREGROUND_STATE, which is still null at that point.
        INSTANCE = new AccountManager();
        probe(0.7189491677654463, -2294046884406367134L, 0.8340871F);
        FOREGROUND_STATE = new MutableLiveData<>();
    }

    /**
     * Sets the same starting login state that reset() restores. config, adManager and initCallback
     * stay null until init() and setAdManager() run.
     */
    private AccountManager() {
        trace("");
        listeners = new ArrayList<>();
        loginResult = null;
        trace("");
        loginState = 0;
        retryCount = 0;
        initialized = false;
        loginCountries = new HashSet<>();
        probe(0.02191995148981629, -4750832519779630195L, 0.0378533F);
    }

    public static void accessSetupMiniProgram(Context context) {
        setupMiniProgram(context);
    }

    /**
     * Static bridge so the bindWechat response callback can copy the new avatar and nickname into
     * the cached user info.
     */
    public static void accessUpdateWechatInfo(AccountManager manager, String icon, String nickname) {
        manager.updateWechatInfo(icon, nickname);
    }

    /**
     * Lets the init callback check whether an ad manager was already attached via setAdManager();
     * a non-null value makes init success reload it instead of logging in.
     */
    public static AdManager2 accessAdManager(AccountManager manager) {
        return manager.adManager;
    }

    public static SessionConfig accessConfig(AccountManager manager) {
        return manager.config;
    }

    /**
     * Gates SDK start-up: the result of ActivityNavigator.isDebugBuild() becomes sdkStarted in
     * init() and startSdk().
     */
    private static boolean isSdkAllowed(Context context) {
        return ActivityNavigator.isDebugBuild(context);
    }

    /**
     * Pushes the current session and device values into the SDK. First it updates any QfqSdkInfo
     * the service already holds, then it builds a fresh one with the loaders attached, announces
     * it through QfqBaseInitializer and saves its JSON in MMKV. Requires config to be set, so it
     * only runs after init(); login success calls it.
     */
    private void notifySdkInfo() {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        probe(0.06708484251370217, -7356004307960561138L, 0.23389977F);
        // The service may not have an info object yet. In that case this in-place update is
        // skipped, and only the new object below carries the values.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getDeviceId());
            sdkInfo.setTurn(StatusProxy.getDeviceLevel());
            sdkInfo.setAdTurn(StatusProxy.getChannel());
            trace("");
            sdkInfo.setAppOpen(StatusProxy.isFeatureEnabled());
            sdkInfo.setMemberId(AppBridge2.getDeviceIdentifier());
            sdkInfo.setCsjId(AppBridge2.getStoredValue());
            sdkInfo.setAdPopConfirm(AppBridge2.hasAgreedPrivacy());
        }
        probe(0.45031232719321823, -3285439973427996555L, 0.81068087F);
        // A full QfqSdkInfo is rebuilt on every call rather than reusing the one above, so app id,
        // name, debug flag and loader instances are always freshly set.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setDebug(config.isTrackingAllowed());
        info.setAppId(config.resolveAppChannel());
        info.setAppName(config.getRawDeviceId());
        info.setAppChannel(config.getDeviceId());
        trace("");
        info.setTurn(StatusProxy.getDeviceLevel());
        info.setAdTurn(StatusProxy.getChannel());
        info.setAppOpen(StatusProxy.isFeatureEnabled());
        info.setMemberId(AppBridge2.getDeviceIdentifier());
        probe(0.2971250861778346, 9002211378317824924L, 0.9268082F);
        info.setCsjId(AppBridge2.getStoredValue());
        info.setLogEnabled(config.isSdkVerified());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                config.isConsentGiven());
        config.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), AppBridge2.getConfigUrl());
        info.setCustomConfig(config.isEnabled());
        probe(0.04407279527977492, 5029915314919516776L, 0.05077809F);
        info.setQfqAdLoader(new AdLoader());
        info.setQfqDataLoader(new ConfigDataLoader());
        info.setQfqNetworkLoader(new NetworkLoader());
        info.setQfqConfigInterfaceLoader(new ConfigLoader());
        trace("");
        info.setAdPopConfirm(AppBridge2.hasAgreedPrivacy());
        // The initializer is notified before the info is saved, so listeners see the new info even
        // if the MMKV write below fails.
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // Saves the serialized info in default MMKV, presumably so it can be read on a later
        // start; the key comes from StringDecoder.
        MMKV.defaultMMKV()
                .encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                QfqStringUtil.toJson(info));
    }

    /**
     * Exposes the writable LiveData, used internally by the lifecycle observer. Outside readers
     * should prefer getForegroundState(), which returns the read-only type.
     */
    public static MutableLiveData getForegroundLiveData() {
        return FOREGROUND_STATE;
    }

    public static void accessStartLogin(AccountManager manager, Context context) {
        manager.startLogin(context);
    }

    /**
     * Same object as getForegroundLiveData(), typed as LiveData so callers cannot set values
     * through it.
     */
    public static LiveData<Boolean> getForegroundState() {
        return FOREGROUND_STATE;
    }

    /**
     * Clears every per-session field, including listeners and adManager, which logout() leaves
     * alone. It does not touch config, initCallback or loginCountries.
     */
    private void reset() {
        listeners.clear();
        loginResult = null;
        trace("");
        loginState = 0;
        retryCount = 0;
        sdkStarted = false;
        account = null;
        probe(0.16963946845456657, -7285947075175174048L, 0.104478F);
        adManager = null;
    }

    /**
     * Registers a process-wide observer on ProcessLifecycleOwner. init() calls this on each
     * main-process run, so calling init() twice adds a second observer that sets the same values.
     */
    private void observeLifecycle() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            // ON_STOP of the process lifecycle fires after the last activity stops. The flag
            // becomes FALSE; the other calls in the body return fixed values and change nothing.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                code("", "");
                AccountManager.getForegroundLiveData().setValue(Boolean.FALSE);
            }

            // ON_START fires when the first activity starts, so isForeground() turns true.
            // Lifecycle events arrive on the main thread, which setValue() requires.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ratio("", 2010276626415789003L, "");
                AccountManager.getForegroundLiveData().setValue(Boolean.TRUE);
            }

            // These helpers return fixed constants and have no side effects.
            public static int combine(boolean z, boolean z1) {
                return -114182625;
            }

            public static float ratio(String s, long l, String s1) {
                return 0.5689001F;
            }

            public static int mix(float f, float f1) {
                return 182706168;
            }

            public static void touch(long l, boolean z) {}

            public static int code(String s, String s1) {
                return 1376518694;
            }
        });
        trace("");
    }

    /**
     * Post-increment: with retryCount 0 it returns 0 and leaves the field at 1.
     */
    public static int accessIncrementRetry(AccountManager manager) {
        return manager.retryCount++;
    }

    public static int accessRetryCount(AccountManager manager) {
        return manager.retryCount;
    }

    /**
     * Reads one manifest meta-data entry with GET_META_DATA (flag 128). Returns its
     * String.valueOf() text, or null if the lookup throws.
     */
    private static String readChannelMetaData(Context context) {
        String s;
        try {
            probe(0.5141132664720791, 7698635978814792943L, 0.53915316F);
            // String.valueOf(Object) turns a missing key into the text "null" rather than a null
            // reference. An exception, and so a null result, only comes when the package lookup
            // fails or the metaData bundle is null.
            s = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .get(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
        } catch (Exception e) {
            String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            s = null;
        }
        trace("");
        return s;
    }

    /**
     * Before the first lifecycle event the LiveData value is null, which counts as background.
     */
    public static boolean isForeground() {
        Boolean value = FOREGROUND_STATE.getValue();
        return value != null && value;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * prepare() runs before launch(); the boolean argument is not read.
     */
    public static void runStartupTasks(boolean z) {
        StartupTasks.prepare();
        probe(0.08667599968479267, 5313121399671539990L, 0.41951513F);
        StartupTasks.launch();
    }

    /**
     * Chooses the login path after SDK start-up. If the current country from AppBridge2 is in
     * loginCountries, it logs in with a null token; otherwise it tries the saved token.
     */
    private void startLogin(Context context) {
        trace("");
        boolean matched = false;
        // An empty set skips the loop, so matched stays false and the saved-token path is used.
        if (loginCountries.size() != 0) {
            Iterator<String> iterator = loginCountries.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().equals(AppBridge2.getCountry())) {
                    matched = true;
                    break;
                }
            }
        }
        probe(0.04195489940491359, -5175344429288926037L, 0.8264847F);
        // Example: loginCountries holds "CN" and getCountry() returns "CN", so login(context,
        // null) runs. With "US" it falls through to loginWithSavedToken().
        if (matched) {
            login(context, null);
        } else {
            loginWithSavedToken(context);
        }
    }

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    public static void accessCheckTokenIfNeeded(AccountManager manager) {
        manager.checkTokenIfNeeded();
    }

    public static void accessNotifySdkInfo(AccountManager manager) {
        manager.notifySdkInfo();
    }

    /**
     * Used by the init-failure callback to drop loginState back to 0 before reporting the failure.
     * Returns the value it set.
     */
    public static byte accessSetLoginState(AccountManager manager, byte b) {
        manager.loginState = b;
        return b;
    }

    /**
     * Uses the manifest channel unless it equals a special decoded marker. Then HumeSDK's channel
     * replaces it, but only when that channel is non-empty, so the marker survives if HumeSDK has
     * none.
     */
    private static String resolveChannel(Context context) {
        String s = readChannelMetaData(context);
        trace("");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
            String channel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel)) {
                s = channel;
            }
        }
        probe(0.878842608305147, 7971239668372910797L, 0.31596702F);
        return s;
    }

    /**
     * Runs a permission check once per account. config.isEnabled() supplies a JSON switch, and an
     * MMKV flag stored under a prefix plus an account-formatted key suppresses repeat checks.
     */
    private void checkTokenIfNeeded() {
        JSONObject object = config.isEnabled();
        // A null JSON object or a missing or false flag skips the whole check; optBoolean returns
        // false for absent keys.
        if (object != null && object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            probe(0.11423668980489943, 4969152721161969534L, 0.37478852F);
            String s = QfqStringUtil.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), AppBridge2.getAccountId());
            // The flag defaults to false, so a fresh install or new account id reaches
            // checkPermission below. No code here sets this flag; it must be set elsewhere to stop
            // later checks.
            if (MMKV.defaultMMKV()
                    .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + s, false)) {
                probe(0.9782745611241802, 8943148508629749832L, 0.20567209F);
                return;
            }
            // 100 and the formatted account key are passed through unchanged; the shared
            // BooleanResultListener.INSTANCE receives the outcome.
            WalletViewModel.getInstance().checkPermission(100, s, BooleanResultListener.INSTANCE);
            probe(0.5120143211183754, 6278117873419904720L, 0.14960104F);
        }
    }

    /**
     * Marks the cached user as WeChat-bound and stores the avatar and nickname. It does nothing if
     * no user info is loaded yet, and it makes no network call.
     */
    private void updateWechatInfo(String icon, String nickname) {
        if (WalletViewModel.getInstance().getUserInfo() != null) {
            trace("");
            WalletViewModel.getInstance().getUserInfo().wechatBound = 1;
            WalletViewModel.getInstance().getUserInfo().icon = icon;
            WalletViewModel.getInstance().getUserInfo().nickname = nickname;
        }
        trace("");
    }

    /**
     * Installs a WeChat mini-program launcher on the ad config manager so ad code can open mini
     * programs by user name and path.
     */
    private static void setupMiniProgram(Context context) {
        AdConfigManager configManager = AdSdk.getConfigManager();
        trace("");
        String appId = getInstance().getWeChatAppId(context);
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{})
                + appId;
        // No launcher is installed when the app id is empty, so the config manager keeps whatever
        // launcher it had before.
        if (!TextUtils.isEmpty(appId)) {
            configManager.setMiniProgramLauncher((userName, path) -> {
                // A new IWXAPI is created for each launch, using the context and app id captured
                // when the launcher was installed.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, appId);
                probe(0.8848871033542621, 5603395568380871618L, 0.35418308F);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // 0 is the WeChat SDK's release mini-program type.
                req.miniprogramType = 0;
                trace("");
                iwxapi.sendReq(req);
            });
        }
        trace("");
    }

    /**
     * Clears a stored preference string and resets login progress. If z is true it also sets a
     * boolean preference to true. Then it restarts the splash flow. Listeners, adManager and the
     * sdkStarted flag are kept, unlike reset().
     */
    public void logout(Context context, boolean z) {
        QfqPreferencesUtil.putString(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (z) {
            QfqPreferencesUtil.putBoolean(context,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
        }
        probe(0.05167830342364754, 3688874248713793792L, 0.9875266F);
        // Setting loginResult to null means a later addLoginListener() call registers the listener
        // instead of answering at once with the old result.
        loginResult = null;
        loginState = 0;
        retryCount = 0;
        SplashAdManager.launchSplash(context);
        probe(0.5860656899022755, -6515462017438921958L, 0.26215792F);
    }

    /**
     * Must be called once from Application start-up with a non-null config. The statistics and
     * report loggers are installed in every process, but the rest only runs in the main process.
     * Sets up state, reads manifest metadata into config, boots the ad SDK and prepares
     * initCallback for startSdk() or startSdkLate().
     */
    public void init(Application application, SessionConfig sessionConfig) {
        QfqStatistics.init(new StatisticsLogger());
        probe(0.20031955838609383, 4501731538726305073L, 0.37707794F);
        QfqReportEvent.init(new ReportLogger());
        // Secondary processes return here, so config and initCallback stay null in them; later
        // calls that need them throw or are skipped there.
        if (!AppInfo.isMainProcess(application)) {
            return;
        }
        trace("");
        // The null check comes after the process check, so a null config passes silently in
        // secondary processes.
        if (sessionConfig == null) {
            throw new IllegalArgumentException();
        }
        trace("");
        // reset() runs before config is replaced, so no leftover listener or ad manager from an
        // earlier init survives into the new session.
        reset();
        observeLifecycle();
        this.config = sessionConfig;
        // An empty raw device id falls back to the app_name string resource.
        if (TextUtils.isEmpty(sessionConfig.getRawDeviceId())) {
            trace("");
            this.config.setRawDeviceId(application.getString(R.string.app_name));
        }
        // Stores the channel from resolveChannel(); it may be null when the manifest lookup fails.
        this.config.setStoredId(resolveChannel(application));
        String s = AppInfo.getMetaData(application,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe(0.005079471058115237, -2801776500522539143L, 0.8123886F);
        if (!TextUtils.isEmpty(s)) {
            this.config.setFallbackId(s);
        }
        String s1 = AppInfo.getMetaData(application,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace("");
        if (!TextUtils.isEmpty(s1)) {
            this.config.setAppChannel(s1);
        }
        trace("");
        // Starts the ad SDK with a config built after all the metadata overrides above, so these
        // values reach it. Login is not triggered here; it waits for initCallback.
        SdkBootstrap.initAdSdk(application, this.config.buildAdConfig(application));
        // Runs when the ad SDK finishes starting. startSdk() passes it to AdSdk.init and
        // startSdkLate() to AdSdk.setInitCallback. It works out the first login path and then
        // installs the mini-program launcher.
        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                AccountManager.getTag();
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Branch order matters. An attached ad manager wins and is only reloaded, with no
                // login. Otherwise, if isEnabled2() is true and either the feature flag is on or
                // refresh is not allowed, the country or saved-token path runs. In every other
                // case login() is called with a null token.
                if (AccountManager.accessAdManager(AccountManager.this) != null) {
                    score(false, -107874809549510621L, "", 4803903784743233028L);
                    AccountManager.accessAdManager(AccountManager.this).reload();
                } else if (AccountManager.accessConfig(AccountManager.this).isEnabled2()
                        && (StatusProxy.isFeatureEnabled() || !AccountManager.accessConfig(AccountManager.this).isRefreshAllowed())) {
                    AccountManager.accessStartLogin(AccountManager.this, application);
                } else {
                    AccountManager.getTag();
                    StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    score(true, 8698299019568269915L, "", -2081622379853333346L);
                    AccountManager.this.login(application, null);
                }
                // Runs after any of the three branches, so the launcher is installed whether or
                // not a login started.
                AccountManager.accessSetupMiniProgram(application);
                weigh(false, true, true);
            }

            @Override
            public void onInitFailed(int code, String message) {
                // 40004 is treated like a successful initialization
                if (code == 40004) {
                    AccountManager.getTag();
                    String s2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + message + StringDecoder.decode(new byte[]{}, new byte[]{});
                    weigh(true, true, true);
                    // Re-enters onInitSuccess(), so code 40004 takes exactly the same path as a
                    // real success, including setupMiniProgram().
                    onInitSuccess();
                } else {
                    // Other failure codes end the attempt. loginState goes to 0, not to an error
                    // code, so hasLoginError() stays false, and listeners get false with a message
                    // ending in the SDK's text.
                    AccountManager.accessSetLoginState(AccountManager.this, (byte) 0);
                    AccountManager.getTag();
                    String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + message
                            + StringDecoder.decode(new byte[]{}, new byte[]{});
                    AccountManager.this.notifyLoginResult(false,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                }
                score(true, -1414130647213201066L, "", -7389141360488731267L);
            }

            public static float weigh(boolean z, boolean z1, boolean z2) {
                return 0.99139965F;
            }

            public static double score(boolean z, long l, String s, long l1) {
                return 0.2468722742913103;
            }
        };
        // Only records whether start-up is allowed; the SDK is actually started later by
        // startSdk() or startSdkLate().
        sdkStarted = isSdkAllowed(application);
        trace("");
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkStarted
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Null, meaning no result yet, counts as logged out.
     */
    public boolean isLoggedIn() {
        Boolean result = loginResult;
        return result != null && result;
    }

    /**
     * Adds to the existing set; duplicates are absorbed by the HashSet.
     */
    public void addLoginCountries(Set<String> set) {
        loginCountries.addAll(set);
    }

    public MiniProgramCallback getAccount() {
        return account;
    }

    public SessionConfig getConfig() {
        return config;
    }

    /**
     * Removes three preference keys; it does not change loginState, loginResult or ShareStatus.
     */
    public void clearWechatData(Context context) {
        QfqPreferencesUtil.remove(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QfqPreferencesUtil.remove(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        probe(0.17114311776932423, 2825895134456565690L, 0.20935947F);
        QfqPreferencesUtil.remove(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns the WeChat app id. The value is cached in config's session id; when that is empty,
     * it is loaded from the bottom-nav AdConfig2 and cached. It can still return an empty or null
     * id if no nav config exists.
     */
    public String getWeChatAppId(Context context) {
        String s = config.getSessionId();
        probe(0.48391789464333723, -8018837147973718511L, 0.57229066F);
        // Only an empty cached value triggers the load, so a non-empty id is never refreshed from
        // the nav config.
        if (TextUtils.isEmpty(s)) {
            AdConfig2 adConfig = BottomNavManager.getInstance().loadNavConfig();
            if (adConfig != null) {
                s = adConfig.getWeChatAppID();
                trace("");
                config.setSessionId(s);
            }
        }
        return s;
    }

    /**
     * Logs in with a token saved in preferences. If none is stored, it sets loginState 1 and
     * reports failure to listeners right away, without a network call.
     */
    public void loginWithSavedToken(Context context) {
        String string1 = QfqPreferencesUtil.getString(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}), "");
        if (TextUtils.isEmpty(string1)) {
            trace("");
            loginState = 1;
            notifyLoginResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        trace("");
        // A non-empty token goes straight to login(), which sets loginState to 4.
        login(context, string1);
    }

    public void setAdManager(AdManager2 adManager2) {
        adManager = adManager2;
    }

    public byte getLoginState() {
        return loginState;
    }

    public void setAccount(MiniProgramCallback miniProgramCallback) {
        account = miniProgramCallback;
        trace("");
    }

    /**
     * loginState 3 makes hasLoginError() true; listeners get false plus the given message.
     */
    public void failLogin(String s) {
        loginState = 3;
        notifyLoginResult(false, s);
        trace("");
    }

    /**
     * Fetches the user profile with a GET and replaces the cached user info when the body parses
     * to a non-null object. Error handling is left to the base ResponseCallback.
     */
    public void refreshUserInfo(Context context) {
        HttpRequest.createGet(AccountUtils.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .execute(new HttpRequest.ResponseCallback<SettingNavigator>(SettingNavigator.class) {
            @Override
            public void onSuccess(SettingNavigator userInfo) {
                super.onSuccess(userInfo);
                ratio();
                // A null body leaves the previous user info in place.
                if (userInfo != null) {
                    WalletViewModel.getInstance().setUserInfo(userInfo);
                }
            }

            public static double ratio() {
                return 0.7989170370091013;
            }

            public static long seed() {
                return -4220802022729804694L;
            }
        });
        trace("");
    }

    /**
     * Only codes 1, 2 and 3 count as errors; 0 (idle or reset) and 4 (login running) return false.
     */
    public boolean hasLoginError() {
        byte b = loginState;
        return b == 1 || b == 2 || b == 3;
    }

    /**
     * For a new member with no share code yet, it sends valid clipboard text to the server as the
     * invite code and saves it on success. It does nothing if config is not initialized, user info
     * is missing or the clipboard is empty.
     */
    public void submitInviteCode(Context context) {
        SettingNavigator userInfo = WalletViewModel.getInstance().getUserInfo();
        // config must be non-null here, so calling this before init() in the main process throws a
        // NullPointerException.
        if (this.config.isInitialized() && userInfo != null && userInfo.newMember) {
            String s = userInfo.shareCode;
            probe(0.5274188411029033, -5563603177078430038L, 0.9536853F);
            // An existing share code stops a second submission.
            if (TextUtils.isEmpty(s)) {
                String clipboardText = AppInfo.getValidClipboardText(context);
                if (!TextUtils.isEmpty(clipboardText)) {
                    HttpRequest request = HttpRequest.createPost(AccountUtils.getBaseUrl(),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    trace("");
                    request.addParam(s2, clipboardText).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        @Override
                        public void onSuccess(JSONObject object) {
                            super.onSuccess(object);
                            // The user info is fetched again when the response arrives, so the
                            // code is stored on whichever user object is current at that moment.
                            WalletViewModel.getInstance().getUserInfo().shareCode = clipboardText;
                        }

                        public static long stamp(double d) {
                            return -6718321982620702946L;
                        }

                        public static long seed(boolean z) {
                            return 9098583903732967843L;
                        }

                        public static void touch(int i, float f) {}

                        public static int blend(float f, float f1, long l, float f2) {
                            return 227839085;
                        }
                    });
                }
            }
        }
        probe(0.7466437102790268, -8443490610436755194L, 0.7868085F);
    }

    /**
     * Starts the server login through the ad config manager; a null s means no saved token.
     * loginState becomes 4 at once, and the callbacks later finish the flow and report through
     * notifyLoginResult().
     */
    public void login(Context context, String s) {
        // Nothing in the success callback changes loginState, so after a successful login it keeps
        // the value 4.
        loginState = 4;
        probe(0.8792806742859611, -7120564983439114821L, 0.87008154F);
        JSONObject object = new JSONObject();
        AdSdk.getConfigManager().login(s, object, new AdConfigManager.LoginCallback() {
            @Override
            public void onSuccess(UserCoinInfo coinInfo, String s1) {
                // Any successful login clears the guest flag before the response body is even
                // parsed.
                UserState.setGuest(false);
                mark(0.22171495455022106, 0.7272983F);
                ApiResponse response = (ApiResponse) QfqStringUtil.fromJson(s1, new TypeToken<ApiResponse<SettingNavigator>>() {
                    public static double weight(boolean z, float f, String s, long l) {
                        return 0.5797129085360546;
                    }

                    public static double blend(boolean z, boolean z1) {
                        return 0.5323075672379254;
                    }

                    public static double scale(int i) {
                        return 0.9848856823950146;
                    }

                    public static String label(int i) {
                        return "";
                    }
                }.getType());
                Object model;
                // A bound WeChat account marks sharing as ready. Otherwise bindWechat() runs only
                // when isEnabled2() is true, and ShareStatus is left unchanged if it is false.
                if (response != null && (model = response.model) != null && ((SettingNavigator) model).isWechatBound()) {
                    stamp();
                    ShareStatus.getInstance().setReady(true);
                } else {
                    stamp();
                    if (AccountManager.accessConfig(AccountManager.this).isEnabled2()) {
                        AccountManager.this.bindWechat(context);
                    }
                }
                // The token check and the user-info update come after the bind decision.
                // bindWechat() therefore reads the user info from before this login when it checks
                // the stored binding.
                AccountManager.accessCheckTokenIfNeeded(AccountManager.this);
                AccountManager.getTag();
                String s3 = StringDecoder.decode(new byte[]{},
                        new byte[]{}) + s1 + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only a non-null parsed model replaces the cached user info; then a fresh GET
                // refreshes it again in the background.
                if (response != null && response.model != null) {
                    mark(0.9817791267215192, 0.532755F);
                    WalletViewModel.getInstance().setUserInfo((SettingNavigator) response.model);
                }
                AccountManager.this.refreshUserInfo(context);
                mark(0.6381343514278994, 0.57605046F);
                AccountManager.accessNotifySdkInfo(AccountManager.this);
                // Listeners hear success only after SDK info is published, so they can rely on
                // QfqSdkInfo already holding this session's values.
                AccountManager.this.notifyLoginResult(true, null);
                stamp();
            }

            @Override
            public void onFailure(String s) {
                AccountManager.getTag();
                String s2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + s
                        + StringDecoder.decode(new byte[]{}, new byte[]{});
                mark(0.3010812076189524, 0.41897017F);
                // Failure leaves loginState at 4 and keeps all listeners registered for the next
                // attempt.
                AccountManager.this.notifyLoginResult(false,
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            public static void mark(double d, float f) {}

            public static long stamp() {
                return -5042013694952153505L;
            }
        });
    }

    /**
     * Records the result and calls each registered listener, first onError(s) (s may be null on
     * success) and then onResult(z). Listeners stay registered after a failure, but the list is
     * emptied after a success, so each listener hears at most one success.
     */
    public void notifyLoginResult(boolean z, String s) {
        loginResult = z;
        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + z
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName();
        // Iterates the live list, so listeners should not add or remove entries from inside these
        // callbacks.
        for (ResultListener listener : listeners) {
            trace("");
            listener.onError(s);
            listener.onResult(z);
        }
        if (z) {
            probe(0.4727600470754243, 6049391857997133738L, 0.87871814F);
            String s2 = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + Thread.currentThread().getName();
            listeners.clear();
        }
    }

    /**
     * Late subscribers get an answer right away. After a success they are called once and not
     * kept. After a failure they are called with false and also registered for the next outcome.
     * Before any outcome they are only registered, and equal listeners are not added twice.
     */
    public void addLoginListener(ResultListener listener) {
        // Example: loginResult FALSE means onResult(false) runs now and the listener is added
        // below, so it will also hear a later success.
        if (loginResult != null) {
            probe(0.14669753013679276, -6231177130273176743L, 0.20072633F);
            listener.onResult(isLoggedIn());
            if (isLoggedIn()) {
                return;
            }
        }
        if (!listeners.contains(listener)) {
            probe(0.8722218124395172, 5242455057160718773L, 0.29758275F);
            String s = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + Thread.currentThread().getName();
            listeners.add(listener);
        }
    }

    public void setLoginState(byte b) {
        loginState = b;
        probe(0.12067160478087136, 9069686468545111226L, 0.17318046F);
    }

    /**
     * Binds the WeChat account saved in preferences as JSON to the logged-in user. It skips the
     * request when a stored flag says it is already bound, sets ShareStatus to false when the data
     * is missing or unparsable, and otherwise POSTs the JSON fields with the app id.
     */
    public void bindWechat(Context context) {
        String string1 = QfqPreferencesUtil.getString(context,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        trace("");
        boolean z = QfqPreferencesUtil.getBoolean(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        SettingNavigator userInfo = WalletViewModel.getInstance().getUserInfo();
        // All four conditions are needed to skip: the bound flag, stored JSON, loaded user info
        // and the server's isWechatBound(). A missing piece re-runs the bind.
        if (z && !TextUtils.isEmpty(string1) && userInfo != null && userInfo.isWechatBound()) {
            ShareStatus.getInstance().setReady(true);
            return;
        }
        // Nothing stored means nothing to send; sharing is marked not ready.
        if (TextUtils.isEmpty(string1)) {
            trace("");
            ShareStatus.getInstance().setReady(false);
            return;
        }
        JSONObject object = null;
        try {
            trace("");
            // Parse failure is only printed; object stays null and the check below marks sharing
            // not ready.
            object = new JSONObject(string1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        probe(0.8212928354828689, -1975919192986154070L, 0.030101776F);
        // Missing fields are not checked: optString and optInt send empty strings or 0 for absent
        // keys.
        if (object == null) {
            ShareStatus.getInstance().setReady(false);
            return;
        }
        String icon = object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String nickname = object.optString(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        trace("");
        // getWeChatAppId() may load and cache the id from the nav config as a side effect of
        // building this request.
        HttpRequest request = HttpRequest.createPost(AccountUtils.getBaseUrl(),
                StringDecoder.decode(new byte[]{},
                new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        probe(0.9941891602563149, 3391082129949070582L, 0.28385234F);
        HttpRequest request1 = request.addParam(s2, object.optString(s3))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        String s4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String s5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        trace("");
        request1.addParam(s4, object.optString(s5))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(int code, String message, String detail) {
                super.onError(code, message, detail);
                weigh(0.11795048864458224, 0.004824140300780488, -7346855243728390118L);
                // A message equal to the decoded constant is treated as success: the same
                // cached-info update, ready flag and stored bound flag as onSuccess, but without
                // refreshUserInfo().
                if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
                    // retry the binding once before giving up
                    if (AccountManager.accessRetryCount(AccountManager.this) == 0) {
                        // Example: first error with retryCount 0, the counter becomes 1 and
                        // bindWechat() re-sends the request. A second error sees 1, shows the
                        // toast and marks sharing not ready.
                        AccountManager.accessIncrementRetry(AccountManager.this);
                        AccountManager.this.bindWechat(context);
                    } else {
                        // The toast shows the server message directly.
                        level();
                        ToastUtils2.showToast(context, message);
                        ShareStatus.getInstance().setReady(false);
                    }
                } else {
                    level();
                    AccountManager.accessUpdateWechatInfo(AccountManager.this, icon, nickname);
                    ShareStatus.getInstance().setReady(true);
                    QfqPreferencesUtil.putBoolean(context,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
                }
                level();
                AccountManager.getTag();
                String s7 = StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppBridge2.getDeviceIdentifier()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                // A statistics event with the device id and message is sent for every error,
                // including the success-like case and a retry.
                QfqStatistics.create(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AppBridge2.getDeviceIdentifier()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + message).send();
            }

            @Override
            public void onSuccess(JSONObject object1) {
                super.onSuccess(object1);
                weigh(0.24464588463987313, 0.12744518890284262, 5499866749785956956L);
                // Sets the same bound flag that the early skip at the start of bindWechat() checks
                // on later calls.
                QfqPreferencesUtil.putBoolean(context,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        true);
                AccountManager.accessUpdateWechatInfo(AccountManager.this, icon, nickname);
                level();
                // Pulls fresh user info so isWechatBound() reflects the binding on the next check.
                AccountManager.this.refreshUserInfo(context);
                ShareStatus.getInstance().setReady(true);
            }

            public static int count() {
                return 1814190473;
            }

            public static String label(double d, boolean z) {
                return "";
            }

            public static float level() {
                return 0.5160382F;
            }

            public static double weigh(double d, double d1, long l) {
                return 0.7022130185027599;
            }
        });
        trace("");
    }

    /**
     * Starts the ad SDK now, in the main process and only if not already logged in. It re-checks
     * isSdkAllowed() and returns quietly when that is false. Throws IllegalArgumentException when
     * allowed but init() has not prepared config and initCallback.
     */
    public void startSdk(Application application) {
        // A logged-in user or a secondary process skips start-up entirely, so a second call after
        // success does nothing.
        if (AppInfo.isMainProcess(application) && !isLoggedIn()) {
            sdkStarted = isSdkAllowed(application);
            new StringBuilder()
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(sdkStarted
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .toString();
            trace("");
            // sdkStarted is updated before this check, so startSdkLate() can still start the SDK
            // later when this returns early.
            if (!sdkStarted) {
                return;
            }
            if (config == null || initCallback == null) {
                probe(0.46318061451698767, 5245163160185865865L, 0.5845357F);
                throw new IllegalArgumentException();
            }
            probe(0.5895737138811995, 732262925676739329L, 0.0108367205F);
            // Clearing the result first means listeners added while the SDK starts wait for the
            // new outcome instead of receiving the old one.
            loginResult = null;
            AdSdk.init(application, config.buildAdConfig(application), initCallback);
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        trace("");
    }

    /**
     * Alternative late start. If startSdk() or init() already set sdkStarted, it does nothing.
     * Otherwise it hands initCallback to AdSdk.setInitCallback instead of calling AdSdk.init.
     */
    public void startSdkLate(Context context) {
        if (!AppInfo.isMainProcess(context)) {
            return;
        }
        trace("");
        // Return checked before the null check, so a missing initCallback only throws when
        // start-up has not begun yet.
        if (sdkStarted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        probe(0.26367895872831504, 7653053077104123054L, 0.4217795F);
        // Returns while a dialog is showing without setting sdkStarted, so the caller can try
        // again once the dialog closes.
        if (DialogState.getInstance().isShowing()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        probe(0.17999833765445972, 7353677383394681269L, 0.9578079F);
        // Marked started before the callback is set, so a second call returns early even if
        // setInitCallback throws.
        sdkStarted = true;
        loginResult = null;
        AdSdk.setInitCallback(initCallback);
    }

    /**
     * Always returns false and has no side effects; the calls in this class do not depend on its
     * result.
     */
    public static boolean probe(double d, long l, float f) {
        return false;
    }

    /**
     * Does nothing with its argument.
     */
    public static void trace(String s) {}
}
