/*
 * Calls WebBridge methods as a page's script would. The calls are a toast, an ad popup, a captcha
 * that cannot pass, and stopping pull-to-refresh. That last one is called without a web fragment
 * and also from a worker thread. Results are read through Robolectric shadows: the latest toast,
 * the next started activity and the last JavaScript the WebView evaluated. Calls that post to the
 * main thread are made visible by idling the main looper.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import ad.reward.popup.BrowserActivity2;
import app.ads.popup.PopupAdActivity;
import app.bridge3.ActivityBridge;
import app.qfq.webview.WebViewFragment;
import ref7.ebvt9.htlnd7.ui.web.WebActivity;

/** The web container's own bridge (WebBridge), called the way a page's script calls it. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @Test
    public void containerBridgeShowsToastsOpensPopupsAndAnswersThePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // WebActivity's first fragment is taken to be its WebViewFragment, and the bridge acts on
        // it.
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        WebBridge bridge = new WebBridge(fragment);
        bridge.setWebFragment(fragment);

        bridge.showToastWithType(1, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        bridge.openExpPopDialog("https://example.com/", "{}");
        // The started intent is only recorded, not run, so the popup is built from it by hand
        // below.
        Intent popupIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PopupAdActivity.class.getName(), popupIntent.getComponent().getClassName());
        // the popup opens and its close button ends it
        PopupAdActivity popup = Robolectric.buildActivity(PopupAdActivity.class, popupIntent).setup().get();
        popup.closeImage.performClick();
        assertTrue(popup.isFinishing());

        // the captcha cannot be passed here; the page is told so through its status function
        bridge.openCaptchaDialog();
        // The answer to the page is posted, so it reaches the WebView only after the main looper
        // runs.
        ShadowLooper.idleMainLooper();
        WebView inner = (WebView) fragment.getWebView().getView();
        // The status is passed as false with an empty string.
        assertEquals("(false,\"\")", shadowOf(inner).getLastEvaluatedJavascript());
    }

    @Test
    public void bridgeWithoutAWebFragmentStopsPullToRefresh() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // a bridge that was never handed a web fragment answers the page's call without a crash
        WebBridge bridge = new WebBridge(fragment);

        // There is no assertion; the test fails only if this call or the posted work throws.
        bridge.stopPullToRefresh();
        ShadowLooper.idleMainLooper();
    }

    /** A browser page as the bridge sees it: its pull-to-refresh. */
    public static class PullPage extends BrowserActivity2 {
        SwipeRefreshLayout swipe;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            swipe = new SwipeRefreshLayout(this);
            setContentView(swipe);
        }

        @Override
        public com.tencent.smtt.sdk.WebView getWebView() {
            return null;
        }

        @Override
        public SwipeRefreshLayout getSwipeRefreshLayout() {
            return swipe;
        }
    }

    @Test
    public void stopPullToRefreshFromTheBridgeThreadStopsABrowserPage() throws Exception {
        PullPage page = Robolectric.buildActivity(PullPage.class).setup().get();
        page.swipe.setRefreshing(true);
        // the page's script calls the bridge on its own thread, not the UI thread
        WebBridge bridge = new WebBridge((ActivityBridge) Proxy.newProxyInstance(ActivityBridge.class.getClassLoader(),
                new Class<?>[]{ActivityBridge.class}, (proxy, method, args) -> page));
        // A one-element array lets the worker thread's lambda hand back what it caught.
        Throwable[] failure = new Throwable[1];
        Thread bridgeThread = new Thread(() -> {
            try {
                bridge.stopPullToRefresh();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        bridgeThread.start();
        // join waits for the worker; the idle then runs anything it posted to the main thread
        // before the checks.
        bridgeThread.join();
        ShadowLooper.idleMainLooper();

        // Any throwable from the worker, such as a touch of the view off the UI thread, would be
        // kept here.
        assertNull(failure[0]);
        assertFalse(page.swipe.isRefreshing());
    }
}
