/*
 * Drives the counting feature end to end under Robolectric. Opening feature 12 from a plain host
 * activity must start CountActivity, whose sample card starts CountCropActivity with the chosen
 * type id, whose start button in turn starts CountResultActivity. countSample walks that chain for
 * one type and returns the built result screen, and count reads the number it shows. waitFor pumps
 * the main looper until an asynchronous step lands. The test saves one result, then switches the
 * type strip to each of the next three types and expects a distinct count for each.
 */
package app.feature.pub.ui.pub.identify2.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.feature.pub.ui.pub.identify2.component.CountActivity;
import app.feature.pub.ui.pub.identify2.component.CountCropActivity;
import app.feature.pub.ui.pub.identify2.component.CountResultActivity;
import app.history.FeatureNavigator;
import app.history.HistoryDbManager;
import com.dorvitra.identify.R;

/** Counting: the counting tile opens the camera; its samples are counted from their bundled answers, shown, and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class CountJobTest {

    /**
     * Polls up to 200 times; each round sleeps 20 ms of real time for background threads and
     * advances the paused main looper by 100 ms of virtual time, so it gives up after about 4 s
     * real and 20 s virtual, and the final assertion fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(true, done.getAsBoolean());
    }

    /** Taps the sample card of the chosen type, starts the count on the crop screen and opens the result it sends. */
    private static CountResultActivity countSample(CountActivity camera, int type) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // a user taps no faster than the click throttle
        camera.findViewById(R.id.count_sample_view).performClick();
        // getNextStartedActivity removes the intent it returns, so each countSample call sees only
        // the start caused by its own click.
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), crop.getComponent().getClassName());
        // Zero is the fallback when the extra is absent, so a missing type id fails here instead
        // of slipping through.
        assertEquals(type, crop.getIntExtra("countTypeId", 0));

        CountCropActivity cropScreen = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.tv_start_count).performClick();
        Intent[] result = new Intent[1];
        // The lambda keeps the intent once it appears, because a second getNextStartedActivity
        // would return null; the one-element array lets the lambda write to it.
        waitFor(() -> result[0] != null || (result[0] = shadowOf(cropScreen).getNextStartedActivity()) != null);
        assertEquals(CountResultActivity.class.getName(), result[0].getComponent().getClassName());
        // The default is true, so this also fails when the isError extra is missing altogether.
        assertFalse(result[0].getBooleanExtra("isError", true));
        return Robolectric.buildActivity(CountResultActivity.class, result[0]).setup().get();
    }

    private static String count(CountResultActivity shown) {
        return ((TextView) shown.findViewById(R.id.tv_count_number)).getText().toString();
    }

    @Test
    public void sampleIsCountedShownAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 12); // the home page's counting tile
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CountActivity.class.getName(), open.getComponent().getClassName());
        CountActivity camera = Robolectric.buildActivity(CountActivity.class, open).setup().get();
        // the type strip shows each type's picture and name, the one in use framed by its highlight
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the first type in the strip, taken as the one in use; the idle just before it
        // lets the list lay out its rows.
        View inUse = ((RecyclerView) camera.findViewById(R.id.rv_content)).getChildAt(0);
        View typeName = inUse.findViewById(R.id.tv_type);
        // The name must be laid out with a height and must take less than half the screen width.
        assertTrue(typeName.getHeight() > 0 && typeName.getWidth() < inUse.getRootView().getWidth() / 2);
        assertEquals(inUse.findViewById(R.id.cl_parent), typeName.getParent());

        CountResultActivity shown = countSample(camera, 1201);
        assertEquals("3", count(shown));
        shown.findViewById(R.id.ll_save).performClick();
        // Saving completes asynchronously; the test waits until the time table holds three rows
        // and then expects exactly one count history row.
        waitFor(() -> HistoryDbManager.getInstance().getTimeDao().loadAll().size() == 3);
        assertEquals(1, HistoryDbManager.getInstance().getCountObjectHistoryDao().loadAll().size());

        // The bamboo-stick, legumes and rice-dumpling samples are counted from their bundled answers.
        RecyclerView types = camera.findViewById(R.id.rv_content);
        // Expected counts for types 1202, 1203 and 1204, in strip order.
        String[] counts = {"4", "5", "2"};
        for (int i = 1; i <= 3; i++) {
            types.scrollToPosition(i);
            // Measuring and laying out the strip by hand at 3000 by 300 pixels attaches the row at
            // position i, so findViewHolderForAdapterPosition returns a holder instead of null.
            types.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
            types.layout(0, 0, 3000, 300);
            types.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Type ids run consecutively from 1201, so position i maps to 1201 + i; for example,
            // position 2 maps to type 1203 with an expected count of 5.
            assertEquals(counts[i - 1], count(countSample(camera, 1201 + i)));
        }
    }
}
