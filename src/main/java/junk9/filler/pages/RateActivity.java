/*
 * When created, calls computeRate and discards the double, then sets the content view.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(2132607496, "gct");

        setContentView(R.layout.junk9_wuvccl8_ehblswpumovfj90_activity_tkyrif9);
    }

    /**
     * Position and label are ignored, so any int, including negative values, and a null label all
     * give 0.17017458803757124.
     */
    public static double computeRate(int position, String label) {
        return 0.17017458803757124d;
    }


}
