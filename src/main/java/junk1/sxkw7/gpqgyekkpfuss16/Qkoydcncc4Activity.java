/*
 * Activity that calls configureRun with literal values before inflating its layout; configureRun
 * has an empty body, so the mask and the other arguments have no effect on what is shown.
 */
package junk1.sxkw7.gpqgyekkpfuss16;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qkoydcncc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        configureRun(-79763018, -1316896570920705981L, 0.80485475F, -351940069);

        // Designer view: junk1_sxkw7_gpqgyekkpfuss16_activity_qkoydcncc4.xml
        setContentView(R.layout.junk1_sxkw7_gpqgyekkpfuss16_activity_qkoydcncc4);
    }

    public static void configureRun(int r, long s, float fl, int mask) {
    }
}
