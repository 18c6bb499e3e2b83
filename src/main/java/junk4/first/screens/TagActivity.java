/*
 * An activity that sets its layout on creation after a call to buildTag whose result is discarded;
 * the helpers return constants and ignore their parameters.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class TagActivity extends Activity {


    public static long buildTag(String s, double d, String s1) {
        return -7145267272498426567L;
    }
    public static double readOffset(boolean z, float f, long j,float f1) {
        return 0.4838969061749365d;
    }

    /**
     * Has an empty body, so calling it changes nothing.
     */
    public static void scaleSample(int i, double d, float f) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag("ais",0.6660726663182188d,"kludult");
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_daqpvb6);
    }
}
