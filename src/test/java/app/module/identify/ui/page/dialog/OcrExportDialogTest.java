/*
 * Shows the export dialog over a bare activity and lays its list out by hand. It reads each row's
 * status icon by the drawable resource the icon was created from, and checks which format is
 * ticked before and after a tap on the third row.
 */
package app.module.identify.ui.page.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.module.identify.R;
import app.module.identify.ui.page.dialog.OcrExportDialog;

/** OCR export dialog: PDF, DOC and TXT are offered with PDF ticked; a tap moves the tick. */
@RunWith(RobolectricTestRunner.class)
public class OcrExportDialogTest {

    /**
     * Returns the resource id of the row's status drawable, through its shadow. getChildAt takes a
     * laid-out child index, which equals the adapter position only while every row fits and none
     * is scrolled off.
     */
    private static int status(RecyclerView list, int row) {
        return shadowOf(((ImageView) list.getChildAt(row).findViewById(R.id.iv_status)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void formatsListedAndTapMovesTheTick() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OcrExportDialog dialog = new OcrExportDialog();
        dialog.showWithBitmap(host.getSupportFragmentManager(), "export", null, false, null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.rootView.findViewById(R.id.rv_content);
        // Nothing else lays out views in this test, so measuring and laying out a wide, fixed box
        // makes the RecyclerView create its rows. Without this step getChildAt returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 3000, 300);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(R.drawable.pub_identify_4_select_icon, status(list, 0));

        list.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Lays the list out again so the rows rebind to the tick state that changed after the tap.
        list.layout(0, 0, 3000, 300);
        assertEquals(R.drawable.pub_identify_4_unselect_icon, status(list, 0));
        assertEquals(R.drawable.pub_identify_4_select_icon, status(list, 2));
    }
}
