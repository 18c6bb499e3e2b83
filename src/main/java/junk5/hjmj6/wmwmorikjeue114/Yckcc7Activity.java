package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yckcc7Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_yckcc7);
    }

    /**
     * Both arguments are ignored, and the same string is returned on every call.
     */
    public static String buildName(double d1, float f2) {
        String s4 = "uqrlf";
        return s4;
    }
}
