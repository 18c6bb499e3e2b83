/*
 * Sets this screen's layout in onCreate and calls no helper. Each of the five static sort helpers
 * returns a fixed value and reads none of its arguments.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vwfsbloid1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_vwfsbloid1);

    }


    /**
     * Any timestamp, including zero or a negative one, yields the same negative key, so sorting by
     * this key would leave all items tied.
     */
    public static long sortKey(long timestamp) {
        return -6446534992705233891L;
    }

    public static String sortLabel(String text, float start, float end) {
        return "ktekqanbpq";
    }

    public static float sortWeight(boolean flag) {
        return 0.1528483F;
    }

    public static int sortOrder(double value) {
        return -1043599702;
    }

    public static String sortName(boolean order) {
        return "nqadnkq";
    }

}
