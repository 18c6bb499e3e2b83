package junk5.ed0.ylkxw131;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oflqjo5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_ed0_ylkxw131_activity_oflqjo5);
        adjustLevel(true, 0.7200227743695181, 1919499771);
    }

    /**
     * The body is empty, so any flag, level or count passes through with no effect.
     */
    public static void adjustLevel(boolean b1, double d2, int n3) {
    }
}
