/*
 * The activity calls computeIndex with fixed arguments before inflating its layout. computeIndex
 * returns -749072445 without reading value, scale, radius or hint, and the result is discarded.
 */
package junk6.lcnbps6.hcxlcdclb102;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Iaxju5Activity extends Activity {

    public static int computeIndex(float value, double scale, int radius, long hint) {
        return -749072445;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(0.45646667f, 0.3922502701176702, 1648213058, -6089845121059950324L);
        setContentView(R.layout.junk6_lcnbps6_hcxlcdclb102_activity_iaxju5);
    }
}
