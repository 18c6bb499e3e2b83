package tools2_part;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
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
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import app.toolbox.identify.R;
import app.toolbox.identify.ui.tool.fragment.SensorToolFragment;
import app.tools.identify.ui.measure.activity.MeasureToolActivity;

/** Issue 9 job 1: the measure-tool tab opens the sensor tools, whose pages show the sensor's readings. */
@RunWith(RobolectricTestRunner.class)
public class SensorToolTabTest {

    private final ToolTabs tabs = new ToolTabs();

    @After
    public void close() {
        tabs.close();
    }

    private ShadowSensorManager sensors() {
        return Shadows.shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    private TextView openTool(Intent intent, int type, float... values) {
        MeasureToolActivity tool = Robolectric.buildActivity(MeasureToolActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        Sensor sensor = ((SensorManager) tool.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        ShadowLooper.idleMainLooper();
        return tool.findViewById(R.id.tv_value);
    }

    @Test
    public void tilesOpenTheirToolsAndReadingsReachThePage() {
        Fragment tab = tabs.open("QFQ_MEASURE_TOOL");
        assertTrue(tab instanceof SensorToolFragment);
        RecyclerView grid = tab.getView().findViewById(R.id.rv_more_tool);

        // No light sensor: the tile only shows a toast and opens nothing.
        assertNull(tabs.clickTile(grid, 2));

        // The decibel meter asks for the microphone first, and opens once it is granted.
        assertNull(tabs.clickTile(grid, 1));
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(5, tabs.clickTile(grid, 1).getIntExtra("toolType", -1));

        tab.getView().findViewById(R.id.cl_ruler).performClick();
        assertEquals(2, tabs.next().getIntExtra("toolType", -1));

        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        Intent light = tabs.clickTile(grid, 2);
        assertEquals(6, light.getIntExtra("toolType", -1));
        assertEquals("321Lux", openTool(light, Sensor.TYPE_LIGHT, 321.7f).getText().toString());

        Intent metal = tabs.clickTile(grid, 3);
        assertEquals(7, metal.getIntExtra("toolType", -1));
        // Above the 130 µT warn value the reading turns red.
        TextView value = openTool(metal, Sensor.TYPE_MAGNETIC_FIELD, 20f, -180.5f, 150.2f);
        assertEquals("150ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
    }
}
