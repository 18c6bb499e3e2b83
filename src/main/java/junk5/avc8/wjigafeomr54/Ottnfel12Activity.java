/*
 * Passes a literal speed to setSpeed, whose body is empty, then inflates the activity's layout; no
 * speed is stored.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ottnfel12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSpeed(0.14945567f);
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_ottnfel12);
    }

    public static void setSpeed(float speed) {
    }

}
