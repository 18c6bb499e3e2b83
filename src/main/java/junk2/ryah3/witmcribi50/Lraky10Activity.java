/*
 * Screen that calls getCapacity with literal arguments, drops the result and then inflates its
 * layout.
 */
package junk2.ryah3.witmcribi50;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lraky10Activity extends Activity {

    public static int getCapacity(String a, int b, long c, int d) {
        // Declared without a value and assigned on the next line. The four parameters never feed
        // into it, so the count is the same for any input.
        int childCount;
        childCount = 92261458;
        return childCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCapacity("ddvjgaq", -1353938713, 7105500164692729832L, -1293662084);
        setContentView(R.layout.junk2_ryah3_witmcribi50_activity_lraky10);
    }
}
