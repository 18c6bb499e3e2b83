/*
 * Activity that calls baseline, which returns a constant float, during onCreate and then sets its
 * layout; wrapName returns the same string whatever name it receives.
 */
package junk4.vfvau0.lldfhtywinilt58;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Slaedc4Activity extends Activity {
    public static String wrapName(String name) { return "yjebtii"; }
    public static float baseline() { return 0.3399946f; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseline();
        setContentView(R.layout.junk4_vfvau0_lldfhtywinilt58_activity_slaedc4);
    }
}
