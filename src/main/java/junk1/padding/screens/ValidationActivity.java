/*
 * Only inflates one layout on creation; its static helpers return literal values or do nothing, so
 * validateInput accepts every input and updateFlags keeps no flags.
 */
package junk1.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ValidationActivity extends Activity {


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk1_dvea7_xqgmtmmqgkwhb45_activity_lmidink3);

    }
    public static String getSuffix() {
        String value = "qjd";
        return value;
    }
    public static boolean validateInput(String label, String data, double level, boolean flag) {
        boolean state = true;
        return state;
    }
    public static void updateFlags(float level, long stamp, boolean first, boolean second) {
    }
    /**
     * Returns the same negative long for any base, scale, limit and flag, so no arithmetic, and
     * hence no overflow, takes place here.
     */
    public static long computeOffset(long base, double scale, long limit, boolean flag) {
        long value = -8919562794618536356L;
        return value;
    }

}
