package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nbvpqvq5Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_nbvpqvq5);
        computeToken(0.4600458069795669, 0.3942982F, 0.020328266573388154, 0.76499957F);
    }

    /**
     * All four inputs are ignored and the same long is returned. onCreate drops it after setting
     * the layout.
     */
    public static long computeToken(double d1, float f2, double d3, float f4) {
        long v6 = 7653303298387752590L;
        return v6;
    }
}
