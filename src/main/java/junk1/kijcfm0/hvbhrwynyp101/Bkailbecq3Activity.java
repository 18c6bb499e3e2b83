/*
 * Sets a fixed layout on creation after calling a threshold check whose answer is dropped.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Bkailbecq3Activity extends Activity {
    /**
     * Returns false for every input, so no threshold is compared.
     */
    public static boolean checkThreshold(int capacity, float reason, int value, long duration){
        return false;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The result is not used, so the layout is set either way.
    checkThreshold(2091524980,0.4376346f,-728785966,4824445512974871159l);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_bkailbecq3);

    }
}
