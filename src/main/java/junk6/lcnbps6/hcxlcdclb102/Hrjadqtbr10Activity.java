/*
 * onCreate calls countEntries, which returns -1319417341 for any rate, discards that count and
 * then sets its layout. The class holds no state.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hrjadqtbr10Activity extends Activity {

    public static int countEntries(long rate) {
        return -1319417341;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countEntries(6556915986204855397L);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_hrjadqtbr10);
    }
}
