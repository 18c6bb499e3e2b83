/*
 * Checks which intent each menu call starts, reading it from the activity's shadow after the call.
 * Type 0 opens CommonWebActivity with the url, type 1 the system browser, and an empty url starts
 * nothing.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import analytics.AppBridge2;
import app.client.main.web.CommonWebActivity;
import util.SettingNavigator;

import static org.robolectric.Shadows.shadowOf;

/** The settings / user-centre menu opening its pages (SettingNavigator → AppBridge2.openRoute). */
@RunWith(RobolectricTestRunner.class)
public class SettingNavigatorTest {

    @Test
    public void menuUrlOpensInAppWebPageWithPageConfig() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The url goes into the "ext_webView_from_url" extra, and the "p1" argument yields a
        // page-config extra that must parse as JSON.
        SettingNavigator.openUrlWithParam(activity, "https://example.org/notice", "p1");

        Intent intent = shadow.getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.org/notice", intent.getStringExtra("ext_webView_from_url"));
        // The JSONObject constructor throws on text that is not a JSON object, so this fails on a
        // malformed config as well as on a missing one.
        assertNotNull(new JSONObject(intent.getStringExtra("ext_webView_pageconfig")));
    }

    @Test
    public void routeTypesAndEmptyUrl() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Type 1 gives an ACTION_VIEW intent with the url as its data, so it is left to the system
        // to open.
        AppBridge2.openRoute(1, "https://example.org/x", null, activity);   // type 1: the system browser
        Intent browser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/x", browser.getDataString());

        AppBridge2.openRoute(0, "https://example.org/y", null, activity);   // no page config: url only
        Intent page = shadow.getNextStartedActivity();
        // With a null config the intent carries the url but no config extra at all, rather than an
        // empty one.
        assertFalse(page.hasExtra("ext_webView_pageconfig"));

        SettingNavigator.openUrl(activity, 0, "", null);                    // nothing to open
        // getNextStartedActivity removes what it returns, so null here means this call started
        // nothing new.
        assertNull(shadow.getNextStartedActivity());
    }
}
