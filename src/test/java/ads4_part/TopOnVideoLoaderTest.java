package ads4_part;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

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
import app.ad.sdk.AdVideoLoader;
import app.rewardvideo.AdConfigManager;

/** The full-screen video loader AdProvider.createVideoAd gives for a TopOn slot (AdLauncher, WebBridge.showRewardVideo). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the loader needs no app start
public class TopOnVideoLoaderTest {

    @Test
    public void topOnFullScreenVideoIsShownAndClosed() throws Exception {
        // the cache key's format is a hidden string, so all ad slots share one cache entry
        Field cache = ads.AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequestParams params = new AdRequestParams.Builder().adCode("video").adViewAcceptedSize(1080, 1920).build();
        List<String> events = new ArrayList<>();
        new AdConfigManager(params, new AdInfo2("video-id", "", 5), activity).showVideo(new AdVideoLoader.VideoCallback() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdVideoBarClick() { }
            public void onSkippedVideo() { }
            public void onVideoEvent(String adId) { events.add("close " + adId); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "close video-id"), events);
    }
}
