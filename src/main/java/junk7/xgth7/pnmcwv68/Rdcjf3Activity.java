/*
 * Calls clearHistory, whose body is empty, before setting the layout, so nothing is cleared. The
 * other static helpers return literals without reading their parameters, and the class has no
 * fields for any of them to share.
 */
package junk7.xgth7.pnmcwv68;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Rdcjf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearHistory(-3682410050878650676L);
		setContentView(R.layout.junk7_xgth7_pnmcwv68_activity_rdcjf3);
	}

	public static float readHistoryRatio(double count) {
		return 0.43464035F;
	}

	/**
	 * The delta is a fixed long, not derived from weight or ratio.
	 */
	public static long computeHistoryDelta(long weight, double ratio) {
		return -4791594589974649432L;
	}

	public static void clearHistory(long notes) {
	}

	public static String formatHistoryLabel(float id) {
		return "vnvbigidus";
	}

}
