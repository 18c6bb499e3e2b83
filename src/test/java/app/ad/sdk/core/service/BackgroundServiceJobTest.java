package app.ad.sdk.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;
import app.ad.sdk.core.service.BackgroundService;
import app.base.common.core.AccountManager;
import app.device.main.ui.MainActivity;
import app.tabs.BottomNavManager;

/** The main screen starts the background ad service once signed in, when the server's config says mg = "1". */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServiceJobTest {

    /**
     * The managers are singletons that outlive one test in the same run, so each field set here is
     * reset by reflection; the field names must match the classes.
     */
    @After
    public void clearConfig() {
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", null);
        ReflectionHelpers.setField(AccountManager.getInstance(), "loginResult", null);
        // the main screen keeps the config it read; later tests start without one
        ReflectionHelpers.setField(BottomNavManager.getInstance(), "navConfig", null);
        BottomNavManager.getInstance().setNavigationList(null);
    }

    @Test
    public void mainScreenStartsTheServiceAfterSignInWhenTheConfigAsks() {
        // the answer the (hidden) config address would give, with the welfare flag mg = "1"
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        AdConfig2 template = new AdConfig2();
        template.setMg("1");
        model.setTemplate(template);
        // configModel is set before MainActivity is built, so the screen reads mg = "1" when it
        // starts.
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the posted main-thread work, so a service start would already be recorded if one
        // happened.
        ShadowLooper.idleMainLooper();
        // not signed in (the sign-in stand-in's answer): the main screen waits, no service yet
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // the test's own sign-in result: the main screen finishes its setup and starts the service
        AccountManager.getInstance().notifyLoginResult(true, "");
        // The start after sign-in is posted, so the looper is idled before the started service is
        // read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(BackgroundService.class.getName(), started.getComponent().getClassName());

        // the service starts and stops the com.mg.ad manager (stand-in) without failing
        Robolectric.buildService(BackgroundService.class, started).create().destroy();
        // The activity ends here, before @After resets the shared managers.
        controller.destroy();
    }
}
