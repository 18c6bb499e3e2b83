/*
 * Sets a fixed layout on creation after calling a scale method whose result is dropped; both
 * static methods return fixed floats.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Shlenapoq2Activity extends Activity {
    /**
     * Returns a constant float; the value and the label, even a null label, are never read.
     */
    public static float scaleFactor(double value, String label){
        return 0.7742249f;
    };
    public static float defaultScale(){
        return 0.2998336f;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The returned float is dropped before the layout is set.
    scaleFactor(0.37905164714804096,"mfgl");

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_shlenapoq2);

    }
}
