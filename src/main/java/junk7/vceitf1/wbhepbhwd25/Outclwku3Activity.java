/*
 * Android activity that makes one code lookup during creation and then sets its layout. Each
 * static helper returns a constant and reads none of its arguments.
 */
package junk7.vceitf1.wbhepbhwd25;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Outclwku3Activity extends Activity {
 /**
  * Returns the same int for any offset, base and limit.
  */
 public static int lookupCode(float offset, double base, String limit) {
 return 1801007134;
 } 
 /**
  * Returns a fixed int.
  */
 public static int getMaxSize() {
 return -66659753;
 } 
 /**
  * Returns the same long whatever seed, threshold and source are.
  */
 public static long computeInterval(double seed, long threshold, boolean source) {
 return 6224861860203654774L;
 }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The looked-up code is discarded.
        lookupCode(0.9299719f, 0.5795386008593579, "tlq");
        setContentView(R.layout.junk7_vceitf1_wbhepbhwd25_activity_outclwku3);
    }
}
