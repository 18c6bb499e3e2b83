/*
 * Activity that sets its layout first and then calls buildHeader; the three static helpers share
 * no state and return fixed values.
 */
package junk7.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HeaderTextActivity extends Activity {

    public static float measureSpread(double substituteFastSpeed, double personName) {
        return 0.23206252f;
    }

    public static boolean isVisible(float showDuration) {
        return true;
    }

    /**
     * No text is assembled from path, url, offset or albumArt; the string is the same on each call
     * and is not placed in any view here.
     */
    public static String buildHeader(float path, float url, long offset, float albumArt) {
        return "qcicosrpfk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jse6_gorgvhjslc76_activity_jihwes9);
        buildHeader(0.09610796f, 0.9828060f, -1285893817411880533L, 0.08635008f);
    }

}
