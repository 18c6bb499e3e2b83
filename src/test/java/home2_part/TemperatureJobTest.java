package home2_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.modules.identify.ui.identify.identify2.temperature.SearchCityActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureResultActivity;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.AirPressureFragment;
import com.dorvitra.identify.ui.identify.fragment.HumidityFragment;
import com.dorvitra.identify.ui.identify.fragment.TemperatureFragment;

/** Temperature (issue 8, job 8): measuring opens the readings screen, whose tabs switch the reading and whose city button opens the city search. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureJobTest {

    @Test
    public void measureOpensReadingsWithTabsAndCitySearch() {
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(measure.isFinishing());

        // the weather request goes to the app server, whose address is hidden: the readings stay empty
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof TemperatureFragment || f instanceof AirPressureFragment || f instanceof HumidityFragment) shown.add(f);
        }
        assertEquals(3, shown.size());
        ((RadioButton) result.findViewById(R.id.rb_air_pressure)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : shown) {
            assertEquals(f instanceof AirPressureFragment, !f.isHidden());
        }

        result.findViewById(R.id.tv_change).performClick();
        Intent search = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(SearchCityActivity.class.getName(), search.getComponent().getClassName());
    }
}
