/*
 * Activity that sets its layout and then calls applyStep, whose body is empty. The other static
 * methods either return constants or, like applyTag, do nothing.
 */
package junk8.ohwd7.cuwbhbsxdcfm21;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kbtlhr6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ohwd7_cuwbhbsxdcfm21_activity_kbtlhr6);

        applyStep(481320800);
    }


    public static void applyStep(int count) {
    }


    public static float getOffset(float gain) {
        return 0.7558412f;
    }


    /**
     * total is a String but is never parsed or read, so the checksum is the same for every input.
     */
    public static int computeChecksum(String total, int active, int status, boolean fragment) {
        return -1050695974;
    }


    public static void applyTag(String version) {
    }
}
