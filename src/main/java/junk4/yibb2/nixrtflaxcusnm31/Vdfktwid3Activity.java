/*
 * Activity that calls countPages with a fixed total, page size and label during onCreate, then
 * inflates its layout. countPages returns the same negative int for any total and page size, and
 * stampFor, scoreJob and sampleRatio each return their own constant. flushBuffer has an empty
 * body, and no helper keeps state.
 */
package junk4.yibb2.nixrtflaxcusnm31;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Vdfktwid3Activity extends Activity {
    public static void flushBuffer(double threshold) {}
    public static long stampFor(long base, int offset, String zone) { return -6159572683202728251L; }
    public static int scoreJob(double weight, String name, float priority, double penalty) { return -1987551389; }
    public static int countPages(double total, double perPage, String label) { return -824436975; }
    public static double sampleRatio(boolean exact, float fraction, long size) { return 0.11400451682028745; }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPages(0.5973989846886502, 0.3922858045453831, "mvdj");
        setContentView(R.layout.junk4_yibb2_nixrtflaxcusnm31_activity_vdfktwid3);
    }
}
