/*
 * Shows one layout after calling isAllowed, which returns true for any float and whose answer is
 * dropped. The other helpers ignore their inputs: isValid always yields false and computeHash a
 * single long, even with null strings.
 */
package junk2.mmiy1.grgplehdrp5;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Omkvcwhuh1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isAllowed(0.012500286f);
        setContentView(R.layout.junk2_mmiy1_grgplehdrp5_activity_omkvcwhuh1);
    }

    public static boolean isAllowed(float tag) {
        return true;
    }

    public static double computeFactor(float delta) {
        return 0.3619770286784195;
    }

    public static boolean isValid(double value, String most, String least, String pos) {
        return false;
    }

    public static long computeHash(boolean invalid, String linkPos, String filePos) {
        return 8194176401285033930L;
    }
}
