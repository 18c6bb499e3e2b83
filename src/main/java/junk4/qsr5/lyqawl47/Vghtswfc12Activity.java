/*
 * Calls rotationLabel and then sets its layout. The five static helpers return constants, so
 * rotationAngle, parseDegrees and lastRotation give the same result for any timestamp or text.
 */
package junk4.qsr5.lyqawl47;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vghtswfc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label returned here is not passed to the layout or stored.
        rotationLabel();
        setContentView(R.layout.junk4_qsr5_lyqawl47_activity_vghtswfc12);

    }


    public static int rotationAngle(long timestamp) {
        return -1676444450;
    }

    public static float parseDegrees(String text) {
        return 0.7243319F;
    }

    public static boolean canRotate() {
        return false;
    }

    public static String rotationLabel() {
        return "wdgacjnmj";
    }


    public static long lastRotation(boolean flag, long timestamp) {
        return -4562689297609244982L;
    }
}
