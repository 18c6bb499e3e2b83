/*
 * Activity that only inflates its layout. Its two static methods return fixed values and are not
 * called from onCreate.
 */
package junk8.nkrboe4.qlnkoyr120;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Hnvturwwj2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nkrboe4_qlnkoyr120_activity_hnvturwwj2);
    }


    public static String getCaption() {
        return "jmjwtrw";
    }


    /**
     * Neither a nor b is read, so a zero b still returns the same constant.
     */
    public static double computeRatio(float a, float b) {
        return 0.7984738568167569;
    }
}
