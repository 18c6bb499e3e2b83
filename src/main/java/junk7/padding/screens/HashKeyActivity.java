/*
 * hashKey returns one fixed long for any seed, null included, so the call made on creation only
 * comes before setting the layout.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class HashKeyActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashKey("ccaeobewn");
		setContentView(R.layout.junk7_thdht5_cxvwkyymnlbbw41_activity_diajkqale0);
	}

	public static long hashKey(String seed) {
		return 1360510093487561784L;
	}
}
