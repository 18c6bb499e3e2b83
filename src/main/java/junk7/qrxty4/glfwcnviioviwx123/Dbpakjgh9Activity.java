/*
 * Displays one fixed layout on creation. The scale helper it calls first returns one constant
 * double and keeps no state.
 */
package junk7.qrxty4.glfwcnviioviwx123;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Dbpakjgh9Activity extends Activity {
    /**
     * True and false give the same result here.
     */
    public static double scale(float factor, boolean value, float threshold) {
        return 0.12825793718076184;
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(0.70908743F, true, 0.484026F);
        setContentView(R.layout.junk7_qrxty4_glfwcnviioviwx123_activity_dbpakjgh9);
    }
}
