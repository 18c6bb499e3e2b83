/*
 * Shows one layout after asking isSupported about a literal label and ignoring the answer, which
 * is true for any label, null included. computeRatio likewise returns one constant for all inputs.
 */
package junk2.ian6.iesvxdwlk37;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Jinqk4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isSupported("sndhe");
        setContentView(R.layout.junk2_ian6_iesvxdwlk37_activity_jinqk4);
    }

    public static boolean isSupported(String label) {
        return true;
    }

    public static double computeRatio(double offset, int seed, double step, long limit) {
        return 0.2877618840519268;
    }
}
