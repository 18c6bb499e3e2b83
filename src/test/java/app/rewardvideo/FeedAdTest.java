package app.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import app.ad.sdk.NativeExpressController;

/** Feed (express) and banner ads placed into the containers of a screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the adapters need no app start
public class FeedAdTest {

    @Before
    public void emptyTheSharedAdCache() throws Exception {
        // the cache key's format is a hidden string, so all ad slots share one cache entry
        Field cache = ads.AdLoader2.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void feedAndBannerAdsAreShownInTheirContainers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout screen = new LinearLayout(activity);
        LinearLayout feedBox = new LinearLayout(activity);
        LinearLayout bannerBox = new LinearLayout(activity);
        screen.addView(feedBox);
        screen.addView(bannerBox);
        activity.setContentView(screen);
        AdRequestParams params = new AdRequestParams.Builder().adCode("feed").adViewAcceptedSize(1000, 0).build();
        List<String> events = new ArrayList<>();
        new SettingNavigator(params, new AdInfo2("feed-id", "", 0), activity)
                .loadNativeExpress(feedBox, new NativeExpressController.NativeExpressListener() {
                    public void onAdShow() { events.add("feed show"); }
                    public void onAdClicked() { }
                    public void onError(int code, String message) { events.add("feed error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        new BannerExpressAdController(params, new AdInfo2("banner-id", "", 2), activity)
                .loadAd(bannerBox, new AdCallbacks.BannerLoader.LoadCallback() {
                    public void onAdShow() { events.add("banner show"); }
                    public void onAdClicked() { }
                    public void onAdClose() { }
                    public void onError(int code, String message) { events.add("banner error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("feed show", "banner show"), events);
        assertEquals("Ad", ((TextView) feedBox.getChildAt(0)).getText().toString());
        assertEquals("Ad", ((TextView) bannerBox.getChildAt(0)).getText().toString());
    }
}
