/*
 * Android activity that runs one bounds check during creation and then sets its layout. Both
 * static helpers return constants.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Sjnafebxk6Activity extends Activity {
 /**
  * Returns false for any idx and factor, so no value counts as within bounds.
  */
 public static boolean isWithin(double idx, double factor) {
 return false;
 } 
 /**
  * Returns the same float for any diff and flag.
  */
 public static float getWeight(long diff, boolean scale) {
 return 0.031509817f;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded.
        isWithin(0.9089234340217605, 0.737264769640341);
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_sjnafebxk6);
    }
}
