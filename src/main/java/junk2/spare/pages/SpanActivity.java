/*
 * Activity that only inflates its layout on creation. measureSpan is not called here and returns a
 * fixed float for any strings or n.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_sexpon8);
    }

    public static float measureSpan(String s, String s2, long n) {
		return .15136403f;
    }
}
