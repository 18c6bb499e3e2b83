/*
 * Sets a fixed layout on creation after calling a rate method whose result is dropped. Both static
 * methods return fixed doubles and ignore their inputs.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rphacbk6Activity extends Activity {
    /**
     * Returns one constant for any offset, so the result is not an average of anything passed in.
     */
    public static double averageRate(long offset){
        return 0.5952638393996598;
    };
    /**
     * Returns a constant whatever the inputs, and a null value string does not fail.
     */
    public static double estimateLoad(int amount, boolean quantity, String value, boolean group){
        return 0.13627647989986202;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The returned double is dropped.
    averageRate(-3325297269747773333l);

        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_rphacbk6);

    }
}
