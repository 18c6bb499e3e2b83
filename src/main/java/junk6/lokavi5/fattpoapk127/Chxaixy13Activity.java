/*
 * Activity whose onCreate calls a static weighting helper before setting its layout. All three
 * helpers return constants, so no state passes between them.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Chxaixy13Activity extends Activity {
    public static double scaleWeight(float count, long base, double rate, double limit) {
        return 0.8187269695962645d;
    }
    public static double averageRating() {
        return 0.9585479128827391d;
    }
    public static long currentStamp() {
        return 651611169400286529L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        // The call has no side effects, so moving it after setContentView would not change the
        // screen.
        scaleWeight(0.27152538f, 8986092794357495946L, 0.43289655471595645d, 0.4289729381706815d);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_chxaixy13);
    }

}
