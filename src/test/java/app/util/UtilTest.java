package app.util;

import static org.junit.Assert.assertEquals;

import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigResponse;
import ads.sdk.AdManager2;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    @After
    public void clearState() {
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", null);
    }

    /** The check-in countdown over an hour keeps its hours (separators and padding are hidden strings, "" here). */
    @Test
    public void durationOverAnHourKeepsItsHours() {
        assertEquals("23045", TimeFormatter.getInstance(RuntimeEnvironment.getApplication()).formatDuration(2 * 3600 + 30 * 60 + 45));
    }

    /** With the features on, a window that is already secure answers at once: not available. */
    @Test
    public void alreadySecureWindowAnswersNotAvailable() {
        AdConfigResponse.AdConfigModel model = new AdConfigResponse().new AdConfigModel();
        model.setOff(1);
        ReflectionHelpers.setField(AdManager2.getInstance(), "configModel", model);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        List<Boolean> results = new ArrayList<>();
        WindowFlagHelper.showOnce(params, results::add);
        assertEquals(1, results.size());
        assertEquals(false, results.get(0));
    }
}
