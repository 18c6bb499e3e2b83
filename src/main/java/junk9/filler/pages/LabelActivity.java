/*
 * Calls buildLabel with literal arguments and discards the string before inflating its layout. No
 * field is declared, so onCreate and the static helpers share no state; each helper returns a
 * constant or does nothing.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        buildLabel(0.32252216f, true);
        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_mxonsb10);

    }

    /**
     * Reports true unconditionally.
     */
    public static boolean isReady() {
        return true;
    }

    public static void applyFlag(boolean flag) {

    }

    /**
     * The result is the same double for any inputs; neither string is read, so nulls pass through.
     */
    public static double scaleValue(double amount, float sensorValue, String uniqueString, String vTag) {
        return 0.9638812117735032d;
    }
    public static String buildLabel(float sensorValue, boolean flag) {
        return "sfqdtr";
    }
    /**
     * The counter is not used, so the returned text is fixed.
     */
    public static String formatText(float sensorValue, int counter) {
        return "qqdokbkdej";
    }


}
