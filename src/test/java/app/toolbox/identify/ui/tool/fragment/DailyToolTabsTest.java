/*
 * Opens each daily-tool tab through the shared ToolTabs helper, clicks tiles by position and
 * checks which activity each click starts and with which extras. Some of those intents are then
 * built into real activities. The ruler is laid out at 1920 × 1080, the flashlight gets a shadow
 * camera with a flash and is switched on, and the counter is tapped and reset. Tile positions are
 * fixed indices into each tab's list, so reordering a tab's tiles changes which screen each
 * assertion expects. Camera permission is granted before each test, and the helper is closed after
 * it.
 */
package app.toolbox.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.module.ui.ocr.activity.OcrTakePicActivity;
import app.modules.identify.ui.identify.identify2.temperature.TemperatureMeasureActivity;
import app.toolbox.identify.R;
import app.toolbox.identify.ui.tool.activity.MirrorActivity;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment2;
import app.toolbox.identify.ui.tool.fragment.DailyToolFragment3;
import app.toolbox.module.ui.module.identify.scan.CertificateScanActivity;
import app.tools.identify.ui.measure.activity.DailyCounterActivity;
import app.tools.identify.ui.measure.activity.FlashLightActivity;
import app.tools.identify.ui.measure.activity.ProtractorActivity;
import app.tools.identify.ui.measure.activity.RuleActivity;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify2.PicIdentifyActivity;

/** The three daily-tool tabs and the screens their tiles open. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolTabsTest {

    private final ToolTabs tabs = new ToolTabs();

    @Before
    public void grantCamera() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void close() {
        tabs.close();
    }

    /**
     * Every tab's tile list is looked up by the same rv_content id.
     */
    private RecyclerView list(Fragment tab) {
        return tab.getView().findViewById(R.id.rv_content);
    }

    private String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void dailyToolTabOpensRulerProtractorMirrorFlashlightAndCounter() throws Exception {
        Fragment tab = tabs.open("QFQ_DAILY_TOOL");
        assertTrue(tab instanceof DailyToolFragment2);
        RecyclerView list = list(tab);
        // the tile's card, coloured by the adapter, holds its icon and title
        assertTrue(tabs.holder(list, 0).itemView.findViewById(R.id.cl_content).getHeight() > 0);
        Intent rule = tabs.clickTile(list, 0);
        assertEquals(RuleActivity.class.getName(), screen(rule));
        // the full-screen ruler leaves room for its back button and reading
        View ruler = Robolectric.buildActivity(RuleActivity.class, rule).setup().get().getWindow().getDecorView();
        // Measured and laid out by hand at a landscape 1920 × 1080 so child heights are real;
        // without a layout pass every view reports height 0.
        ruler.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 1920, 1080);
        assertTrue(ruler.findViewById(R.id.tv_result).getHeight() > 0);
        assertEquals(ProtractorActivity.class.getName(), screen(tabs.clickTile(list, 1)));
        assertEquals(MirrorActivity.class.getName(), screen(tabs.clickTile(list, 2)));
        Intent light = tabs.clickTile(list, 3);
        assertEquals(FlashLightActivity.class.getName(), screen(light));
        Intent counter = tabs.clickTile(list, 4);
        assertEquals(DailyCounterActivity.class.getName(), screen(counter));

        // The flashlight page switches the torch of the camera that has a flash.
        Context app = RuntimeEnvironment.getApplication();
        // The flash feature flag, characteristics with FLASH_INFO_AVAILABLE set to true, and
        // camera "0" are all registered before the activity is built, so its setup already sees a
        // camera with a flash.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics withFlash = ShadowCameraCharacteristics.newCameraCharacteristics();
        Shadows.shadowOf(withFlash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        Shadows.shadowOf(cameras).addCamera("0", withFlash);
        FlashLightActivity flashlight = Robolectric.buildActivity(FlashLightActivity.class, light).setup().get();
        // it opens showing the light off; a tap shows it on
        assertEquals(View.INVISIBLE, flashlight.findViewById(R.id.iv_on).getVisibility());
        flashlight.findViewById(R.id.rl_flashlight).performClick();
        // Reads the torch state back from the shadow camera manager, so this checks the torch call
        // itself, not just the icons.
        assertTrue(Shadows.shadowOf(cameras).getTorchMode("0"));
        assertEquals(View.INVISIBLE, flashlight.findViewById(R.id.iv_off).getVisibility());
        assertEquals(View.VISIBLE, flashlight.findViewById(R.id.iv_on).getVisibility());

        // The counter adds one per tap and starts again from 0 on reset.
        DailyCounterActivity tally = Robolectric.buildActivity(DailyCounterActivity.class, counter).setup().get();
        TextView count = tally.findViewById(R.id.tv_count);
        tally.findViewById(R.id.tv_add).performClick();
        // One second passes between taps. The text is read right after the second tap with no
        // idle, so that tap updates the count at once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tally.findViewById(R.id.tv_add).performClick();
        assertEquals("2", count.getText().toString());
        tally.findViewById(R.id.tv_reset).performClick();
        assertEquals("0", count.getText().toString());
    }

    @Test
    public void identifyToolTabsOpenPictureIdentifyWithTheirTypes() {
        Fragment tab = tabs.open("QFQ_DAILY_TOOL_2");
        assertTrue(tab instanceof DailyToolFragment3);
        Intent plant = tabs.clickTile(list(tab), 2);
        assertEquals(PicIdentifyActivity.class.getName(), screen(plant));
        // -1 is the fallback when the extra is absent, so a missing type shows up as -1 rather
        // than 0.
        assertEquals(4, plant.getIntExtra("IDENTIFY_TYPE", -1));
        // The camera screen opens for the plant type (recognition then waits on the hidden token server).
        assertFalse(Robolectric.buildActivity(PicIdentifyActivity.class, plant).setup().get().isFinishing());
        assertEquals(5, tabs.clickTile(list(tab), 3).getIntExtra("IDENTIFY_TYPE", -1));
        assertEquals(OcrTakePicActivity.class.getName(), screen(tabs.clickTile(list(tab), 4)));
        // Closed here before the next tab opens in the same test; the @After close then runs on
        // the second tab.
        tabs.close();

        tab = tabs.open("QFQ_DAILY_TOOL_3");
        assertTrue(tab instanceof DailyToolFragment);
        // a tile's name is readable on the card colour that the adapter sets
        View tile = tabs.holder(list(tab), 0).itemView.findViewById(R.id.cl_content);
        int cardColour = ((GradientDrawable) tile.getBackground()).getColor().getDefaultColor();
        int nameColour = ((TextView) tile.findViewById(R.id.tv_type_name)).getCurrentTextColor();
        // 4.5:1 is the WCAG contrast minimum for normal text. calculateContrast throws if the
        // background colour is not opaque, so a translucent card colour fails here too.
        assertTrue(ColorUtils.calculateContrast(nameColour, cardColour) >= 4.5);
        assertEquals(TemperatureMeasureActivity.class.getName(), screen(tabs.clickTile(list(tab), 1)));
        Intent car = tabs.clickTile(list(tab), 2);
        assertEquals(6, car.getIntExtra("IDENTIFY_TYPE", -1));
        Intent card = tabs.clickTile(list(tab), 3);
        assertEquals(CertificateScanActivity.class.getName(), screen(card));
        assertEquals(100, card.getIntExtra("certificate_type", -1));
        assertEquals(FlashLightActivity.class.getName(), screen(tabs.clickTile(list(tab), 4)));
    }
}
