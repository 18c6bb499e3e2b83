/*
 * Inflates its layout and only then calls getErrorCode, ignoring the constant it returns; because
 * that call has no side effects, placing it after setContentView changes nothing.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Syvfxon11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_syvfxon11);
        getErrorCode();
    }

    public static double getHeadTemp() {
        return 0.6127414723895968d;
    }

    public static int getPaperCount(float ratio, boolean enabled) {
        return -1049625100;
    }

    public static int getErrorCode() {
        return -2058609643;
    }

}
