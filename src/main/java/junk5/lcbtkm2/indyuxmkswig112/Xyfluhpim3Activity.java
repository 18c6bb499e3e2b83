/*
 * Activity that calls a static stamp method with literals before inflating its layout; both static
 * helpers return fixed values.
 */
package junk5.lcbtkm2.indyuxmkswig112;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Xyfluhpim3Activity extends Activity {

    /**
     * Neither the factor nor the label is read, so a null label is accepted and the result is
     * constant.
     */
    public static long deriveStamp(float factor, String label) {
        return 98024253391702868L;
    }

    public static String labelText() {
        return "lutkpk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deriveStamp(0.7423508f, "fslrl");
        setContentView(R.layout.junk5_lcbtkm2_indyuxmkswig112_activity_xyfluhpim3);
    }
}
