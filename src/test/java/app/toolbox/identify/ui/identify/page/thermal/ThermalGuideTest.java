package app.toolbox.identify.ui.identify.page.thermal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.history.FeatureNavigator;
import app.pub.identify.R;
import app.pub.identify.feature.identify.dialog.thermal.GuideDialog;
import app.toolbox.identify.ui.identify.page.thermal.ThermalImageActivity;
import app.toolbox.identify.ui.identify.page.thermal.ThermalImageTipActivity;

/** The thermal tile shows the guide once; "try it" (not signed in) opens the thermal camera, later taps open it at once with the interstitial flag. */
@RunWith(RobolectricTestRunner.class)
public class ThermalGuideTest {

    @Test
    public void guideShowsOnceThenTileOpensTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The guide is shown only while this MMKV flag is true. The key must match the one read
        // when the tile opens.
        MMKV.defaultMMKV().encode("SHOW_THERMAL_IMAGE_GUIDE", true);
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        FeatureNavigator.getInstance().openFeature(home, 14);
        // Idling commits the dialog fragment's transaction so the tag lookup finds it.
        shadowOf(Looper.getMainLooper()).idle();
        GuideDialog guide = (GuideDialog) home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide");
        // While the guide is up, nothing has been started yet.
        assertNull(shadowOf(home).getNextStartedActivity());
        guide.rootView.findViewById(R.id.tv_experience).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), camera.getComponent().getClassName());
        // The default is true, so this only passes if the extra is present and false.
        assertFalse(camera.getBooleanExtra("needLoadInterAd", true));
        // Tapping "try it" also dismisses the guide.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("thermalImageGuide"));

        // Now that the guide has been shown once, the tile starts the camera directly, with no
        // dialog and no idle needed.
        FeatureNavigator.getInstance().openFeature(home, 14);
        camera = shadowOf(home).getNextStartedActivity();
        assertEquals(ThermalImageActivity.class.getName(), camera.getComponent().getClassName());
        // The default is false, so this only passes if the extra is explicitly true.
        assertTrue(camera.getBooleanExtra("needLoadInterAd", false));
    }

    /** A signed-in user's "try it" opens the tip page instead (sign-in answers no here, so it is started as GuideDialog starts it). */
    @Test
    public void tipPageWatchOpensTheCamera() {
        // Built from a plain intent with no extras, as GuideDialog starts it.
        ThermalImageTipActivity tip = Robolectric.buildActivity(ThermalImageTipActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ThermalImageTipActivity.class)).setup().get();
        tip.findViewById(app.toolbox.identify.R.id.tv_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No reward-video ad loads here: the callback answers at once and the guide opens the camera.
        assertEquals(ThermalImageActivity.class.getName(), shadowOf(tip).getNextStartedActivity().getComponent().getClassName());
        // The tip page closes itself once it has started the camera.
        assertTrue(tip.isFinishing());
    }
}
