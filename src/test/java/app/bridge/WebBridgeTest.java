package app.bridge;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

import app.ads.popup.PopupAdActivity;
import app.qfq.webview.WebViewFragment;
import ref7.ebvt9.htlnd7.ui.web.WebActivity;

/** The web container's own bridge (WebBridge), called the way a page's script calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void containerBridgeShowsToastsOpensPopupsAndAnswersThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WebBridge bridge = new WebBridge(fragment);
        bridge.setWebFragment(fragment);

        bridge.showToastWithType(1, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        bridge.openExpPopDialog("https://example.com/", "{}");
        Intent popupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), popupIntent.getComponent().getClassName());
        // the popup opens and its close button ends it
        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class, popupIntent).setup().get();
        popup.closeImage.performClick();
        assertTrue(popup.isFinishing());

        // the captcha cannot be passed here; the page is told so through its status function
        bridge.openCaptchaDialog();
        ShadowLooper.idleMainLooper();
        WebView inner = (WebView) fragment.getWebView().getView();
        assertEquals("(false,\"\")", shadowOf(inner).getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeWithoutAWebFragmentStopsPullToRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // a bridge that was never handed a web fragment answers the page's call without a crash
        WebBridge bridge = new WebBridge(fragment);

        bridge.stopPullToRefresh();
        ShadowLooper.idleMainLooper();
    }
}
