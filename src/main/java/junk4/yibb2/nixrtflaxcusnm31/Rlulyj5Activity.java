/*
 * Activity that checks a fixed tag with isKnownTag, which is false for every string, then sets its
 * content view from its layout.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rlulyj5Activity extends Activity {
    public static boolean isKnownTag(String tag) { return false; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isKnownTag("tcpvydc");
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_rlulyj5);
    }
}
