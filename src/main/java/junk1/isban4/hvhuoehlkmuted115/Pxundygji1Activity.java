/*
 * Sets a fixed layout on creation after calling a flag method whose answer is dropped; both static
 * methods return false.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pxundygji1Activity extends Activity {
    /**
     * Returns false for any input, including a null string, since no argument is read.
     */
    public static boolean validateInput(String exposure, boolean value, double weight, boolean label){
        return false;
    };
    public static boolean isEnabled(){
        return false;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    // The answer is not checked, so the layout is always set.
    isEnabled();

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_pxundygji1);

    }
}
