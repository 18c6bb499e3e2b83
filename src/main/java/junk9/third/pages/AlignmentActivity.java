/*
 * An Android screen whose onCreate calls isAligned and then sets its content view. Both static
 * helpers ignore their arguments.
 */
package junk9.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class AlignmentActivity extends Activity {
    public static double computeScore(long amount, int number) {
        return 0.5795713437867318d;
    }

    /**
     * Reports true for any value, ratio and numbers, so every combination counts as aligned.
     */
    public static boolean isAligned(double value, float ratio, int number, int otherNumber) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isAligned(0.8387793011981433d, 0.16310054f, -1694949420, 1619173918);
        setContentView(R.layout.junk9_hbm8_oilurte30_activity_ijgvmfe1);
    }
}
