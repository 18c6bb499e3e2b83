/*
 * Sets a fixed layout on creation after calling a static method with an empty body; the lookup
 * method returns a constant int.
 */
package junk1.kijcfm0.hvbhrwynyp101;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fslujimc8Activity extends Activity {
    /**
     * Empty body: the four arguments are ignored.
     */
    public static void dispatchUpdate(int level, boolean speed, long count, int offset){

    };
    /**
     * Returns the same index for any key and weight.
     */
    public static int lookupIndex(double key, int weight){
        return -2033883668;
    };

@Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Has no effect before the layout is set.
        dispatchUpdate(938191491,true,-9122512183438311982l,-1832408366);
        setContentView(R.layout.junk1_kijcfm0_hvbhrwynyp101_activity_fslujimc8);

    }
}
