/*
 * Screen that inflates its layout resource and then calls computeFlags. Both static helpers ignore
 * their arguments and return fixed constants, so the call has no effect on the screen.
 */
package junk2.pfkr4.tinhcbxa65;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Axkfscpx3Activity extends Activity {

    public static long computeOffset(boolean flag, String token, long base, double seed) {
        return 2469647217510408683L;
    }

    public static int computeFlags(int mask, String tag, int shift, boolean enabled) {
        return 323193626;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_pfkr4_tinhcbxa65_activity_axkfscpx3);

        // Runs after setContentView, so the layout is already shown; the constant result is
        // discarded.
        computeFlags(-1510923570, "xnubfk", -14443725, false);
	}
}
