/*
 * Displays its layout after one call to readConfig, whose result is discarded; both static methods
 * ignore any input and return fixed long values.
 */
package junk5.avc8.wjigafeomr54;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ayybpwj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readConfig("ujnf");
        this.setContentView(R.layout.junk5_avc8_wjigafeomr54_activity_ayybpwj10);
    }

    public static long getTimeout() {
        return 8351515806097596630l;
    }

    public static long readConfig(String key) {
        return -6512596441409320289l;
    }

}
