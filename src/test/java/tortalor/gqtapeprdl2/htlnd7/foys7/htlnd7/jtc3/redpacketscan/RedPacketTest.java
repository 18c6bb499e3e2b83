/*
 * Drives the red-packet screens under Robolectric, moving between activities by taking each
 * started intent from the launching activity's shadow and building the next activity from it. The
 * first test goes from the home screen's camera to the scan screen and expects no further screen.
 * The other two feed a parser-built recognition result into RedPacketResultActivity.start and
 * check the result page, its detail dialog and the reward page it opens.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PhotoIdentifyTest.homeWithCamera;
import static tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PhotoIdentifyTest.loading;

import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.client.identify.R;
import app.fruit.result.GeneralData;
import app.history.FeatureNavigator;
import model.ObjectResultParser;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketResultActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketRewardActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.jtc3.redpacketscan.RedPacketScanActivity;

/** Red-packet scan: the photo stops at the hidden token server; a recognised item opens the small packet, its details, and the reward. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketTest {

    @Test
    public void photoStopsAtTheHiddenTokenServer() throws Exception {
        AppCompatActivity home = homeWithCamera();
        // Feature 13 starts the scan activity, and the next line builds it from that recorded
        // intent, so a different number breaks the test.
        FeatureNavigator.getInstance().openFeature(home, 13);

        RedPacketScanActivity scan = Robolectric.buildActivity(RedPacketScanActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        scan.findViewById(R.id.take_photo_button).performClick();
        // Pressing the photo button must show the loading state and leave a file at the path
        // util.AssetReader.getFile gives.
        assertTrue(loading(scan));
        assertTrue(util.AssetReader.getFile(scan).isFile());
        // The token request is dropped (the app server's address is hidden): the loading stays
        // and no packet opens.
        Thread.sleep(300);
        // The sleep gives background work time to answer, and idling runs whatever it posted to
        // the main thread; loading must still show and no activity may start.
        ShadowLooper.idleMainLooper();
        assertTrue(loading(scan));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void commonItemOpensTheSmallPacket() throws Exception {
        // The single entry, with score 0.734, drives the gauge and confidence checks below.
        GeneralData item = new ObjectResultParser().parse("{\"log_id\":3,\"result_num\":1,\"result\":"
                + "[{\"score\":0.734,\"root\":\"商品-杯子\",\"keyword\":\"马克杯\"}]}").getMaxData();
        AppCompatActivity scan = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The second argument is the amount; any plain AppCompatActivity can host the call because
        // the shadow records the intent it starts.
        RedPacketResultActivity.start(scan, 0, false, item, null);
        Intent intent = shadowOf(scan).getNextStartedActivity();

        RedPacketResultActivity result = Robolectric.buildActivity(RedPacketResultActivity.class, intent).setup().get();
        assertEquals("马克杯", ((TextView) result.findViewById(R.id.tv_name)).getText().toString());
        // The gauge takes the score as a whole percentage: 0.734 × 100 = 73.4, shown as 73.
        assertEquals(73, ((ProgressBar) result.findViewById(R.id.pb_rare_index)).getProgress());
        assertEquals("0", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());
        assertEquals(View.VISIBLE, result.findViewById(R.id.cl_small_packet).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.cl_big_packet).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.iv_flag).getVisibility());

        // The item row opens its details (confidence, category).
        result.findViewById(R.id.cl_item_info).performClick();
        // The click shows a dialog fragment tagged "itemInfo", whose view is read back through the
        // fragment manager.
        View details = ((DialogFragment) result.getSupportFragmentManager().findFragmentByTag("itemInfo")).getView();
        // Confidence is the score to two decimals (0.734 gives "0.73"), and the category is the
        // entry's root string as given.
        assertEquals("0.73", ((TextView) details.findViewById(app.core.identify.R.id.tv_confidence_value)).getText().toString());
        assertEquals("商品-杯子", ((TextView) details.findViewById(app.core.identify.R.id.tv_category_value)).getText().toString());

        // Taking the small packet starts the reward page with the shown amount in the "content"
        // extra and finishes the result page; the reward page prints it with a leading "+".
        result.findViewById(R.id.iv_small_get).performClick();
        Intent reward = shadowOf(result).getNextStartedActivity();
        assertEquals(RedPacketRewardActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("0", reward.getStringExtra("content"));
        assertTrue(result.isFinishing());
        RedPacketRewardActivity rewardPage = Robolectric.buildActivity(RedPacketRewardActivity.class, reward).setup().get();
        assertEquals("+0", ((TextView) rewardPage.findViewById(com.app.feature.R.id.tv_money)).getText().toString());
    }

    @Test
    public void smallPacketShowsTheAmountToTheCent() throws Exception {
        GeneralData item = new ObjectResultParser().parse("{\"log_id\":3,\"result_num\":1,\"result\":"
                + "[{\"score\":0.734,\"root\":\"商品-杯子\",\"keyword\":\"马克杯\"}]}").getMaxData();
        AppCompatActivity scan = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The asserts expect the amount divided by 10000 with no trailing zeros: 2900 gives 0.29
        // and 50 gives 0.005, finer than a cent.
        RedPacketResultActivity.start(scan, 2900, false, item, null);
        RedPacketResultActivity result = Robolectric.buildActivity(RedPacketResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        assertEquals("0.29", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());

        RedPacketResultActivity.start(scan, 50, false, item, null);
        result = Robolectric.buildActivity(RedPacketResultActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        assertEquals("0.005", ((TextView) result.findViewById(R.id.tv_small_money)).getText().toString());
    }
}
