/*
 * Launches the coin and gift reward dialogs with a serialized info object as their extra, then
 * checks the texts each one shows. It then moves the main looper's clock forward and expects each
 * dialog to have finished by itself. A dialog launched without that extra is expected to finish
 * during setup.
 */
package ad.reward.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ad.config.model.reward.CoinRewardInfo;
import ad.config.model.reward.RewardHintInfo;
import ad.reward.sdk.R;

/** The coin and gift reward popups that the web page and the ad launcher open after a video. */
@RunWith(RobolectricTestRunner.class)
public class RewardDialogsTest {

    // the extras' key is a hidden string, so it is "" here
    private static Intent intent(Class<?> page, java.io.Serializable info) {
        // Packs the info as the single Serializable extra that both dialogs read. The caller
        // passes the page class twice: once here and once to buildActivity.
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra("", info);
    }

    @Test
    public void coinDialogShowsTheCoinsAndClosesByItself() {
        CoinRewardInfo info = new CoinRewardInfo();
        info.adConfig = new CoinRewardInfo.AdConfig();
        info.textInfo = new CoinRewardInfo.TextInfo();
        info.textInfo.preDesc = "+";
        info.textInfo.number = 100;
        info.textInfo.unit = " coins";
        // The coin line joins preDesc, number and unit with nothing between them: "+" + 100 + "
        // coins" gives "+100 coins". No account info is set, so the balance view is expected to be
        // GONE.
        CoinRewardDialog page = Robolectric.buildActivity(CoinRewardDialog.class, intent(CoinRewardDialog.class, info)).setup().get();
        assertEquals("+100 coins", ((TextView) page.findViewById(R.id.qfq_pull_dialog_coin_tv)).getText().toString());
        // no account info: the balance line is hidden
        assertEquals(View.GONE, page.findViewById(R.id.qfq_pull_dialog_total_coin_tv).getVisibility());

        // Three seconds of looper time are advanced with no display time set on adConfig, and the
        // dialog is expected to be finishing afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(page.isFinishing());
    }

    @Test
    public void giftDialogShowsItsTextsAndClosesByItself() {
        RewardHintInfo info = new RewardHintInfo();
        info.adConfig = new RewardHintInfo.AdConfig();
        // time = 5 is paired with the five seconds of looper time advanced below; the test expects
        // the dialog to close within that span.
        info.adConfig.time = 5;
        info.text1 = "Gift";
        info.text2 = "watch to get it";
        GiftRewardDialog page = Robolectric.buildActivity(GiftRewardDialog.class, intent(GiftRewardDialog.class, info)).setup().get();
        assertEquals("Gift", ((TextView) page.findViewById(R.id.qfq_pull_dialog_title_tv)).getText().toString());
        assertEquals("watch to get it", ((TextView) page.findViewById(R.id.qfq_pull_dialog_tip_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPopupWithoutItsDataClosesAtOnce() {
        // No intent is given, so neither dialog has its info, and each is expected to finish as
        // soon as setup ends.
        assertTrue(Robolectric.buildActivity(CoinRewardDialog.class).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(GiftRewardDialog.class).setup().get().isFinishing());
    }
}
