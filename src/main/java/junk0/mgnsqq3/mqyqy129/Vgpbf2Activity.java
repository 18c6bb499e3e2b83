/*
 * Sets its layout in onCreate and then calls clearBuffers, whose body is empty, so that call has
 * no effect.
 */
package junk0.mgnsqq3.mqyqy129;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vgpbf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_mgnsqq3_mqyqy129_activity_vgpbf2);
        clearBuffers();
    }

    public static void clearBuffers() { }
}
