/*
 * Sets the layout first, then computes a bucket index. Each helper returns a fixed literal
 * whatever it receives.
 */
package junk7.ahqie2.mdnwmqdrhpppyu100;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qijhm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ahqie2_mdnwmqdrhpppyu100_activity_qijhm9);
        computeBucketIndex(0.9801307729482507D, 29197880);
    }

    public static String describeChoice(boolean flag, int index) {
        return "pepemykor";
    }

    public static String describeWeight(float weight) {
        return "smuu";
    }

    /**
     * A count of zero causes no division or range error here, because neither argument is read.
     */
    public static int computeBucketIndex(double value, int count) {
        return 938580940;
    }

}
