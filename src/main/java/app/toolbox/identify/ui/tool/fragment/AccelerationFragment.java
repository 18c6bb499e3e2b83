/*
 * Shows live accelerometer readings: the magnitude on each axis and the largest of the three.
 * initSensor fetches the SensorManager when the view is created. onResume registers this fragment
 * as the listener and onPause removes it, so readings arrive only while the fragment is visible.
 * Each event is reduced to absolute values, and a text view is rewritten only when its value moves
 * more than 0.2 from what it last showed.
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

import util.PermissionChecker;

import app.toolbox.identify.R;

/**
 * <pre>
 *     desc   : 加速计
 * </pre>
 */
public class AccelerationFragment extends TitleBarFragment
        implements SensorEventListener {

    private TextView valueView;
    private TextView xAccelerationView;
    private TextView yAccelerationView;
    private TextView zAccelerationView;
    private SensorManager sensorManager;

    /**
     * 上次显示的 max 值，变化不超过 0.2 时不刷新，避免频繁闪烁
     */
    private float lastMax;

    /**
     * Last value written to each axis view. Each starts at 0 and, like lastMax, is replaced only
     * when a new reading differs from it by more than 0.2.
     */
    private float lastX;
    private float lastY;
    private float lastZ;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NonNullArg Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registration depends on hasPermission. SENSOR_DELAY_GAME delivers events faster than the
        // normal delay, which suits a live readout.
        if (hasPermission(1)) {
            Sensor sensor = sensorManager.getDefaultSensor(
                    Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Works on a copy of the event's array rather than on the array itself.
            float[] values = event.values.clone();

            try {
                // Absolute values drop the sign, so each axis shows magnitude (m/s² for this
                // sensor type) and not direction.
                float x = Math.abs(values[0]);
                float y = Math.abs(values[1]);
                float z = Math.abs(values[2]);
                // The headline value is the largest single axis, not the vector length: readings
                // of 0.5, -9.8 and 1.2 give 9.8.
                float newMax = Math.max(Math.max(x, y), z);
                // Worked case: with lastMax at 9.8, a new 9.9 differs by 0.1 and leaves the text
                // alone, while 10.1 differs by 0.3 and is both shown and stored.
                if (Math.abs(newMax - lastMax) > 0.2f) {
                    lastMax = newMax;
                    valueView.setText(PermissionChecker.formatValue(newMax));
                }

                if (Math.abs(x - lastX) > 0.2f) {
                    lastX = x;
                    xAccelerationView.setText(PermissionChecker.formatValue(x));
                }
                if (Math.abs(y - lastY) > 0.2f) {
                    lastY = y;
                    yAccelerationView.setText(PermissionChecker.formatValue(y));
                }
                if (Math.abs(z - lastZ) > 0.2f) {
                    lastZ = z;
                    zAccelerationView.setText(PermissionChecker.formatValue(z));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) { }

    private void initSensor() {
        // Only the manager is fetched here; the listener is attached later, in onResume.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // When hasPermission reports false, a short toast says the sensor cannot be used, but the
        // fragment still opens.
        boolean hasSensor = hasPermission(Sensor.TYPE_ACCELEROMETER);
        if (hasSensor == false) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void initViews() {
        valueView = (TextView) findViewById(R.id.tv_value);
        xAccelerationView = (TextView) findViewById(R.id.tv_x_acceleration);
        yAccelerationView = (TextView) findViewById(R.id.tv_y_acceleration);
        zAccelerationView = (TextView) findViewById(R.id.tv_z_acceleration);
    }

    public static AccelerationFragment newInstance(boolean isTool) {
        Bundle args = new Bundle();

        // isTool only controls the back button, and the argument bundle stays empty.
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setBackButtonVisible(isTool);
        fragment.setArguments(args);
        return fragment;
    }
}
