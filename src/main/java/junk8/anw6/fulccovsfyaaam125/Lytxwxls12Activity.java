/*
 * Screen that only inflates its layout on creation, plus one static helper returning a fixed
 * string.
 */
package junk8.anw6.fulccovsfyaaam125;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Lytxwxls12Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_anw6_fulccovsfyaaam125_activity_lytxwxls12);
    }

    /**
     * Neither argument is read; NaN or infinity give the same result.
     */
    public static String fixedMessage(float number, double number2) {
        return "iosqvhw";
    }
}
