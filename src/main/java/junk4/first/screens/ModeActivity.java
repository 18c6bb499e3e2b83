/*
 * An activity that sets one layout on creation; its static helpers each return a fixed value and
 * ignore their arguments, and onCreate calls only pickMode.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class ModeActivity extends Activity {


    public static String labelFor(boolean z) {
        return "wwumnawiq";
    }
    public static long countPages(int i, boolean z, double d) {
        return 5065722514056836895L;
    }
    /**
     * Returns the same negative int for any arguments, so no input changes the chosen value.
     */
    public static int pickMode(int i, boolean z, int i1, long j) {
        return -1237123597;
    }
    public static float measureDepth(boolean z, long j, int i, boolean z1) {
        return 0.78081024f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The int result is ignored; the call happens before the layout is set.
        pickMode(-1843318485,true,-1015295500,2949078909794618509L);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_gesaehnp5);
    }
}
