/*
 * Activity that sets its layout and then calls measureDrift; its three static helpers share no
 * state and each returns a constant independent of its arguments.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DriftActivity extends Activity {

    public static long hashRecord(double url, long keyword, float content, boolean extra) {
        return 3849954710387379748L;
    }

    public static String serializeKey(float digest, boolean extra) {
        return "odondsujjh";
    }

    /**
     * No arithmetic is done on url or substituteFastSpeed; the double is fixed.
     */
    public static double measureDrift(double url, long substituteFastSpeed) {
        return 0.3237401975821417d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ipwenq8_obryrwrebl26_activity_vrijjfql0);
        // Called after setContentView; because it has no side effects, moving it earlier would not
        // change the screen.
        measureDrift(0.4655707612145731d, 180693239332725295L);
    }

}
