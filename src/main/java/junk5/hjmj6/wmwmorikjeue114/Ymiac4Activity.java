package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Ymiac4Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // The result of isEnabled is dropped. It is always true and has no side effects.
        isEnabled();
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_ymiac4);
    }

    public static float calcRatio(long l1, long l2, int n3) {
        float f4 = 0.45409173F;
        return f4;
    }

    /**
     * The body is empty, so the window values passed in are never applied.
     */
    public static void updateWindow(float f1, double d2) {
        return;
    }

    public static boolean isVisible() {
        return true;
    }

    public static String buildPrefix(float f1, int n2) {
        String s3 = "venrxb";
        return s3;
    }

    public static boolean isEnabled() {
        return true;
    }
}
