package ref7.ebvt9.htlnd7.ui.web;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.webad.WebAdBridge;
import vch.qqf.common.dto.QfqModuleConfig;

/** The web tab: WebFragment on AdWebFragment / CommonWebFragment, built from a tab config. */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void webTabHostsThePageAndFollowsItsBackRequests() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Only the url is set; every other config field keeps Gson's default.
        QfqModuleConfig tab = new Gson().fromJson("{\"url\":\"file:///android_asset/tab.html\"}", QfqModuleConfig.class);
        WebFragment fragment = WebFragment.newInstance(tab);
        // commitNow attaches the fragment at once, so its WebView exists below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        WebView inner = (WebView) fragment.getWebView().getView();
        assertTrue(inner.getSettings().getAllowFileAccess());
        WebAdBridge bridge = (WebAdBridge) shadowOf(inner).getJavascriptInterface("DRQFQ");

        // the page asks to handle back itself: the tab is marked closed
        bridge.registerOnBackPressedListen();
        // isClosed is true while the page owns the back key.
        assertTrue(fragment.isClosed());
        // when the page is done, the tab passes the back press on to its host
        bridge.onBackPressedFinished();
        assertFalse(fragment.isClosed());
        // The host is a bare AppCompatActivity, so the back press passed on finishes it.
        assertTrue(host.isFinishing());
    }
}
