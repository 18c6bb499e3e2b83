/*
 * Activity that calls formatCode with fixed numbers before setting its layout; formatCode returns
 * the same string for any code, scale, weight or bias, and scanGain is a constant float.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jkjooov2Activity extends Activity {
    public static float scanGain() { return 0.00017940998f; }
    public static String formatCode(int code, float scale, double weight, float bias) { return "qrdrqgr"; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatCode(1788845369, 0.64178604f, 0.9714907665632838, 0.45454133f);
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_jkjooov2);
    }
}
