package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.AdBannerController;
import app.ad.sdk.AdSdk;
import app.rewardvideo.AdFactoryAdapter;
import app.rewardvideo.SplashAdAdapter;
import callbacks.AppManager;
import sdk.ads.splash.ui.SplashAdManager;
import sdk.ads.splash.ui.SplashCoverActivity;

/** The splash ad at app start: SplashCoverActivity asks the ad factory, the Pangle adapter shows the ad. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdJobTest {

    @Test
    public void splashHandsOverWhenNoAdIsConfigured() {
        // the app's start registers the ad factory (ServiceRegistry); the ad config comes from a server with a
        // hidden address, so no splash slot is known here
        assertTrue(AdSdk.getAdProvider() instanceof AdFactoryAdapter);
        List<Integer> finishCodes = new ArrayList<>();
        // The listener goes on before the activity is built, so a finish code sent during setup is
        // caught.
        SplashAdManager.getInstance().addListener(new AppManager() {
            @Override
            public void onFinish(int code) {
                finishCodes.add(code);
            }
        });
        SplashCoverActivity activity = Robolectric.buildActivity(SplashCoverActivity.class).setup().get();
        // The factory's answer arrives as posted work; idling runs it before the codes are read.
        shadowOf(Looper.getMainLooper()).idle();
        // 2: the factory had no ad for the slot
        assertEquals(List.of(2), finishCodes);
        // After handing over with code 2 the cover activity finishes itself.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pangleSplashIsShownInTheContainerThenClosed() {
        // The activity gets its container before start and resume, so the container is attached
        // when the window becomes visible.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        Activity activity = controller.get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        controller.start().resume().visible();
        // Robolectric's window session never tells the window it is shown; send that as the device's window manager does
        Object viewRoot = ReflectionHelpers.callInstanceMethod(container, "getViewRootImpl");
        ReflectionHelpers.callInstanceMethod(viewRoot, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // 100 ms lets the visibility change settle on the main looper before the ad is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AdRequestParams params = new AdRequestParams.Builder().adCode("splash").adViewAcceptedSize(1080, 1920).build();
        // a splash slot as the ad config gives it (the channel name is a hidden string, "" here)
        SplashAdAdapter ad = new SplashAdAdapter(params, new AdInfo2("887", "", 1), activity);
        List<String> events = new ArrayList<>();
        ad.showAd(container, new AdBannerController.AdStateListener() {
            // Reads the container's first child when the ad shows, so the adapter must already
            // have added a TextView there; its text is "Ad".
            public void onAdShow(String platform, String ecpm) { events.add("shown " + ((TextView) container.getChildAt(0)).getText()); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdClose() { events.add("closed"); }
            public void onSkip() { events.add("skipped"); }
            public void onTimeout() { events.add("timeout"); }
            public void onError(int code, String message) { events.add("error " + code); }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly these two events in this order: no click, skip, timeout or error may be
        // reported.
        assertEquals(List.of("shown Ad", "closed"), events);
    }
}
