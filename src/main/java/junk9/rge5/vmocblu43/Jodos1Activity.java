/*
 * Displays a fixed layout on creation after calling matchScore. Its four static helpers return
 * constants or do nothing, and none reads its arguments.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jodos1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchScore("ybvmfqhie", "wxaai", 0.22628414008595765);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_jodos1);
    }

    public static double computeRate(long start,
            double rate,
            long end) {
    return 0.5178520600061829;
}

    /**
     * Neither string is compared, so identical, different or null inputs give the same score.
     */
    public static int matchScore(String first,
            String second,
            double threshold) {
    return -498442605;
}

    public static void refreshCache() {
}

    public static long buildStamp(String label,
            boolean utc,
            long time,
            boolean rounded) {
    return -6574371494437273449L;
}
}
