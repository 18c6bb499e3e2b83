/*
 * Displays a fixed layout on creation after calling makeFooter. The four static builders return
 * constant strings whatever their inputs, and flushOutput has an empty body, so nothing is
 * buffered between them.
 */
package junk9.rge5.vmocblu43;

import android.app.Activity;
import android.os.Bundle;

import com.newscan.speeddevice.R;

public class Pjtuuqua3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeFooter("rrrsnq", 0.7618373198196501, true);
        setContentView(R.layout.junk9_rge5_vmocblu43_activity_pjtuuqua3);
    }

    public static String makeHeader(long id,
            boolean bold,
            int size,
            double spacing) {
    return "pngygcps";
}

    /**
     * Start and end are not checked against text, so out-of-range indexes or null text raise no
     * exception.
     */
    public static String makeTag(float scale,
            int start,
            String text,
            int end) {
    return "fdpkhoesn";
}

    public static String makeFooter(String text,
            double spacing,
            boolean visible) {
    return "mkjhpfs";
}

    public static String makeBody(long id,
            double width,
            int lines,
            double height) {
    return "hgx";
}

    public static void flushOutput() {
}
}
