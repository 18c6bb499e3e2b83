package ref7.ebvt9.htlnd7.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.webad.WebAdBridge;
import ui.widget.ContentWebView;

/** The web page screen (the Application's home class) and the "DRQFQ" bridge its pages call. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static WebActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("ext_webView_from_url", "file:///android_asset/index.html");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static WebView inner(WebActivity activity) {
        return (WebView) activity.getWebView().getView();
    }

    @Test
    public void givenPageWaitsForASignedInUser() {
        WebActivity activity = start();
        // the web container is up with the page bridge, but the account service answers "not
        // signed in", so the fragment loads no page
        assertTrue(activity.getWebView() instanceof ContentWebView);
        assertTrue(shadowOf(inner(activity)).getJavascriptInterface("DRQFQ") instanceof WebAdBridge);
        assertNull(shadowOf(inner(activity)).getLastLoadedUrl());
    }

    @Test
    public void pageScriptCallsReachTheScreenAndAnswerBack() {
        WebActivity activity = start();
        WebAdBridge bridge = (WebAdBridge) shadowOf(inner(activity)).getJavascriptInterface("DRQFQ");

        // the page takes over the back key, then hands it back
        bridge.registerOnBackPressedListen();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        bridge.onBackPressedFinished();
        assertNull(shadowOf(inner(activity)).getLastLoadedUrl());

        // a bind call that names no platform is answered at once through loadPageUrl with the
        // page's failure script (a hidden string, so empty here)
        bridge.bindAuthPlatform("");
        ShadowLooper.idleMainLooper();
        assertEquals("", shadowOf(inner(activity)).getLastLoadedUrl());

        // a reward video before the privacy policy is agreed: the page hears the video closed,
        // not completed
        bridge.showRewardVideo("slot", null);
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:QFQ.onVideoAdClose(\"\",false)", shadowOf(inner(activity)).getLastLoadedUrl());

        // an auth result for a page that named its callback method is answered through loadPageUrl
        // with the callback script (a hidden string, so empty here)
        bridge.handleAuthResult(true, "", "onBindResult");
        ShadowLooper.idleMainLooper();
        assertEquals("", shadowOf(inner(activity)).getLastLoadedUrl());

        // the red-packet call closes the page
        bridge.openSpeedupRoundRedpacket();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pageOpensFurtherPagesByType() {
        WebActivity activity = start();
        WebAdBridge bridge = (WebAdBridge) shadowOf(inner(activity)).getJavascriptInterface("DRQFQ");

        // type 0: another page of this screen; type 1: the system browser
        bridge.openWebModuleWithType(0, "file:///android_asset/next.html", "Next");
        ShadowLooper.idleMainLooper();
        assertEquals(WebActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.openWebModuleWithType(1, "https://example.com/", null);
        ShadowLooper.idleMainLooper();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.com/", browser.getDataString());
    }

    @Test
    public void pageMixVideoAdRunsTheAdWaterfallAndAnswersBack() {
        WebActivity activity = start();
        WebAdBridge bridge = (WebAdBridge) shadowOf(inner(activity)).getJavascriptInterface("DRQFQ");

        // the registered mix-video service hands both slots to the ad factory's waterfall; with no
        // ad configured (policy not agreed) every slot and the direct video fail, and the page
        // hears the failure through its result script (a hidden string, so empty here)
        bridge.openMixVideoAd("bottom-slot", "video-slot");
        ShadowLooper.idleMainLooper();
        assertEquals("", shadowOf(inner(activity)).getLastLoadedUrl());
    }
}
