package app.toolbox.identify.ui.tool.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.toolbox.identify.R;
import app.toolbox.identify.ui.tool.fragment.AccelerationFragment;
import app.toolbox.identify.ui.tool.fragment.MagnifierFragment;
import app.toolbox.identify.ui.tool.fragment.SensorToolFragment;
import app.tools.identify.ui.measure.activity.MeasureToolActivity;
import app.tools.identify.ui.measure.dialog.InstructionsFragment;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.RulerSliderView;

/** The measure-tool tab opens the sensor tools, whose pages show the sensor's readings and draw them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SensorToolTabTest {

    private final ToolTabs tabs = new ToolTabs();

    @After
    public void close() {
        tabs.close();
    }

    private ShadowSensorManager sensors() {
        // Sensors added through this shadow are visible to pages built afterwards.
        return Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    /**
     * Builds the tool page and idles so it registers its listener. Then it sends one event with
     * the given values from the default sensor of that type and idles again so the reading reaches
     * tv_value.
     */
    private TextView openTool(Intent intent, int type, float... values) {
        MeasureToolActivity tool = Robolectric.buildActivity(MeasureToolActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Null unless a sensor of this type was added first.
        Sensor sensor = ((SensorManager) tool.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        ShadowLooper.idleMainLooper();
        return tool.findViewById(R.id.tv_value);
    }

    /** Lays the page out on a phone-sized area and draws it, as its first frame on screen. */
    private static void draw(View view) {
        // Measures from the root so the whole page is laid out, not just this view.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Drawing needs the NATIVE graphics mode set on the class so the bitmap-backed parts
        // actually render.
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void tilesOpenTheirToolsAndReadingsReachThePage() {
        // QFQ_MEASURE_TOOL opens SensorToolFragment.
        Fragment tab = tabs.open("QFQ_MEASURE_TOOL");
        assertTrue(tab instanceof SensorToolFragment);
        // Grid indexes used below: 0 level, 1 decibel, 2 light, 3 metal, 5 plumb line.
        RecyclerView grid = tab.getView().findViewById(R.id.rv_more_tool);

        // No light sensor: the tile only shows a toast and opens nothing.
        assertNull(tabs.clickTile(grid, 2));

        // The decibel meter asks for the microphone first, and opens once it is granted.
        assertNull(tabs.clickTile(grid, 1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent decibel = tabs.clickTile(grid, 1);
        // The decibel meter is toolType 5.
        assertEquals(5, decibel.getIntExtra("toolType", -1));
        // with the permission granted, no "authorize" prompt shows
        assertEquals(View.INVISIBLE, Robolectric.buildActivity(MeasureToolActivity.class, decibel).setup().get().findViewById(R.id.tv_authorize).getVisibility());

        tab.getView().findViewById(R.id.cl_ruler).performClick();
        // The ruler is opened from its own card, not from the grid.
        Intent ruler = tabs.next();
        // The ruler is toolType 2.
        assertEquals(2, ruler.getIntExtra("toolType", -1));
        MeasureToolActivity rulerPage = Robolectric.buildActivity(MeasureToolActivity.class, ruler).setup().get();
        draw(rulerPage.getWindow().getDecorView());   // its slider thumb is a bitmap
        // the drawn tool leaves room on the page for its reading
        assertTrue(rulerPage.findViewById(R.id.tv_result).getHeight() > 0);
        // its title bar: the tool's name, the instructions and the back button that closes the page
        assertEquals(rulerPage.getString(R.string.pub_identify_ruler_2), ((TextView) rulerPage.findViewById(R.id.tv_title)).getText().toString());
        rulerPage.findViewById(R.id.iv_instructions).performClick();
        ShadowLooper.idleMainLooper();
        // The instructions fragment sits as the first child of the page's first fragment.
        assertTrue(rulerPage.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(0) instanceof InstructionsFragment);
        rulerPage.findViewById(R.id.iv_back).performClick();
        assertTrue(rulerPage.isFinishing());

        // The light and magnetic sensors are added only after the no-sensor check above. The
        // magnetic one is used by the metal detector further down.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Intent light = tabs.clickTile(grid, 2);
        // The light meter is toolType 6.
        assertEquals(6, light.getIntExtra("toolType", -1));
        TextView lux = openTool(light, Sensor.TYPE_LIGHT, 321.7f);
        // 321.7 is shown as 321: the fraction is dropped, and "Lux" follows with no space.
        assertEquals("321Lux", lux.getText().toString());
        draw(lux);   // the sun on its arc is a bitmap
        assertTrue(lux.getHeight() > 0);

        // The accelerometer must be added before the level page is built.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Intent level = tabs.clickTile(grid, 0);
        // The spirit level is toolType 4.
        assertEquals(4, level.getIntExtra("toolType", -1));
        MeasureToolActivity levelPage = Robolectric.buildActivity(MeasureToolActivity.class, level).setup().get();
        ShadowLooper.idleMainLooper();
        draw(levelPage.findViewById(R.id.gradienter_view));   // the spirit level's ball is a bitmap
        assertTrue(levelPage.findViewById(R.id.tv_horizontal_degrees).getHeight() > 0);

        // The plumb line shows its camera preview and its reading below the line.
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        // Camera permission is granted before the plumb line and protractor are opened, so they
        // show the preview rather than a prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MeasureToolActivity plumb = Robolectric.buildActivity(MeasureToolActivity.class, tabs.clickTile(grid, 5)).setup().get();
        draw(plumb.getWindow().getDecorView());
        assertTrue(plumb.findViewById(R.id.camera_view).getHeight() > 0);
        // The reading's bottom edge must lie within fl_container.
        assertTrue(plumb.findViewById(R.id.tv_value).getBottom() <= plumb.findViewById(R.id.fl_container).getHeight());
        tab.getView().findViewById(R.id.cl_protractor).performClick();
        // tabs.next returns the intent started by the protractor card.
        MeasureToolActivity protractor = Robolectric.buildActivity(MeasureToolActivity.class, tabs.next()).setup().get();
        draw(protractor.getWindow().getDecorView());
        assertTrue(protractor.findViewById(R.id.camera_view).getHeight() > 0);
        assertEquals(View.INVISIBLE, protractor.findViewById(R.id.tv_authorize).getVisibility());
        // its button offers to lock the angle; no locked picture shows before one is taken
        assertEquals(protractor.getString(R.string.pub_identify_lock), ((TextView) protractor.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.INVISIBLE, protractor.findViewById(R.id.iv_lock).getVisibility());
        tab.getView().findViewById(R.id.cl_compass).performClick();
        MeasureToolActivity compass = Robolectric.buildActivity(MeasureToolActivity.class, tabs.next()).setup().get();
        // The compass also opens without a prompt.
        assertEquals(View.INVISIBLE, compass.findViewById(R.id.tv_authorize).getVisibility());

        Intent metal = tabs.clickTile(grid, 3);
        // The metal detector is toolType 7.
        assertEquals(7, metal.getIntExtra("toolType", -1));
        // Above the 130 µT warn value the reading turns red.
        TextView value = openTool(metal, Sensor.TYPE_MAGNETIC_FIELD, 20f, -180.5f, 150.2f);
        assertEquals("180ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
        // the warn value is typed as a number and applied by the labelled set button
        TextView warn = value.getRootView().findViewById(R.id.et_warn_value);
        // Only the class bits are compared, so added variation flags do not matter.
        assertEquals(InputType.TYPE_CLASS_NUMBER, warn.getInputType() & InputType.TYPE_MASK_CLASS);
        assertTrue(((TextView) value.getRootView().findViewById(R.id.tv_setting)).getText().length() > 0);
    }

    @Test
    public void rulerKeepsTheDraggedThumbOnRelayout() {
        tabs.open("QFQ_MEASURE_TOOL").getView().findViewById(R.id.cl_ruler).performClick();
        RulerSliderView ruler = Robolectric.buildActivity(MeasureToolActivity.class, tabs.next()).setup().get().findViewById(R.id.ruler_view);
        // The height is set by layout during setup.
        int height = ruler.getHeight();
        // The length before any drag, for comparison.
        float start = ruler.getCurrentLength();
        // drag the upper thumb, a quarter down the ruler, towards the top
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, height / 4f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, height / 10f, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, height / 10f, 0));
        float dragged = ruler.getCurrentLength();
        // Moving the upper thumb up must lengthen the measured span.
        assertTrue(dragged > start);
        // a parent asks for a new layout
        ruler.requestLayout();
        ruler.measure(View.MeasureSpec.makeMeasureSpec(ruler.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        assertEquals(dragged, ruler.getCurrentLength(), 0.01f);
    }

    @Test
    public void measureToolItemTabsOpenTheToolOfTheirId() {
        // QFQ_MEASURE_TOOL_ITEM takes a JSON typeId: 8 opens AccelerationFragment and 11 opens
        // MagnifierFragment.
        assertTrue(tabs.open("QFQ_MEASURE_TOOL_ITEM", "{\"typeId\":8}") instanceof AccelerationFragment);
        // The first tab is closed before the second one is opened.
        tabs.close();
        assertTrue(tabs.open("QFQ_MEASURE_TOOL_ITEM", "{\"typeId\":11}") instanceof MagnifierFragment);
    }
}
