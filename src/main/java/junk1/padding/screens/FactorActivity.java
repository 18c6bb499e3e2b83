/*
 * Calls computeFactor with a negative count and stamp, then inflates one layout; computeFactor and
 * getLabel both return fixed values, so the signs and sizes of inputs change nothing.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FactorActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FactorActivity.computeFactor(-118255708, -3292086400903652051L);

        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_ujsmx6);
        
    }
    public static double computeFactor(int count, long stamp) {
        double value = 0.8415464521133685;
        return value;
    }
    public static String getLabel() {
        String value = "ubvwsuj";
        return value;
    }

}
