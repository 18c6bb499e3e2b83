/*
 * Shows the ambient light level from the light sensor, both as a whole-number lux reading and as a
 * position on a SunArcView. The SensorManager is fetched when the view is created. The listener is
 * attached in onResume and detached in onPause. Each event updates both views directly, with no
 * smoothing or threshold.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import annotation.NonNullArg;

import app.toolbox.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.SunArcView;

/**
 * <pre>
 *     desc   : 光照度
 * </pre>
 */
public class LumeterFragment extends TitleBarFragment
        implements SensorEventListener {

    private TextView valueView;
    private SunArcView lumeterView;
    private SensorManager sensorManager;


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NonNullArg Bundle savedInstanceState) {
        initViews();

        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // hasPermission is asked with the light sensor type. When it returns false, no listener is
        // registered and neither view is ever updated.
        if (hasPermission(Sensor.TYPE_LIGHT)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // SENSOR_DELAY_NORMAL is the slowest of the standard rates, which is enough for a
            // slowly changing reading.
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // The light sensor reports a single value, in lux, in values[0].
            float value = event.values[0];
            // The cast truncates toward zero, so 123.9 lux shows as 123Lux. The arc still receives
            // the unrounded float.
            valueView.setText((int)value + "Lux");
            lumeterView.setCurrentValue(value);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    private void initSensor() {
        this.sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // A false result only triggers the toast; the fragment keeps running without readings.
        boolean hasSensor = hasPermission(Sensor.TYPE_LIGHT);
        if (hasSensor == false) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void initViews() {
        this.lumeterView = (SunArcView) findViewById(R.id.lumeter_view);
        this.valueView = (TextView) findViewById(R.id.tv_value);
    }

    public static LumeterFragment newInstance(boolean isTool) {
        Bundle args = new Bundle();

        // isTool only sets the back button, and the bundle stays empty.
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackButtonVisible(isTool);
        fragment.setArguments(args);
        return fragment;
    }
}
