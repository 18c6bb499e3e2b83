/*
 * An activity that sets a single layout on creation, calling cropShape first and dropping its
 * result; each static helper returns a constant regardless of its arguments, and applyCrop has an
 * empty body.
 */
package junk4.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class CropActivity extends Activity {


    public static String cropShape(boolean z) {
        return "lllevnc";
    }

    public static void applyCrop(boolean z, float f, int i) {
    }

    /**
     * Returns a fixed long rather than a product of f, i and i1, so it cannot overflow or change
     * with input.
     */
    public static long cropArea(float f, int i, int i1) {
        return 7784270188035062346L;
    }

    public static String cropName(boolean z, long j) {
        return "swjhvb";
    }

    public static double cropRatio(boolean z, int i, boolean z1, int i1) {
        return 0.7582849068285498d;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropShape(true);
        setContentView(R.layout.junk4_cftpa4_urjgprpfjxpgxb93_activity_cmwqprf4);
    }
}
