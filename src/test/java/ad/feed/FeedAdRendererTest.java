/*
 * Loads a feed ad through TtFeedAdAdapter and, in its onAdShow callback, hands the ad to
 * FeedAdRenderer.renderFeedAd with the host box. It then idles the main looper and expects the
 * large-picture card to hold a title reading "Ad". The card and the title are found by tags whose
 * text comes from string resources, so the renderer must tag its views with those same resource
 * strings.
 */
package ad.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.model.AdInfo2;
import ad.config.model.AdRequestParams;
import app.ad.sdk.NativeAd2;
import app.base.common.R;
import app.rewardvideo.TtFeedAdAdapter;

/** Self-rendered feed ad: the renderer binds the ad's texts into the card for its image mode. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdRendererTest {

    @Test
    public void feedAdIsBoundIntoTheLargePictureCard() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout feedBox = new FrameLayout(activity);
        activity.setContentView(feedBox);
        AdRequestParams params = new AdRequestParams.Builder().adCode("feed").adViewAcceptedSize(1000, 500).build();
        TtFeedAdAdapter feedAd = new TtFeedAdAdapter(params, new AdInfo2("feed-id", "", 0), activity);
        // as AdLoaderFacade.loadFeedAdIntoGroup does with the loaded ad
        feedAd.loadAd(new NativeAd2.FeedAdListener() {
            // The callback's generic ad is cast to TTFeedAd, so the adapter must pass that type or
            // the cast throws inside the callback.
            public <T> void onAdShow(T ad) { FeedAdRenderer.renderFeedAd(activity, 0, feedBox, (TTFeedAd) ad, feedAd, null); }
            public void onAdClicked() { }
            public void onError(int code, String message) { }
        });
        // Work posted to the main looper runs only when the test idles it. Without this step the
        // card is not yet in the box, findViewWithTag returns null, and the next lookup throws.
        shadowOf(Looper.getMainLooper()).idle();
        View card = feedBox.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_type_large));
        TextView title = card.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_title));
        assertEquals("Ad", title.getText().toString());
    }
}
