/*
 * Registers the app-wide Application hooks that BaseSplashApplication builds on: a foreground
 * listener, the session configuration, the home screen class, the splash settings, SDK start-up
 * and the tab list. onCreate registers a listener that posts a red-dot refresh CloseEvent on the
 * default EventBus whenever the app returns to the foreground. createConfig builds the
 * SessionConfig in three chained builder stages and embeds the JSON from buildPushExtras. initSdk
 * starts the ad delegate, history database, payment, VIP and ad-config singletons in a fixed order
 * after the base start-up.
 */
package ref7.ebvt9.htlnd7.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ref7.ebvt9.htlnd7.ui.web.WebActivity;

import sdk.ads.splash.ui.SplashConfig;

import org.greenrobot.eventbus.EventBus;

import app.session.SessionConfig;

import app.tabs.TabItem;

import app.history.AdConfig;
import app.history.VipManager;
import app.history.HistoryDbManager;

import app.payment.PayManager;

import protocol.DefaultAdDelegate;

import event.CloseEvent;

import app.splash.BaseSplashApplication;

public class MainApplication extends BaseSplashApplication {

    /**
     * Holds the Intent passed to setIntent; within this class it is only handed back by getIntent.
     */
    private Intent intent;
    public boolean isReady;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        placeholderFloat();
        // Anonymous listener for app status changes: only onForeground does work here, and
        // onBackground is deliberately empty.
        Utils.OnAppStatusChangedListener onAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Each return to the foreground posts a CloseEvent keyed "REFRESH_RED_DOT" with
                // TRUE, so any EventBus subscriber to CloseEvent can refresh its badge state.
                CloseEvent message = new CloseEvent("REFRESH_RED_DOT", Boolean.TRUE);
                EventBus.getDefault().post(message);
                placeholderFloatFlag(false);
            }

            public static String placeholderString(int first, String text, int second) { return "lkbhpqlay"; }
            public static float placeholderFloatFlag(boolean flag) { return 0.845354F; }
            public static void placeholderVoidFloat(float f) { }

            @Override
            public void onBackground(Activity activity) {

            }
        };
        // Without this registration with AppUtils, onForeground would never fire and no refresh
        // event would be posted.
        AppUtils.registerAppStatusChangedListener(onAppStatusChangedListener);
        placeholderFloat();
    }

    @Override
    public SessionConfig createConfig() {
        // A new builder is made per call, so each createConfig call yields an independent
        // SessionConfig.
        SessionConfig.SessionConfigBuilder builder = new SessionConfig.SessionConfigBuilder();
        placeholderFloat();
        // First stage sets the identity fields and turns tracking and opt-in off.
        SessionConfig.SessionConfigBuilder keyedBuilder = builder.withFallbackId("YOUR_APP_ID")
                .withAppChannel("YOUR_APP_KEY")
                .withTrackingAllowed(false)
                .withOptIn(false);
        placeholderFloat();
        // Second stage adds host, personalization and verification flags, plus the push extras
        // JSON under the "umeng_push" key.
        SessionConfig.SessionConfigBuilder extrasBuilder = keyedBuilder
                .withApiHost("8A:A1:AB:1E:02:D6:45:6D:38:77:58:DA:B2:66:DE:6C")
                .withPersonalized(true)
                .withSdkVerified(false)
                .withExtra("umeng_push", buildPushExtras());
        placeholderFloat();
        // The final stage enables the session and sets an empty page URL; nothing is applied until
        // build runs.
        return extrasBuilder.withAvailable(true)
                .withPageUrl("")
                .withTrackingAllowed(false)
                .build();
    }

    @Override
    public Class getHomeClass() {
        // The base class receives WebActivity as the screen to open as home.
        return WebActivity.class;
    }

    public void setIntent(Intent intent){
        this.intent = intent;
    }

    @Override
    public SplashConfig getSdkConfig() {
        // Starts from the base class's splash config, making a new one if that is null, so callers
        // always get a non-null config with the logic-load flag set to true.
        SplashConfig splashConfig = super.getSdkConfig();
        placeholderFloat();
        if (null == splashConfig) {
            splashConfig = new SplashConfig();
        }
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    @Override
    public void initSdk() {
        // The base SDK start-up runs first, so the modules below start after it.
        super.initSdk();
        placeholderFloat();
        DefaultAdDelegate.init();
        // The history database is opened with the application context, so it does not hold on to a
        // single Activity.
        HistoryDbManager.getInstance().initDatabase(getApplicationContext());
        placeholderFloat();
        PayManager.getInstance().start();
        // Asks for VIP info with a null argument, so the result is not handled in this class.
        VipManager.getInstance().requestVipInfo(null);
        placeholderFloat();
        AdConfig.getInstance().fetchConfig();
        placeholderFloat();
    }

    @Override
    public void initBusinessModules() {
    }

    @Override
    public void initUi() {

    }

    public Intent getIntent() {
        return intent;
    }

    public static float placeholderFloat() { return 0.4495722F; }

    @Override
    public List<TabItem> getProviders() {
        // Builds a new list on each call holding exactly one tab item with fixed arguments.
        List<TabItem> providers = new ArrayList<>();
        placeholderFloat();

        providers.add(
                new TabItem(
                        null,
                        "QFQ_AI",
                        null,
                        false,
                        "更多",
                        false,
                        "pub_identify_4_dot_bg",
                        null,
                        false,
                        "3"
                ));

        return providers;
    }

    /**
     * Builds the JSON attached to the session config: a single "resourcePackageName" entry holding
     * this app's package name.
     */
    public JSONObject buildPushExtras(){
        JSONObject extras = new JSONObject();
        try {
            extras.put("resourcePackageName", "ref7.ebvt9.htlnd7");
        } catch (JSONException e) {
            e.printStackTrace();
            // If the put fails, the object is returned without the key rather than throwing.
            return extras;
        }
        placeholderFloat();
        return extras;
    }
}
