package app.tools.identify.ui.measure.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.toolbox.identify.ui.tool.fragment.GradienterFragment;
import app.toolbox.identify.ui.tool.fragment.RulerFragment;
import app.tools.identify.R;

@RunWith(RobolectricTestRunner.class)
public class MeasureToolActivityTest {

    private Fragment open(int toolType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeasureToolActivity.class).putExtra("toolType", toolType);
        MeasureToolActivity activity = Robolectric.buildActivity(MeasureToolActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void toolTypeChoosesTheToolPageShownInTheContainer() {
        assertTrue(open(4) instanceof GradienterFragment);
        assertTrue(open(2) instanceof RulerFragment);
    }
}
