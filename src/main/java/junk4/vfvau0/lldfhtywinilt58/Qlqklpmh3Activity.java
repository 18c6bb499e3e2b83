/*
 * Activity whose onCreate only runs the platform setup and inflates its layout; defaultRetries
 * returns a fixed negative int and is not called here.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Qlqklpmh3Activity extends Activity {
    public static int defaultRetries() { return -1383385231; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_qlqklpmh3);
    }
}
