/*
 * Sets the activity's layout and then calls checkFlag, which returns true for any key. The result
 * is discarded and no state is kept.
 */
package junk6.gi2.aqedknjiwswqt122;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mpyvc3Activity extends Activity {

    public static boolean checkFlag(String key) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gi2_aqedknjiwswqt122_activity_mpyvc3);
        checkFlag("wqqt");
    }
}
