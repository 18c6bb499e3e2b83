package sdk.ads.splash.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.newscan.speeddevice.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.base.common.core.AccountManager;
import app.device.main.ui.MainActivity;
import app.session.ResultListener;
import sdk.ads.splash.ui.DefaultSplashActivity;
import sdk.ads.splash.ui.SplashAdManager;

/** The splash the code starts over the main screen: SplashAdManager's login listener, DefaultSplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    /**
     * Robolectric only records a start, so this takes the application's next started intent,
     * checks it names DefaultSplashActivity and builds that screen from it.
     */
    private DefaultSplashActivity startedSplash(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(DefaultSplashActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DefaultSplashActivity> c = Robolectric.buildActivity(DefaultSplashActivity.class, intent);
        return c.setup().get();
    }

    @Test
    public void splashAfterSignInShowsNoAdAndHandsOverToMain() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // the start tried the sign-in: its refusal is the result the main screen waited for, so no splash
        List<Boolean> results = new ArrayList<>();
        // A listener added after the attempt is called at once with the stored result: a single
        // false.
        AccountManager.getInstance().addLoginListener(new ResultListener() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }

            @Override
            public void onError(String msg) {
            }
        });
        assertEquals(Collections.singletonList(false), results);
        // Drains every intent recorded so far, so startedSplash below sees only the one the
        // successful sign-in causes.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        // This success is what makes SplashAdManager's login listener start the splash.
        AccountManager.getInstance().notifyLoginResult(true, null);   // what a successful sign-in delivers
        DefaultSplashActivity splash = startedSplash(app);
        ShadowLooper.idleMainLooper();

        // signed in: the splash goes on to the ad, no splash slot without the server's ad config -> closes
        assertTrue(splash.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void signedOutSplashWeChatButtonWithoutAppId() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts the splash directly, with no main screen and no sign-in result yet.
        SplashAdManager.launchSplash(app);
        DefaultSplashActivity splash = startedSplash(app);
        View wx = splash.findViewById(R.id.btn_wx_login);
        // While the sign-in is pending, the progress shows and the button stays hidden.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ll_progress_container).getVisibility());
        assertEquals(View.GONE, wx.getVisibility());

        // The signed-out answer arrives through the main looper.
        AccountManager.getInstance().loginWithSavedToken(app);   // no saved token: signed out
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, wx.getVisibility());
        // not a login channel: no privacy box to tick
        assertEquals(View.GONE, splash.findViewById(R.id.cb_privacy).getVisibility());

        wx.performClick();
        ShadowLooper.idleMainLooper();
        // no WeChat app id without config: the login fails and the button is offered again
        assertEquals(3, AccountManager.getInstance().getLoginState());
        assertEquals(View.VISIBLE, wx.getVisibility());
        // A failed login keeps the splash open.
        assertFalse(splash.isFinishing());
    }
}
