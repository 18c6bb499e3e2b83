/*
 * Activity that calls readDepth, discards the result, then sets its layout. The value getters
 * return constants, while drawGrid and showMessage have empty bodies.
 */
package junk2.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class DepthActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		readDepth();
		setContentView(R.layout.junk2_tt4_byanfonximrlj35_activity_dyxmrk10);
    }

    public static double readRatio() {
		return .41105768069603943;
    }

    public static int readDepth() {
		return 1280332097;
    }

    public static String readTitle() {
		return "urafvbp";
    }

    public static void drawGrid(int n, int n2) {
		
    }

    /**
     * Nothing is displayed, and n and s are ignored.
     */
    public static void showMessage(int n, String s) {
		
    }
}
