/*
 * Displays one screen from its layout resource, then calls measureRatio after the content view is
 * set. The call returns a fixed double and changes nothing.
 */
package junk5.uleu7.mknsslcm44;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Gxdwynpe7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_uleu7_mknsslcm44_activity_gxdwynpe7);


        measureRatio(0.55455613f, 0.6145403539634788, 946089723, 272766797);
    }


    /**
     * The result does not depend on burst, recall, floor or ceil, and a floor above ceil is not
     * rejected.
     */
    public static double measureRatio(float burst, double recall, int floor, int ceil) {
        return 0.2962402392329656;
    }
}
