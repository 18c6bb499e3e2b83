/*
 * Displays one screen from its layout resource, then calls scaleFactor, which returns a fixed
 * float whatever seed and bust are.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Uheas6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_uheas6);


        scaleFactor(-341699695, false);
    }

    /**
     * Neither argument is read, and a negative seed changes nothing.
     */
    public static float scaleFactor(int seed, boolean bust) {
        return 0.42741597F;
    }

}
