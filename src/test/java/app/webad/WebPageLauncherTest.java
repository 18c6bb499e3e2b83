/*
 * Robolectric test that calls WebPageLauncher.openInnerWeb on a plain resumed activity with JSON
 * messages and reads back the intents its shadow recorded. It checks that only a message carrying
 * a url starts CommonWebActivity, with the url, the page config holding the title, and the
 * from-web flag as extras.
 */
package app.webad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.web.CommonWebActivity;

/** A page's "open inner web page" call (the JS handler WebActivity and WebFragment register). */
@RunWith(RobolectricTestRunner.class)
public class WebPageLauncherTest {

    @Test
    public void openInnerWebStartsTheCommonWebPageOnlyForAUrl() {
        // setup() drives the activity to resumed, so its shadow records every activity the
        // launcher starts from it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageLauncher launcher = new WebPageLauncher(activity);

        launcher.openInnerWeb("{\"url\":\"file:///android_asset/next.html\",\"title\":\"Next\"}");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("file:///android_asset/next.html", started.getStringExtra("ext_webView_from_url"));
        assertTrue(started.getStringExtra("ext_webView_pageconfig").contains("Next"));
        assertTrue(started.getBooleanExtra("fromweb", false));

        // no url, or a message that is not JSON: nothing opens
        launcher.openInnerWeb("{\"title\":\"Next\"}");
        launcher.openInnerWeb("not json");
        // getNextStartedActivity pops one recorded intent per call and the first was already taken
        // above, so null here means neither later call started anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
