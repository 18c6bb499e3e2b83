package app.modules.identify.ui.identify.identify2.temperature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.modules.identify.R;
import app.modules.identify.ui.identify.identify2.temperature.SearchCityActivity;

/**
 * The city search of the readings screen: it opens on the hot-city panel (the city lists come from
 * the app server, whose address is hidden, so the lists stay empty), an empty search only asks for a city name, and
 * cancel closes the page without a pick.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCityTest {

    @Test
    public void opensOnHotCitiesAsksForANameAndCancelCloses() {
        // the intent TemperatureResultActivity's "change city" builds
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class)
                .putExtra("loadInterAd", true).putExtra("latitude", "22.99657").putExtra("longitude", "113.32713");
        // The extras match the ones the readings screen's change-city button sends.
        SearchCityActivity page = Robolectric.buildActivity(SearchCityActivity.class, intent).setup().get();
        // Runs what the page posts on open before its panels are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The hot-city panel shows first and the search results stay hidden.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_hot_city).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.rl_search_result).getVisibility());

        // Searching with the field empty only shows the hint toast; the page stays open.
        page.findViewById(R.id.iv_search_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);   // blankj's toast view
        assertEquals(page.getString(R.string.pub_identify_search_city_hint), toast.getText().toString());
        assertFalse(page.isFinishing());

        page.findViewById(R.id.tv_cancel).performClick();
        assertTrue(page.isFinishing());
        // Cancel returns no city: RESULT_CANCELED with no data.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
