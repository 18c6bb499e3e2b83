package app.ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.config.model.reward.AdInfo;
import app.ads.sdk.R;

/** The red-packet popup: it shows the packet's texts and its open button closes it with a result. */
@RunWith(RobolectricTestRunner.class)
public class RewardPackTakeActivityTest {

    // able 1 (clickable) colours the button with a hidden colour string, which Color.parseColor
    // cannot read here, so the packets below use able 0 (greyed)
    private static Intent packet(int able) {
        // Every packet carries the same texts; only able varies between calls.
        AdInfo info = new AdInfo();
        info.title = "88 coins";
        info.text1 = "tip two";
        info.text2 = "tip three";
        info.topButtonInfo = new AdInfo.TopButtonInfo();
        info.topButtonInfo.text = "Open";
        info.topButtonInfo.able = able;
        // the extra's key is a hidden string, so it is "" here
        return new Intent(RuntimeEnvironment.getApplication(), RewardPackTakeActivity.class).putExtra("", info);
    }

    @Test
    public void showsThePacketAndOpenClosesWithResult() {
        RewardPackTakeActivity page = Robolectric.buildActivity(RewardPackTakeActivity.class, packet(0)).setup().get();
        assertEquals("tip two", ((TextView) page.findViewById(R.id.packTip2Btn)).getText().toString());
        assertEquals("tip three", ((TextView) page.findViewById(R.id.packTip3Tv)).getText().toString());
        TextView open = page.findViewById(R.id.packRewardOpenIv);
        assertEquals("Open", open.getText().toString());
        // With able 0 the button text takes the qfq_pop_txt_white resource colour.
        assertEquals(page.getResources().getColor(R.color.qfq_pop_txt_white), open.getCurrentTextColor());
        // the title's digits are enlarged
        CharSequence title = ((TextView) page.findViewById(R.id.packRewardTv)).getText();
        assertEquals("88 coins", title.toString());
        // The count is exact: two RelativeSizeSpan objects over "88 coins", so any change in how
        // spans are laid over the title changes this number.
        assertEquals(2, ((Spanned) title).getSpans(0, title.length(), RelativeSizeSpan.class).length);

        // The click goes to the frame packRewardOpenFl, not to the text view packRewardOpenIv
        // checked above.
        page.findViewById(R.id.packRewardOpenFl).performClick();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void closeIconClosesWithoutResult() {
        RewardPackTakeActivity page = Robolectric.buildActivity(RewardPackTakeActivity.class, packet(0)).setup().get();
        page.findViewById(R.id.packRewardCloseIv).performClick();
        assertTrue(page.isFinishing());
        // RESULT_CANCELED is also an activity's result when setResult is never called.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
