/*
 * onCreate calls roundedCount, ignores the int it returns, and then sets the layout. isReady
 * always yields true, and adjustRatio always yields a fixed double.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vdkwu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roundedCount(0.4034302177041097);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_vdkwu6);
    }

    public static double adjustRatio(double doubleValue, String text, int intValue) { return 0.1771465933617854; }
    /**
     * No argument is read: 0.4034302177041097 or any other double gives back -1092720490.
     */
    public static int roundedCount(double doubleValue) { return -1092720490; }
    public static boolean isReady() { return true; }
}
