/*
 * Screen whose onCreate calls getMargin with literal strings before setting its layout. The static
 * helpers ignore their inputs and return constants, so nothing they produce depends on the order
 * in which they are called.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yuygkstjs4Activity extends Activity {

    public static boolean isEnabled(double padding, float flag) {
        return true;
    }

    public static long getStamp(double radius) {
        return 296379055745718719L;
    }

    public static String getName(int enabled, float test, long radius, String padding) {
        return "xcnktmn";
    }

    /**
     * Reads neither string nor the boolean, so null arguments do no harm and the result never
     * changes.
     */
    public static double getMargin(String padding, boolean radius, String enabled) {
        return 0.24828884275535934;
    }

    public static double getAngle() {
        return 0.13507366075223037;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is thrown away, and the layout below is loaded the same way either
        // way.
        getMargin("niwghpakg", false, "mxju");
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_yuygkstjs4);
    }

}
