/*
 * Sets the screen layout and then calls backupPath, whose fixed string is not kept. recordBackup
 * is empty, and backupProgress returns one float for any inputs.
 */
package junk4.rxur6.myyskvsvcmnnm14;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Olxsf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rxur6_myyskvsvcmnnm14_activity_olxsf0);
        backupPath();
    }


    public static float backupProgress(long timestamp, String text, String text2) {
        return 0.015403807F;
    }

    public static String backupPath() {
        return "lbcopijfu";
    }

    /**
     * The body is empty, so no backup record is written, whatever the timestamp or text.
     */
    public static void recordBackup(long timestamp, float start, String text) {
    }
}
