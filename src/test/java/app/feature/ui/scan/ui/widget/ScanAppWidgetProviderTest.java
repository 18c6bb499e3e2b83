package app.feature.ui.scan.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.newscan.speeddevice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.main.ui.MainActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.LaunchRedirectActivity;

/** The home-screen widget: each button opens the app through LaunchRedirectActivity with its jump type. */
@RunWith(RobolectricTestRunner.class)
public class ScanAppWidgetProviderTest {

    @Test
    public void wordButtonOpensOcrThroughRedirect() {
        Context context = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = shadowOf(manager).createWidget(ScanAppWidgetProvider.class, R.layout.pub_identify_4_widget);
        View widget = shadowOf(manager).getViewFor(id);

        widget.findViewById(R.id.ll_word).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LaunchRedirectActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("appWidget", started.getStringExtra("source"));
        Bundle data = started.getBundleExtra("dataBundle");
        assertEquals(2, data.getInt("jumpType"));
        assertEquals(2, data.getInt("IDENTIFY_TYPE"));

        // the redirect is a declared screen: it hands the widget's data to the launcher screen and closes
        assertEquals(LaunchRedirectActivity.class.getName(),
                context.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        LaunchRedirectActivity redirect = Robolectric.buildActivity(LaunchRedirectActivity.class, started).setup().get();
        Intent main = shadowOf(redirect).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("appWidget", main.getStringExtra("source"));
        assertEquals(2, main.getBundleExtra("dataBundle").getInt("jumpType"));
        assertTrue(redirect.isFinishing());

        widget.findViewById(R.id.ll_measure).performClick();
        data = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra("dataBundle");
        assertEquals(1, data.getInt("jumpType"));
    }
}
