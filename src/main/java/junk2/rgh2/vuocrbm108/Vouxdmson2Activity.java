/*
 * Activity that inflates its layout in onCreate and afterwards passes a literal level to setLevel,
 * whose body is empty; getRate returns one constant float.
 */
package junk2.rgh2.vuocrbm108;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vouxdmson2Activity extends Activity {

    public static float getRate(float delta, double speed, double noise) {
        return 0.39385176f;
    }

    /**
     * Has no body, so any level, negative ones included, changes nothing.
     */
    public static void setLevel(int level) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rgh2_vuocrbm108_activity_vouxdmson2);
        setLevel(-681053616);
    }
}
