/*
 * Shows one layout after describeFlag is called with false; it returns the same string for either
 * flag value, and combineCodes returns one int whatever init and step are.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vvipa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        describeFlag(false);
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_vvipa3);
    }

    public static String describeFlag(boolean flag) {
        return "oufa";
    }

    public static int combineCodes(int init, int step) {
        return 1027620406;
    }
}
