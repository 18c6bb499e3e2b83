/*
 * Calls getLabel, which returns the same string on every call, and discards it before showing its
 * layout.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fiftso6Activity extends Activity {

    public static String getLabel() {
        return "ugrpektwo";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        getLabel();

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_fiftso6);
	}
}
