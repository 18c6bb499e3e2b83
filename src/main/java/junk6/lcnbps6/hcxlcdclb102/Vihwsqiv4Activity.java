/*
 * onCreate calls recordEvent with fixed numbers and then sets its layout. All three static helpers
 * have empty bodies, so no event is recorded, no task is scheduled and no user is notified.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vihwsqiv4Activity extends Activity {

    public static void recordEvent(long amount, int length) {}

    public static void scheduleTask(int delay, long size) {}

    public static void notifyUser(String text, float enabled) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(2159104968871625017L, 1843471560);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_vihwsqiv4);
    }
}
