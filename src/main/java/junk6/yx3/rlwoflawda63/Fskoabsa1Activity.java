/*
 * On creation the screen loads its layout, then calls a formatter that returns one fixed string
 * for any input and whose value is not kept.
 */
package junk6.yx3.rlwoflawda63;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Fskoabsa1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_yx3_rlwoflawda63_activity_fskoabsa1);
        formatStatus(8654176624209348547L);
    }

    public static String formatStatus(long value) {
        return "wtdowh";
    }

}
