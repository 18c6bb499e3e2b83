package app.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.SplashAdController;

/** Full-screen video (Pangle) and interstitial (TopOn) through the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the adapters need no app start
public class FullScreenVideoAdapterTest {

    @Before
    public void emptyTheSharedAdCache() throws Exception {
        // the cache key's format is a hidden string, so all ad slots share one cache entry
        Field cache = ads.AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    private static AdRequestParams params(String code) {
        return new AdRequestParams.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new FullScreenVideoAdapter(params("full"), new AdInfo2("full-id", "", 5), activity, true)
                .requestAd(new AdCallbacks.FullScreenListener.FullScreenCallback() {
                    public void onAdShow(String ecpm) { events.add("full show"); }
                    public void onAdClicked() { }
                    public void onAdClose(String slotId) { events.add("full close"); }
                    public void onSkip() { }
                    public void onError(int code, String message) { events.add("full error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("full show", "full close"), events);
    }

    @Test
    public void interstitialIsShownAndClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        new InterstitialAdAdapter(params("inter"), new AdInfo2("inter-id", "", 3), activity)
                .setListener(new SplashAdController.SplashListener() {
                    public void onAdShow() { events.add("inter show"); }
                    public void onAdClicked() { }
                    public void onDismiss() { events.add("inter close"); }
                    public void onError(int code, String message) { events.add("inter error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inter show", "inter close"), events);
    }
}
