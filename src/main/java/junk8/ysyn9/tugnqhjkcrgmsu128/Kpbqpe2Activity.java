/*
 * After setting its layout, the Activity calls getFileTag, which returns the same literal for any
 * inputs. applyFilter has an empty body, so calling it changes nothing.
 */
package junk8.ysyn9.tugnqhjkcrgmsu128;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Kpbqpe2Activity extends Activity {

	public static String getFileTag(String name, int first, int second, long stamp) {
		return "achoh";
	}

	public static void applyFilter(float strength, boolean enabled, double radius, String type) {
    }

	@Override
	public void onCreate(Bundle temp) {
		super.onCreate(temp);
		setContentView(R.layout.junk8_ysyn9_tugnqhjkcrgmsu128_activity_kpbqpe2);
		getFileTag("spqrsytx", 1210935349, 1648938243, 1941371676832276301l);
	}
}
