/*
 * Sets a fixed layout on creation, after a call to a static method that returns a constant and
 * whose result is dropped.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pscbfnxs5Activity extends Activity {
    /**
     * Returns the same int for every mix of flags and longs, so no checksum is actually taken from
     * the inputs.
     */
    public static int computeChecksum(boolean level, long timestamp, long token, boolean ratio){
        return -914452676;
    };
@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    computeChecksum(true,2114392073613127505l,-6235453490393256462l,false);

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_pscbfnxs5);

    }
}
