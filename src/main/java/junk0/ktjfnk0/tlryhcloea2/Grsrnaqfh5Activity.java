/*
 * Android screen that, on creation, calls recordEvent and then inflates its layout resource.
 */
package junk0.ktjfnk0.tlryhcloea2;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Grsrnaqfh5Activity extends Activity {

    public static void recordEvent(long time, java.lang.String name) {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recordEvent has an empty body, so neither the time nor the name is kept anywhere.
        recordEvent(442035459185700315L, "fhg");
        setContentView(R.layout.junk0_ktjfnk0_tlryhcloea2_activity_grsrnaqfh5);

    }

}
