/*
 * Drives the temperature screens under Robolectric: a test builds the measure activity, clicks its
 * measure button, advances the main looper by a second so work posted by the click runs, then
 * builds the readings activity from the intent that click started. The tests look up the three
 * reading fragments in the readings activity's fragment manager, switch between them with the
 * radio buttons, and push values in through the fragments' setters. They then check text, layout
 * heights, the index banner's bound row and drawn pixels. Each radio change is followed by idling
 * the main looper, so the fragment transaction has run before the next assertion.
 */
package app.modules.identify.ui.identify.identify2.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.youth.banner.Banner;

import app.feature.ui.identify.model.WeatherIndexItem;
import app.modules.identify.ui.identify.identify2.temperature.SearchCityActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureResultActivity;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.AirPressureFragment;
import com.dorvitra.identify.ui.identify.fragment.HumidityFragment;
import com.dorvitra.identify.ui.identify.fragment.TemperatureFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.WeatherIndexBannerAdapter;

/** Temperature: measuring opens the readings screen, whose tabs switch the reading and whose city button opens the city search. */
@RunWith(RobolectricTestRunner.class)
public class TemperatureJobTest {

    @Test
    public void measureOpensReadingsWithTabsAndCitySearch() {
        // idleFor of one second, rather than idle(), also runs work the click posted with a delay
        // of up to a second, before the started intent is read.
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(measure).getNextStartedActivity();
        assertEquals(TemperatureResultActivity.class.getName(), next.getComponent().getClassName());
        // The measure screen is expected to finish itself once it has started the readings screen.
        assertTrue(measure.isFinishing());

        // the weather request goes to the app server, whose address is hidden: the readings stay empty
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class, next).setup().get();
        // Idling lets the readings activity's committed fragment transactions and posted work
        // settle before its fragment list is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            // Only the three reading fragment types are kept, so any other fragment the manager
            // holds does not change the count.
            if (f instanceof TemperatureFragment || f instanceof AirPressureFragment || f instanceof HumidityFragment) shown.add(f);
        }
        // All three readings are expected to be added up front; the loop below shows that
        // switching tabs hides and shows them rather than replacing them.
        assertEquals(3, shown.size());
        ((RadioButton) result.findViewById(R.id.rb_air_pressure)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // For each fragment, the type test is compared with visibility: the air-pressure fragment
        // is the only one left visible, and the other two are hidden.
        for (Fragment f : shown) {
            assertEquals(f instanceof AirPressureFragment, !f.isHidden());
        }

        result.findViewById(R.id.tv_change).performClick();
        // The city button starts the search for a result, so the check reads Robolectric's
        // for-result queue rather than getNextStartedActivity.
        Intent search = shadowOf(result).getNextStartedActivityForResult().intent;
        assertEquals(SearchCityActivity.class.getName(), search.getComponent().getClassName());
    }

    /** How many pixels of the view, laid out at 600 x 600, have the colour. */
    private static int pixels(View view, int color) {
        // EXACTLY specs of 600 force a fixed size whatever the view's layout params say, so the
        // drawing is the same on every run.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int n = 0;
        for (int x = 0; x < 600; x++) {
            for (int y = 0; y < 600; y++) {
                // Counts exact ARGB matches, so the colour must carry alpha 0xFF, and a pixel
                // blended to a slightly different shade is not counted; a 600 x 600 area gives at
                // most 360000.
                if (bitmap.getPixel(x, y) == color) n++;
            }
        }
        return n;
    }

    /** The readings screen as the measure screen's button opens it. */
    private static TemperatureResultActivity openReadings() {
        // Follows the first test's measure-to-readings path without its assertions; the intent the
        // measure screen started is handed to buildActivity so the readings screen gets the same
        // extras.
        TemperatureMeasureActivity measure = Robolectric.buildActivity(TemperatureMeasureActivity.class).setup().get();
        measure.findViewById(R.id.tv_temprature_measure).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TemperatureResultActivity result = Robolectric.buildActivity(TemperatureResultActivity.class,
                shadowOf(measure).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Returns the last HumidityFragment in the manager, or null when the manager holds none.
     */
    private static HumidityFragment humidityOf(TemperatureResultActivity result) {
        HumidityFragment humidity = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof HumidityFragment) humidity = (HumidityFragment) f;
        }
        return humidity;
    }

    private static String text(android.app.Activity page, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void readingsShowTheirValuesAndIndices() {
        TemperatureResultActivity result = openReadings();
        // the weather server's address is hidden: the values go where the screen puts a response's
        TemperatureFragment temperature = null;
        HumidityFragment humidity = null;
        for (Fragment f : result.getSupportFragmentManager().getFragments()) {
            if (f instanceof TemperatureFragment) temperature = (TemperatureFragment) f;
            if (f instanceof HumidityFragment) humidity = (HumidityFragment) f;
        }
        temperature.setTemperature("25");
        temperature.setBodyFeeling("27");
        // contains rather than equals lets the fragment put a unit or sign around the number.
        assertTrue(text(result, R.id.tv_temperature).contains("25"));
        assertTrue(text(result, R.id.tv_body_temperature).contains("27"));
        ((RadioButton) result.findViewById(R.id.rb_humidity)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The humidity tab is checked and the looper idled before setHumidityData, so the fragment
        // is shown when its text is written.
        humidity.setHumidityData("60");
        assertTrue(text(result, R.id.tv_humidity_value).contains("60"));
        // the thermometer and the water drop leave room on the page for the readings
        View page = result.getWindow().getDecorView();
        // This explicit pass at a phone-sized 1080 x 1920 gives the children real heights, so a
        // height of 0 would mean the value text was squeezed out.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertTrue(result.findViewById(R.id.tv_humidity_value).getHeight() > 0);
        ((RadioButton) result.findViewById(R.id.rb_thermometer)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The pass is repeated after switching tabs, because showing a hidden fragment changes
        // which views take part in layout.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        assertTrue(result.findViewById(R.id.tv_temperature).getHeight() > 0);

        Banner<WeatherIndexItem, WeatherIndexBannerAdapter> banner = result.findViewById(R.id.weather_index_banner);
        List<WeatherIndexItem> indices = new ArrayList<>();
        // Gson fills the item from JSON keys title and desc, so the test depends on
        // WeatherIndexItem's field names matching those keys.
        indices.add(new Gson().fromJson("{\"title\":\"UV\",\"desc\":\"strong\"}", WeatherIndexItem.class));
        banner.getAdapter().setDatas(indices);
        // notifyDataSetChanged plus an idle lets the banner bind the item to its title and desc
        // views before they are read.
        banner.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("UV", ((TextView) banner.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("strong", ((TextView) banner.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void humidityWithADecimalPartUpdatesTheReading() {
        TemperatureResultActivity result = openReadings();
        HumidityFragment humidity = humidityOf(result);
        ((RadioButton) result.findViewById(R.id.rb_humidity)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        humidity.setHumidityData("45.5%");
        // The text must contain the whole string 45.5%, so a setter that parsed, rounded or
        // stripped the value would fail here.
        assertTrue(text(result, R.id.tv_humidity_value).contains("45.5%"));
    }

    @Test
    public void humidityShownWithoutEverBeingHiddenShowsItsReading() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HumidityFragment humidity = new HumidityFragment();
        // commitNow adds the fragment straight into a plain activity's content area, so it is
        // never hidden before the setter runs and its hidden state never changes.
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, humidity).commitNow();
        humidity.setHumidityData("60");
        assertTrue(text(page, R.id.tv_humidity_value).contains("60"));
    }

    @Test
    public void aHiddenReadingRunsItsQueuedTaskOnlyOnceShown() {
        TemperatureResultActivity result = openReadings();
        HumidityFragment humidity = humidityOf(result);
        List<String> ran = new ArrayList<>();
        // The task is queued while the humidity tab is hidden; the list records every run, so both
        // a missing run and a repeated run fail the size checks.
        humidity.enqueueTask(() -> ran.add("task"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ran.isEmpty());
        ((RadioButton) result.findViewById(R.id.rb_humidity)).setChecked(true);
        // Only after the tab is checked, and a second of looper time has passed, must the task
        // have run, and exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ran.size());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readingsDialsDrawTheirArt() {
        // Native graphics mode makes Canvas drawing write real pixels into the bitmap, which the
        // pixel counts depend on.
        TemperatureResultActivity result = openReadings();

        // the thermometer's bulb art, and the air-pressure dial's weather icons and pointer: bitmaps the views decode
        assertTrue(pixels(result.findViewById(R.id.thermometer_view), 0xFF8FA8C8) > 0);
        View dial = result.findViewById(R.id.air_pressure_arc_view);
        for (int color : new int[]{0xFFD4A017, 0xFFC2185B, 0xFFE65A2E, 0xFF1AAD5B}) {
            // The colour's hex string is the assertion message, so a failure names which colour
            // was absent from the dial.
            assertTrue(Integer.toHexString(color), pixels(dial, color) > 0);
        }
    }
}
