/*
 * Inflates one layout in onCreate and then calls tagName, whose fixed string is not kept. The
 * other static helpers either return fixed values regardless of their arguments or, like
 * adjustOffset, do nothing, so none of them shares state with the screen.
 */
package junk7.tr7.seafeqfwk38;

import android.app.Activity;

import com.newscan.speeddevice.R;

public class Jaatja3Activity extends Activity {

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(

R.layout.junk7_tr7_seafeqfwk38_activity_jaatja3

        );

        Jaatja3Activity.tagName();
    }

    public static float defaultRatio() {
        return 0.21478385F;
    }

    public static double scoreFor(String tag, String token, float rate, String suffix) {
        return 0.07737719244926755;
    }

    public static float scaleFactor(float seed) {
        return 0.17145962F;
    }

    public static void adjustOffset(double offset, float floor) {
    }

    public static String tagName() {
        return "wufsumghxy";
    }
}
