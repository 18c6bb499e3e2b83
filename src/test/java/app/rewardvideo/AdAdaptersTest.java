/*
 * Drives the app's ad adapters and its ad service under Robolectric. Each callback is recorded as
 * a string in events, and most tests compare the whole ordered list at the end. A plain Activity
 * is built before each test. After each test, the ad configuration on AdManager2 and the account's
 * login result are cleared by reflection, since both sit on singletons shared across tests. Tests
 * that swap the AdSdk provider restore it in a finally block. Most flows idle the main looper
 * before asserting, so callbacks the adapters posted have run.
 */
package app.rewardvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigResponse;
import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.AdManager2;
import app.ad.sdk.NativeExpressController;
import app.ad.sdk.RewardAdController;
import app.ad.sdk.SplashAdController;
import app.ad.sdk.AdVideoLoader;
import app.base.common.core.AccountManager;
import app.popup.PopupBuilder;
import app.share.api.ServiceManager;
import app.share.api.SplashService;
import sdk.ads.splash.ui.DefaultSplashActivity;

/** The ad adapters through the ad stand-ins: reward video, full-screen video (Pangle and TopOn), interstitial, feed and banner;
 * the app's ad service with the slots of the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    private Activity activity;
    /**
     * JUnit makes a new instance of the class for each test, so this log starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void openScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void forgetServerAnswerAndSignIn() {
        // Clearing these singleton fields keeps one test's server answer or sign-in from changing
        // another test's path.
        ReflectionHelpers.setField(ads.sdk.AdManager2.getInstance(), "configModel", null);
        ReflectionHelpers.setField(AccountManager.getInstance(), "loginResult", null);
    }

    private static AdRequestParams params(String code, int width, int height) {
        // width and height are the accepted ad view size; the feed tests pass a height of 0.
        return new AdRequestParams.Builder().adCode(code).adViewAcceptedSize(width, height).build();
    }

    private RewardAdController.RewardListener recordingRewardListener() {
        // Logs show, reward, skip, close and error in call order; download, install, bar-click and
        // result callbacks are ignored, so only the lifecycle order is compared.
        return new RewardAdController.RewardListener() {
            public void onAdShow(String ecpm) { events.add("show"); }
            public void onRewardVerify() { events.add("reward"); }
            public void onDownloadFinished() { }
            public void onInstalled() { }
            public void onSkippedVideo() { events.add("skip"); }
            public void onAdVideoBarClick() { }
            public void onRewardResult(int code, String message) { }
            public void onRewardEvent(String slotId) { events.add("close"); }
            public void onError(int code, String message) { events.add("error " + code); }
        };
    }

    @Test
    public void rewardVideoIsShownRewardedAndClosed() {
        new RewardVideoController(params("reward", 1080, 1920), new AdInfo2("reward-id", "", 4), activity).showReward(recordingRewardListener());
        shadowOf(Looper.getMainLooper()).idle();
        // The list must be exactly show, reward and close, so an extra skip or error event fails
        // the test.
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
        // The looper is never idled here, so closeAd must answer onError with 500 during the call
        // itself.
        new AdLoader(activity).closeAd("reward", new AdManager2.AdManagerCallback() {
            public void onSuccess() { codes.add(0); }
            public void onError(int code, String message) { codes.add(code); }
        });
        assertEquals(List.of(500), codes);
    }

    @Test
    public void fullScreenVideoIsShownAndClosed() {
        // requestAd loads and shows in one call; after idling, show then close are expected, with
        // no error.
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
        // Only setListener is called, yet show and dismiss are expected after idling, so setting
        // the listener drives the whole flow.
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
        // Both containers sit in a layout set as the activity's content, so the ads are added to
        // attached views.
        activity.setContentView(screen);
        // One params object, 1000 wide and 0 high, serves both the feed and the banner.
        AdRequestParams params = params("feed", 1000, 0);
        new SettingNavigator(params, new AdInfo2("feed-id", "", 0), activity)
                .loadNativeExpress(feedBox, new NativeExpressController.NativeExpressListener() {
                    public void onAdShow() { events.add("feed show"); }
                    public void onAdClicked() { }
                    public void onError(int code, String message) { events.add("feed error " + code); }
                });
        // Idling between the two loads puts the feed's callbacks ahead of the banner's in the
        // list.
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
        // Each container's first child must be a TextView reading Ad.
        assertEquals("Ad", ((TextView) feedBox.getChildAt(0)).getText().toString());
        assertEquals("Ad", ((TextView) bannerBox.getChildAt(0)).getText().toString());
    }

    /** The text of the placeholder that covers the screen. */
    private String shownAd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Views added later to android.R.id.content sit on top, so the last child is taken as the
        // covering placeholder.
        return ((TextView) content.getChildAt(content.getChildCount() - 1)).getText().toString();
    }

    private app.ads2.AdCallbacks.VideoCallback video(String name) {
        return new app.ads2.AdCallbacks.VideoCallback() {
            // Logs the covering view's text when the video shows, and the closed flag when it
            // answers, each prefixed by the slot name.
            public void onVideoShow(String adCode) { events.add(name + " " + shownAd()); }
            public void onResponse(boolean closed, String adCode) { events.add(name + " closed " + closed); }
        };
    }

    /**
     * Clears ads.AdLoader2's static cache map by reflection, so the next kind loads afresh instead
     * of taking a cached ad.
     */
    private static void emptyLoaderCache() {
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(ads.AdLoader2.class, "cache")).clear();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // Robolectric then marks its windows shown, as a device's window manager does
    public void adServiceShowsTheSlotsOfTheServersAnswer() {
        // the server's ad answer (hidden address): a slot of each kind on one platform, whose name is hidden ("")
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        // The answer lists, as strings, one code per kind on a single platform: reward 4,
        // full-screen 5, interaction 7, splash 1.
        model.setSwitchTo(1);
        AdConfigResponse.PlatformBean platform = new AdConfigResponse.PlatformBean();
        platform.setChannel("");
        platform.setReward("4");
        platform.setFullscreen("5");
        platform.setInteractionfull("7");
        platform.setSplash("1");
        model.setPlatform(List.of(platform));
        ReflectionHelpers.setField(ads.sdk.AdManager2.getInstance(), "configModel", model);
        // Each setter below starts one kind of ad for the slot named in its PopupBuilder, then the
        // looper is idled so it shows and closes.
        SplashService service = ServiceManager.getSplashService();

        // each kind from an empty loader cache: the cache key's format is hidden (""), so all slots share one entry,
        // and a second kind would take the first kind's next ad and throw on its class (README)
        service.setShowListener(new PopupBuilder(activity, "video"), video("video"));
        shadowOf(Looper.getMainLooper()).idle();
        emptyLoaderCache();
        service.setRewardListener(new PopupBuilder(activity, "interstitial"), new app.ads2.AdCallbacks.SplashCallback() {
            public void onAdShow() { events.add("interstitial " + shownAd()); }
            public void onError(int code, String message) { events.add("interstitial error " + code); }
            public void onResponse(boolean closed, String adCode) { events.add("interstitial closed " + closed); }
        });
        shadowOf(Looper.getMainLooper()).idle();

        emptyLoaderCache();
        service.setAdListener(new PopupBuilder(activity, "reward"), video("reward"));
        shadowOf(Looper.getMainLooper()).idle();
        // Emptied after every kind, including the last, so the splash also starts from an empty
        // cache.
        emptyLoaderCache();

        // the splash page shows its ad to a signed-in user (the test's own sign-in; it starts the cold-start splash)
        AccountManager.getInstance().notifyLoginResult(true, null);
        // The loop drains every activity already started, so the next started intent after
        // initSplash is the splash page's.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
        service.initSplash(activity, "splash", new app.ads2.AdCallbacks.FeedbackCallback() {
            public void onStateChanged(int state) { events.add("splash closed " + state); }
            public void onEvent(String adCode, String campaign, String creative) { events.add("splash " + adCode); }
        });
        Intent splashPage = shadowOf(activity).getNextStartedActivity();
        // The splash activity is built from the intent initSplash started, then idled so it can
        // load, show and finish.
        Activity splash = Robolectric.buildActivity(DefaultSplashActivity.class, splashPage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The list fixes the order of the kinds and that each closed with true; the splash reports
        // its slot code, then state 1 when it closes.
        assertEquals(List.of("video Ad", "video closed true", "interstitial Ad", "interstitial closed true",
                "reward Ad", "reward closed true", "splash splash", "splash closed 1"), events);
        ViewGroup splashBox = splash.findViewById(com.sdk.core.R.id.splash_container);
        assertEquals("Ad", ((TextView) splashBox.getChildAt(0)).getText().toString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void pageOpenedWithoutAdFlagIsNotMarkedAsAd() {
        new ActivityNavigator().openWithFlag(activity, "pop", false);
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The extra is read with a default of true, so false means the extra was written as false
        // rather than left out.
        assertEquals(false, page.getBooleanExtra(strings.StringDecoder.decode(new byte[]{}, new byte[]{}), true));
    }

    @Test
    public void skippedRewardVideoIsNotReportedAsComplete() {
        // a reward controller whose user skips the video and then closes it
        app.ad.sdk.AdProvider previous = app.ad.sdk.AdSdk.getAdProvider();
        AdFactoryAdapter provider = new AdFactoryAdapter() {
            @Override
            public RewardAdController createRewardAdLoader(AdRequestParams params, Activity activity) {
                return new RewardAdController() {
                    public void setRewardListener(RewardListener l) { }
                    public void loadReward(RewardListener l, boolean preload) { showReward(l); }
                    // The controller shows, reports a skip, then fires onRewardEvent, which ends
                    // the video.
                    public void showReward(RewardListener l) { l.onAdShow("0"); l.onSkippedVideo(); l.onRewardEvent("reward-id"); }
                };
            }
        };
        // configure installs the provider for the whole process, which is why the finally block
        // puts the previous one back by reflection.
        app.ad.sdk.AdSdk.getInstance().configure(null, provider);
        try {
            provider.preloadAd(activity, "reward", new app.ad.sdk.AdVideoEvents() {
            public void onVideoShow() { events.add("show"); }
            public void onVideoComplete() { events.add("complete"); }
            });
        } finally {
            ReflectionHelpers.setStaticField(app.ad.sdk.AdSdk.class, "adProvider", previous);
        }
        // Only show is expected: after a skip, the close must not be reported as onVideoComplete.
        assertEquals(List.of("show"), events);
    }

    @Test
    public void feedAdWithoutCallbackIsShown() {
        app.ad.sdk.AdProvider previous = app.ad.sdk.AdSdk.getAdProvider();
        app.ad.sdk.AdSdk.getInstance().configure(null, new AdFactoryAdapter() {
            @Override
            public app.ad.sdk.NativeAd2 createNativeAd(AdRequestParams params, Activity activity) {
                // Every native ad request gets a TtFeedAdAdapter, so loadFeedAdIntoGroup goes
                // through it.
                return new TtFeedAdAdapter(params, new AdInfo2("feed-id", "", 0), activity);
            }
        });
        LinearLayout feedBox = new LinearLayout(activity);
        activity.setContentView(feedBox);
        try {
            // The final argument, the callback, is null; the test checks that an ad view is still
            // added to feedBox.
            app.ads.loader.facade.AdLoaderFacade.loadFeedAdIntoGroup(activity, 0, feedBox, false, 1000, 500, "feed", null);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ReflectionHelpers.setStaticField(app.ad.sdk.AdSdk.class, "adProvider", previous);
        }
        assertTrue(feedBox.getChildCount() > 0);
    }

    @Test
    public void getOriginalityStyleWithoutAdConfigIsTheDefault() {
        // With configModel cleared, the style for the feed slot must fall back to 0.
        assertEquals(0, app.device.AdDispatcher.getOriginalityStyle("feed", "csj"));
    }

    @Test
    public void dialogWithUnknownFlagAnswersThePassedListener() {
        // A flag matching no case still has to answer the given listener, with onDialogResult
        // only, and during the call, since the looper is not idled.
        new AdLauncher().showDialog(activity, 3, "{}", new app.ad.sdk.DialogController.DialogCallbackListener() {
            public void onDialogClose() { events.add("close"); }
            public void onDialogResult(String result) { events.add("result"); }
        });
        assertEquals(List.of("result"), events);
    }

    @Test
    public void eventWithoutAdCodeIsReported() {
        RewardVideoController reporter = new RewardVideoController(params("reward", 1080, 1920), new AdInfo2("reward-id", "", 4), activity);
        // The controller's own request is passed; a null entry in its methodNameList afterwards
        // shows the event was recorded with the null argument rather than dropped.
        reporter.reportDefault(reporter.request, "close", null, "");
        assertTrue(((List<?>) ReflectionHelpers.getField(reporter.request, "methodNameList")).contains(null));
    }

    @Test
    public void topOnRewardVideoIsShownRewardedAndClosed() {
        new RewardVideoAdapter(params("reward", 1080, 1920), new AdInfo2("reward-id", "", 4), activity).showReward(recordingRewardListener());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void splashWithoutContainerReportsAnError() {
        // A null container must make showAd answer onError with 12103 only, with no show or close.
        new SplashAdAdapter(params("splash", 1080, 1920), new AdInfo2("splash-id", "", 1), activity).showAd(null, new AdCallbacks.AdBannerController.AdStateListener() {
            public void onAdShow(String platform, String ecpm) { events.add("show"); }
            public void onAdClicked() { }
            public void onAdClose() { events.add("close"); }
            public void onSkip() { }
            public void onTimeout() { }
            public void onError(int code, String message) { events.add("error " + code); }
        }, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("error 12103"), events);
    }

    @Test
    public void feedAdRenderRendersTheLoadedAd() {
        ValueHolder<com.bytedance.sdk.openadsdk.TTFeedAd> loaded = new ValueHolder<>();
        // The proxy logs every method name called on the ad and returns null, so events shows
        // exactly which calls render makes.
        loaded.setValue((com.bytedance.sdk.openadsdk.TTFeedAd) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{com.bytedance.sdk.openadsdk.TTFeedAd.class}, (ad, method, args) -> { events.add(method.getName()); return null; }));
        TtFeedAdAdapter feed = new TtFeedAdAdapter(params("feed", 1000, 0), new AdInfo2("feed-id", "", 0), activity);
        feed.deliverSuccess(loaded, null);
        feed.render();
        // render must fetch the mediation manager and then call render on the loaded ad, in that
        // order.
        assertEquals(List.of("getMediationManager", "render"), events);
    }

    @Test
    public void loadingShowsAgainForALoadAfterAFinishedOne() {
        loading.AdManager2.AdController session = ads.sdk.AdManager2.getInstance().createController(activity);
        session.clearState();
        session.finish();
        session.clearState();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // After clearState, finish and clearState again, the content frame's last child, the
        // loading view, must be visible once more.
        assertEquals(View.VISIBLE, content.getChildAt(content.getChildCount() - 1).getVisibility());
    }

    @Test
    public void waterfallShownASecondTimePicksAnAdAgain() {
        // no slot codes and no server ad answer: each of the four candidates fails, so each showing falls back and errors
        WaterfallAd waterfall = new WaterfallAd(activity, null, null);
        app.ad.sdk.AdListener2.AdEvents listener = new app.ad.sdk.AdListener2.AdEvents() {
            public void onSkippedVideo() { }
            public void onAdShow(String id) { }
            public void onAdClose(ad.config.model.AdCacheInfo info) { }
            public void onError(int code, String message) { events.add("error " + code); }
            public void onClick() { }
        };
        waterfall.showAd(listener, false);
        waterfall.loadAd(listener);
        assertEquals(List.of("error -1", "error -1"), events);
    }

    @Test
    public void splashLoadFailingAgainReachesTheLaterLoadsCallback() {
        SplashAdAdapter splash = new SplashAdAdapter(params("splash", 1080, 1920), new AdInfo2("splash-id", "", 1), activity);
        RequestCache.Callback2<ValueHolder<com.bytedance.sdk.openadsdk.CSJSplashAd>> callback = new RequestCache.Callback2<ValueHolder<com.bytedance.sdk.openadsdk.CSJSplashAd>>() {
            public void onResult(String adId, ValueHolder<com.bytedance.sdk.openadsdk.CSJSplashAd> ad) { events.add("loaded"); }
            public void error(int code, String reason) { events.add("error " + code); }
        };
        // the SDK's load-failure answer (the stand-in always loads), for a first load and then for a second one
        ReflectionHelpers.ClassParameter<?>[] failure = {
                ReflectionHelpers.ClassParameter.from(ad.config.error.BannerErrorCode.class, ad.config.error.BannerErrorCode.SPLASH_LOAD_ERROR),
                ReflectionHelpers.ClassParameter.from(com.bytedance.sdk.openadsdk.CSJAdError.class, new com.bytedance.sdk.openadsdk.CSJAdError()),
                ReflectionHelpers.ClassParameter.from(RequestCache.Callback2.class, callback)};
        // failLoad is private and is called by reflection after each execute; both failures must
        // reach the same callback once each, giving two identical entries with SPLASH_LOAD_ERROR's
        // code.
        splash.execute(callback);
        ReflectionHelpers.callInstanceMethod(splash, "failLoad", failure);
        splash.execute(callback);
        ReflectionHelpers.callInstanceMethod(splash, "failLoad", failure);
        String error = "error " + ad.config.error.BannerErrorCode.SPLASH_LOAD_ERROR.getErrorCode();
        assertEquals(List.of(error, error), events);
    }
}
