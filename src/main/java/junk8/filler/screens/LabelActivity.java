/*
 * onCreate calls scaleValue with constants and discards the result before the layout is set. Both
 * static methods return literals without reading their parameters.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class LabelActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scaleValue(-1777595983, 0.34570348F);
        setContentView(R.layout.junk8_eykw3_mdefucjaeg126_activity_egytxo3);
    }

    /**
     * None of the arguments, password included, is read, so every call returns the same short
     * string literal.
     */
    public static String buildLabel(int populations, int women, String password, double handler_name) {
        return "lss";
    }

    public static float scaleValue(int bin, float div) {
        return 0.40384698F;
    }
}
