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
import app.ad.sdk.AdManager2;
import app.ad.sdk.RewardAdController;

/** Reward video: watched through the Pangle stand-in, rewarded, closed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the adapters need no app start
public class RewardVideoControllerTest {

    @Before
    public void emptyTheSharedAdCache() throws Exception {
        // the cache key's format is a hidden string, so all ad slots share one cache entry
        Field cache = ads.AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void videoIsShownRewardedAndClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestParams params = new AdRequestParams.Builder().adCode("reward").adViewAcceptedSize(1080, 1920).build();
        List<String> events = new ArrayList<>();
        new RewardVideoController(params, new AdInfo2("reward-id", "", 4), activity).showReward(new RewardAdController.RewardListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onRewardVerify() { events.add("reward"); }
            public void onDownloadFinished() { }
            public void onInstalled() { }
            public void onSkippedVideo() { events.add("skip"); }
            public void onAdVideoBarClick() { }
            public void onRewardResult(int code, String message) { }
            public void onRewardEvent(String slotId) { events.add("close"); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void preloadWithoutAdConfigReportsAnError() {
        // no ad config came from the server, so the ad manager has no reward controller to preload
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        new AdLoader(activity).closeAd("reward", new AdManager2.AdManagerCallback() {
            public void onSuccess() { codes.add(0); }
            public void onError(int code, String message) { codes.add(code); }
        });
        assertEquals(List.of(500), codes);
    }
}
