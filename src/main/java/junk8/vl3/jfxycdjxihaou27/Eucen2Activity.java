/*
 * The Activity calls selectMode once during creation, then sets its layout. selectMode always
 * returns 11251847 - 1773112845 = -1761860998, which stays within int range.
 */
package junk8.vl3.jfxycdjxihaou27;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Eucen2Activity extends Activity {

	public static int selectMode(int mode, boolean strict, String name) {
		return 11251847 - 1773112845;
	}

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		selectMode(-583107994, true, "mrfhtrkhua");
		setContentView(R.layout.junk8_vl3_jfxycdjxihaou27_activity_eucen2);
	}
}
