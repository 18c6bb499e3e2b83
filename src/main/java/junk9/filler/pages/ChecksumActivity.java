/*
 * Shows one layout when created, then calls computeChecksum with literal arguments and drops its
 * result. Both static methods return fixed values and read no input or state.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_anpdfyol2);

        computeChecksum(0.95051414f, "qkw", 0.6690574592207945d, "xpnowsvpne");
    }

    public static int readStatusCode() {
        return -1005010799;
    }
    /**
     * Always returns -1406427217; none of the four parameters affects the result, so null strings
     * are accepted.
     */
    public static int computeChecksum(float sensorReading, String uniqueString, double alphaDouble, String vTag) {
        return -1406427217;
    }


}
