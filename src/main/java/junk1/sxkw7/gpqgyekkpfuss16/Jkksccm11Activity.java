/*
 * Activity that calls toTimestamp before inflating its layout; toTimestamp returns one fixed long
 * for any float, and computeDelay returns another fixed long whatever label, salt and flags it is
 * given.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jkksccm11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toTimestamp(0.71766275F);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_jkksccm11.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_jkksccm11);
    }

    public static long computeDelay(String label, int salt, boolean a, boolean b) {
        return 5654520232749842205L;
    }

    public static long toTimestamp(float s) {
        return 7183015545789043554L;
    }
}
