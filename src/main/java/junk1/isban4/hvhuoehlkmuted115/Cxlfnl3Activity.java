/*
 * Sets a fixed layout on creation after calling a static method with an empty body, so the screen
 * depends only on the layout resource.
 */
package junk1.isban4.hvhuoehlkmuted115;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Cxlfnl3Activity extends Activity {
    /**
     * Empty body: no argument is read and nothing happens.
     */
    public static void updateRate(long count, boolean weight, float value){

    };
@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    updateRate(2967194776496544034l,false,0.14560306f);

        setContentView(R.layout.junk1_isban4_hvhuoehlkmuted115_activity_cxlfnl3);

    }
}
