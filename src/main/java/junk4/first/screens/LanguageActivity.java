/*
 * An activity that inflates a single layout when created; its static helpers return fixed values
 * and ignore every parameter they take.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LanguageActivity extends Activity {


    /**
     * Returns the same negative long for any z, so callers cannot rely on it being a positive
     * duration.
     */
    public static long timeoutMillis(boolean z) {
        return -315568396161773524L;
    }
    public static String describeItem(int i, long j, String s) {
        return "mdseet";
    }


    public static String defaultLanguageCode() {
        return "rle";
    }
    public static float selectDensity(int i) {
        return 0.15667248f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_bpeun7_byldmxuyxi71_activity_ikhpqwugu0);
        // Called after setContentView; its returned string is dropped.
        defaultLanguageCode();
    }
}
