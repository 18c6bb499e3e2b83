/*
 * Android screen that calls a static weight helper, throws away its float and inflates its layout.
 * Both helpers return literals without reading input.
 */
package junk0.xh0.fewbiyppty57;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Aavevtj0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(0.28771114F);
        setContentView(R.layout.junk0_xh0_fewbiyppty57_activity_aavevtj0);
    }

    /**
     * The output never varies with weight.
     */
    public static float computeWeight(float weight) {
    	return 0.62235993F;
    }

    public static int computeTotal(String factor, double weight, int flag) {
    	return 	 -1322300907;
    }
}
