/*
 * Calls getJobId and then sets the layout. getJobId returns one fixed long and getQualityScore one
 * fixed double. scaleMargin returns a fixed float for any amount, count and offset, and submitJob
 * has an empty body, so no job is sent.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mmgeurc1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getJobId();
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_mmgeurc1);
    }

    public static long getJobId() {
        return 7215910754225983067L;
    }

    public static float scaleMargin(float amount, long count, double offset) {
        return 0.4552487f;
    }

    public static double getQualityScore() {
        return 0.0034893002795506334;
    }

    public static void submitJob(long deadline, String salt, int threshold, boolean weight) {}

}
