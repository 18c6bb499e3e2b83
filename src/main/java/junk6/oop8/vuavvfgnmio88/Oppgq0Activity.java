/*
 * Activity that only restores base state and shows its layout. Its one static helper returns a
 * fixed code and is not called here.
 */
package junk6.oop8.vuavvfgnmio88;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Oppgq0Activity extends Activity {
    public static long topicCode(int responseEnd, float requestStart, long before, String after) {
        return -2991954066678147056L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_oop8_vuavvfgnmio88_activity_oppgq0);
    }

}
