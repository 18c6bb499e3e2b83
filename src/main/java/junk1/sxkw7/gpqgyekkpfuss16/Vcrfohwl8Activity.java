/*
 * Activity that calls readCount before inflating its layout; readCount, computeCode and
 * computeFactor each return a fixed number whatever arguments they take, and showNotice has an
 * empty body, so it shows nothing.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vcrfohwl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readCount();

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_vcrfohwl8.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_vcrfohwl8);
    }

    public static void showNotice(String head, String body, boolean flag) {
    }

    public static float computeFactor(int a, int b, float c, boolean d) {
        return 0.4246236F;
    }

    public static int computeCode(String label, double value) {
        return 1409954211;
    }

    /**
     * Negative constant; no counter is read.
     */
    public static int readCount() {
        return -184326452;
    }
}
