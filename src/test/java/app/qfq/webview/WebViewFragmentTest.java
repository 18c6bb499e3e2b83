/*
 * Exercises WebViewFragment inside WebActivity under Robolectric. File chooser requests go through
 * the fragment's onActivityResult with request code 10000. A URL given by onConfigReceived on one
 * page is reused by a later page built from the same intent, which has no URL. Destroying an
 * activity must leave LocalBroadcastManager's receiver map at its starting size. In each test the
 * fragment is taken as the first entry in the activity's fragment manager.
 */
package app.qfq.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ref7.ebvt9.htlnd7.ui.web.WebActivity;

/**
 * A page's file input: the container opens the image picker and hands the pick back to the page;
 * a page opened without a URL starts from the one an earlier page cached.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    @Test
    public void fileChooserOpensThePickerAndReturnsThePickedImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) activity.getSupportFragmentManager().getFragments().get(0);
        List<Uri[]> answers = new ArrayList<>();

        // answers::add is the callback the page would get; the file chooser params are null, so
        // the fragment opens its picker without them.
        fragment.getWebView().getWebChromeClient().onShowFileChooser(fragment.getWebView(), answers::add, null);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The request code must match the one the fragment used for the picker; otherwise answers
        // stays empty and get(0) throws.
        fragment.onActivityResult(10000, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, answers.get(0));

        // a cancelled pick still answers the page, with nothing
        fragment.getWebView().getWebChromeClient().onShowFileChooser(fragment.getWebView(), answers::add, null);
        fragment.onActivityResult(10000, Activity.RESULT_CANCELED, null);
        // A null second entry shows the callback was still called, with null, so the page is not
        // left waiting on its file input.
        assertNull(answers.get(1));
    }

    @Test
    public void pageWithoutUrlLoadsTheCachedUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        WebActivity first = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // an earlier page is given its URL and config, which caches the URL
        ((WebViewFragment) first.getSupportFragmentManager().getFragments().get(0))
                .onConfigReceived("https://example.com/cached", "{}");

        // The second activity reuses the intent with no URL extra, so its fragment has only the
        // cached URL to go on.
        WebActivity second = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebViewFragment fragment = (WebViewFragment) second.getSupportFragmentManager().getFragments().get(0);
        // signed in: the page without a URL argument loads the cached one
        WebViewFragment.reloadLoginState(fragment);
        // Runs any work that reloadLoginState posted before the loaded URL is read.
        ShadowLooper.idleMainLooper();
        // getView gives the android WebView, whose shadow records the last URL passed to loadUrl.
        assertEquals("https://example.com/cached", shadowOf((WebView) fragment.getWebView().getView()).getLastLoadedUrl());
    }

    @Test
    public void closedPageLeavesNoReceiversBehind() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // The live map object is held, so its size after destroy shows any receiver left
        // registered.
        Map<?, ?> receivers = ReflectionHelpers.getField(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()), "mReceivers");
        int before = receivers.size();
        // setup then destroy takes the activity through its whole lifecycle, so every receiver it
        // registers must be unregistered by destroy for the sizes to match.
        Robolectric.buildActivity(WebActivity.class, intent).setup().destroy();
        assertEquals(before, receivers.size());
    }
}
