package app.coupon;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The VIP coupon countdown that PayActivity and MemberCenterDialog show. */
@RunWith(RobolectricTestRunner.class)
public class CouponTimerTest {

    @Test
    public void countdownTicksMinutesSecondsAndHundredthsAndSavesTheRest() {
        List<String> ticks = new ArrayList<>();
        // The listener is added before startCountdown so the first tick is caught.
        CouponTimer.getInstance().addListener(ticks::add);
        // the first tick comes from start() itself
        CouponTimer.getInstance().startCountdown(90000);
        // the dialogs split the text by pub_identify_time_divider_symbol into three fields
        assertEquals("01:30:00", ticks.get(0));
        // the first tick saves the remaining time for the next start
        assertEquals(90000, MMKV.defaultMMKV().decodeInt("couponRemainTime"));
        // The timer is a singleton; clearing its listeners keeps later ticks out of this list.
        CouponTimer.getInstance().clearListeners();
    }
}
