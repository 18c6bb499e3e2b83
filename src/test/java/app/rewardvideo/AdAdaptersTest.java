package app.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.AdManager2;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.AdVideoLoader;

/** The ad adapters through the ad stand-ins: reward video, full-screen video (Pangle and TopOn), interstitial, feed and banner. */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    private Activity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static AdRequestParams params(String code, int width, int height) {
        return new AdRequestParams.Builder().adCode(code).adViewAcceptedSize(width, height).build();
    }

    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        new RewardVideoController(params("reward", 1080, 1920), new AdInfo2("reward-id", "", 4), activity).showReward(new RewardAdController.RewardListener() {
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
    public void topOnFullScreenVideoIsShownAndClosed() {
        // the loader AdProvider.createVideoAd gives for a TopOn slot (AdLauncher, WebBridge.showRewardVideo)
        new AdConfigManager(params("video", 1080, 1920), new AdInfo2("video-id", "", 5), activity).showVideo(new AdVideoLoader.VideoCallback() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onAdVideoBarClick() { }
            public void onSkippedVideo() { }
            public void onVideoEvent(String adId) { events.add("close " + adId); }
            public void onError(int code, String message) { events.add("error " + code); }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "close video-id"), events);
    }

    @Test
    public void preloadWithoutAdConfigReportsAnError() {
        // no ad config came from the server, so the ad manager has no reward controller to preload
        List<Integer> codes = new ArrayList<>();
        new AdLoader(activity).closeAd("reward", new AdManager2.AdManagerCallback() {
            public void onSuccess() { codes.add(0); }
            public void onError(int code, String message) { codes.add(code); }
        });
        assertEquals(List.of(500), codes);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        new FullScreenVideoAdapter(params("full", 1080, 1920), new AdInfo2("full-id", "", 5), activity, true)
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
        new InterstitialAdAdapter(params("inter", 1080, 1920), new AdInfo2("inter-id", "", 3), activity)
                .setListener(new SplashAdController.SplashListener() {
                    public void onAdShow() { events.add("inter show"); }
                    public void onAdClicked() { }
                    public void onDismiss() { events.add("inter close"); }
                    public void onError(int code, String message) { events.add("inter error " + code); }
                });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inter show", "inter close"), events);
    }

    @Test
    public void feedAndBannerAdsAreShownInTheirContainers() {
        LinearLayout screen = new LinearLayout(activity);
        LinearLayout feedBox = new LinearLayout(activity);
        LinearLayout bannerBox = new LinearLayout(activity);
        screen.addView(feedBox);
        screen.addView(bannerBox);
        activity.setContentView(screen);
        AdRequestParams params = params("feed", 1000, 0);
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
