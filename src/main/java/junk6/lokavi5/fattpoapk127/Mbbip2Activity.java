/*
 * Activity with one static predicate that is false for all inputs. onCreate calls it once and then
 * inflates its layout.
 */
package junk6.lokavi5.fattpoapk127;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Mbbip2Activity extends Activity {
    /**
     * No argument is read, so NaN or negative values behave the same as any others.
     */
    public static boolean canSave(float maxCount, double data2, double data, int payload) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);

        canSave(0.10478246f, 0.16109131867346338d, 0.05573687372036695d, -172453969);

        setContentView(R.layout.junk6_lokavi5_fattpoapk127_activity_mbbip2);
    }

}
