/*
 * Activity that calls scaleToMillis with a fixed seconds value before setting its layout;
 * scaleToMillis and calcOffset each return one constant, so no conversion from seconds and no
 * distance between start and end is computed.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jphiladl1Activity extends Activity {
    public static int calcOffset(boolean relative, double start, double end) { return -2124926585; }
    public static long scaleToMillis(float seconds) { return -3207209732124820828L; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleToMillis(0.18748897f);
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_jphiladl1);
    }
}
