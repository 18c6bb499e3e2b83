/*
 * Checks that backing out of a shown CountdownDialog reports only cancel. A listener records each
 * callback, back is pressed, and then five simulated seconds pass so that any countdown end still
 * pending would fire.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The countdown dialog closed by back or an outside touch reports cancel and its countdown ends no more. */
@RunWith(RobolectricTestRunner.class)
public class CountdownDialogTest {

    @Test
    public void backDuringTheCountdownReportsCancelOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback appends its word and a space, so the string records which callbacks ran
        // and in what order; "cancel " alone means neither onSure nor onCountdownEnd was called.
        final StringBuilder calls = new StringBuilder();
        CountdownDialog countdown = new CountdownDialog(activity);
        countdown.setListener(new CountdownDialog.ActionListener() {
            @Override
            public void onSure() {
                calls.append("sure ");
            }

            @Override
            public void cancel() {
                calls.append("cancel ");
            }

            @Override
            public void onCountdownEnd() {
                calls.append("end ");
            }
        });
        countdown.show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        // Five seconds of main-looper time lets any delayed countdown work run before the check.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("cancel ", calls.toString());
    }
}
