package home2_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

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

/** Counting (issue 8, job 5): the counting tile opens the camera; its rebar sample is counted from its bundled answer, shown and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class CountJobTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(true, done.getAsBoolean());
    }

    @Test
    public void sampleIsCountedShownAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FeatureNavigator.getInstance().openFeature(home, 12); // the home page's counting tile
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(CountActivity.class.getName(), open.getComponent().getClassName());
        CountActivity camera = Robolectric.buildActivity(CountActivity.class, open).setup().get();
        camera.findViewById(R.id.count_sample_view).performClick();
        Intent crop = shadowOf(camera).getNextStartedActivity();
        assertEquals(CountCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(1201, crop.getIntExtra("countTypeId", 0));

        CountCropActivity cropScreen = Robolectric.buildActivity(CountCropActivity.class, crop).setup().get();
        cropScreen.findViewById(R.id.tv_start_count).performClick();
        Intent[] result = new Intent[1];
        waitFor(() -> result[0] != null || (result[0] = shadowOf(cropScreen).getNextStartedActivity()) != null);
        assertEquals(CountResultActivity.class.getName(), result[0].getComponent().getClassName());
        assertFalse(result[0].getBooleanExtra("isError", true));

        CountResultActivity shown = Robolectric.buildActivity(CountResultActivity.class, result[0]).setup().get();
        assertEquals("3", ((TextView) shown.findViewById(R.id.tv_count_number)).getText().toString());
        shown.findViewById(R.id.ll_save).performClick();
        waitFor(() -> HistoryDbManager.getInstance().getTimeDao().loadAll().size() == 3);
        assertEquals(1, HistoryDbManager.getInstance().getCountObjectHistoryDao().loadAll().size());
    }
}
