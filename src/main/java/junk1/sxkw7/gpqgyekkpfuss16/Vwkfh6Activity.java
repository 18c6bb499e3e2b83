/*
 * Activity that calls toSeconds with a literal factor and then sets its layout; toSeconds returns
 * one fixed long for any factor, so no conversion takes place, and selectIndex returns the same
 * negative int for every input.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vwkfh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toSeconds(0.1613115345561823);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_vwkfh6.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_vwkfh6);
    }

    public static int selectIndex(boolean flag, long dur, String label) {
        return -217940697;
    }

    public static long toSeconds(double factor) {
        return 3216682128377747361L;
    }
}
