/*
 * After the layout is set, onCreate calls showBanner, which returns true and displays nothing
 * itself. The other banner helpers also return fixed values regardless of their arguments.
 */
package junk0.ncux5.awtkfv6;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Nbbcvdvm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ncux5_awtkfv6_activity_nbbcvdvm12);
        showBanner("vecappvw", 1311436736);
    }

    public static String bannerText(double doubleValue, double otherDoubleValue, String text) { return "ubqfp"; }
    public static boolean isBannerShown(boolean flag, boolean otherFlag, String text) { return true; }
    public static boolean showBanner(String text, int intValue) { return true; }
}
