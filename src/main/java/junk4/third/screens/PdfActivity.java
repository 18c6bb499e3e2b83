/*
 * An activity that calls pdfQuality, discards its result, and then sets one layout; exportPdf has
 * an empty body and writes nothing.
 */
package junk4.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class PdfActivity extends Activity {


    /**
     * Returns the same float for any arguments.
     */
    public static float pdfQuality(String str, float f, int i, int i2) {
        return 0.5110264f;
    }

    public static void exportPdf(double d, float f, long j, String str) {
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        pdfQuality("jeokeah",0.52802294f,-1625991116,-1049296565);
        setContentView(R.layout.junk4_es0_rkbnepsix64_activity_afnhpwqpu3);
    }
}
