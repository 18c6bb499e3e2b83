/*
 * Calls queueJob before setting the layout in onCreate. queueJob and recordMargins have empty
 * bodies, so no job or margin is stored anywhere. pickSlot returns one fixed int whatever the
 * index, hash and weight.
 */
package junk1.yxmef9.rlpqahrrrk132;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cikima11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueJob(989603744338916406L, -950907826, -8305192517345335894L, 0.8790573095664136);
        setContentView(R.layout.junk1_yxmef9_rlpqahrrrk132_activity_cikima11);
    }

    public static int pickSlot(int index, long hash, float weight) {
        return 162812664;
    }

    public static void queueJob(long id, int priority, long deadline, double weight) {}

    public static void recordMargins(double deadline, double timeout) {}

}
