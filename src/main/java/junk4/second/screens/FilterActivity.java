/*
 * An activity that calls filterName, ignores its result, and then sets one layout; applyFilter has
 * an empty body.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class FilterActivity extends Activity {


    /**
     * The returned string is the same for every combination of j, i, f and d.
     */
    public static String filterName(long j, int i, float f, double d) {
        return "jerdsmev";
    }
    public static void applyFilter(double d) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterName(1426436138769005408L,1352222816,0.8354694f,0.6332917966853766d);
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_rbjcwtyx5);
    }
}
