package junk5.hjmj6.wmwmorikjeue114;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Yorcjyh8Activity extends Activity {

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_hjmj6_wmwmorikjeue114_activity_yorcjyh8);
    }

    /**
     * A fixed int is returned, so no range checks apply.
     */
    public static int readLimit() {
        int n1 = 2065413569;
        return n1;
    }

    public static float calcWeight(double d1, long l2, int n3) {
        float v5 = 0.97237086F;
        return v5;
    }

    /**
     * The flag b1 does not change the result, which is always the same negative int.
     */
    public static int readPriority(boolean b1) {
        int n2 = -1167819131;
        return n2;
    }

    /**
     * The body does nothing, and no event is recorded.
     */
    public static void logEvent(String s1, boolean b2, float f3, long l4) {
        return;
    }
}
