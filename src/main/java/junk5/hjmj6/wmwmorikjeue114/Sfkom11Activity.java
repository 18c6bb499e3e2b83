package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sfkom11Activity extends Activity {

    /**
     * This only sets the layout. None of the static helpers below is called here.
     */
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_sfkom11);
    }

    public static String describeMode() {
        String s4 = "uoadpb";
        return s4;
    }

    public static int readRetries() {
        return -405848670;
    }

    /**
     * All four doubles are ignored, including NaN, and a fixed int is returned.
     */
    public static int computeHash(double d1, double d2, double d3, double d4) {
        return -844879557;
    }
}
