/*
 * Uses the magnetometer as a simple metal detector. Each reading's largest axis magnitude is shown
 * in microtesla and compared with a warning level the user sets. Going above the level turns the
 * text red and starts vibration; falling back restores the colour and stops it, and the vibrating
 * flag limits each change to one call. The listener lives between onResume and onPause, and
 * onPause also cancels vibration so it cannot continue off screen. Tapping the setting view reads,
 * clamps and applies a new level from the input.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import annotation.NonNullArg;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;

/**
 * <pre>
 *     desc   : 金属探测器
 * </pre>
 */
public class MetalDetectorFragment extends TitleBarFragment
        implements SensorEventListener {

    private TextView valueView;
    private EditText warnInput;
    private TextView settingView;
    private SensorManager sensorManager;

    /**
     * Alarm threshold in microtesla. It is 130 until the user applies another value, and
     * applyWarnValue keeps it within 1 to 1000.
     */
    private float warnValue;
    /**
     * True while a vibration started by updateMagnitude is running, which stops the vibration from
     * being restarted on every event above the threshold.
     */
    private boolean vibrating;

    {
        warnValue = 130f;
        vibrating = false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NonNullArg Bundle savedInstanceState) {
        initViews();
        setupClickListener();
        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (sensorManager != null) {
            this.sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        // The flag is reset along with the cancel, so after resume the next reading above the
        // threshold starts vibration again.
        vibrating = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasPermission(Sensor.TYPE_MAGNETIC_FIELD) && sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            // The values are copied into locals before posting, and the view work is pushed to the
            // main thread through ThreadUtils.
            ThreadUtils.runOnUiThread(() -> updateMagnitude(x, y, z));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}

    private void applyWarnValue() {
        String content = warnInput.getText().toString();
        // An empty field counts as 1. Clamping examples: 0 or -5 becomes 1, 5000 becomes 1000, and
        // 250 stays 250.
        int value = StringUtils.isEmpty(content) ? 1 : Integer.parseInt(content);
        if (value <= 0) {
            value = 1;
        } else if (value > 1000) {
            value = 1000;
        }
        warnValue = value;
        // The clamped number is written back so the field shows the value actually in force.
        warnInput.setText(value + "");
        warnInput.clearFocus();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void initSensor() {
        this.sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        boolean hasSensor = hasPermission(Sensor.TYPE_MAGNETIC_FIELD);
        if (hasSensor == false) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void setupClickListener() {
        QfqFunctionUtil.setClickEvent(this.settingView, () -> applyWarnValue());
    }

    private void initViews() {
        this.valueView = (TextView) findViewById(R.id.tv_value);
        this.warnInput = (EditText) findViewById(R.id.et_warn_value);
        this.settingView = (TextView) findViewById(R.id.tv_setting);
    }

    private void updateMagnitude(float x, float y, float z) {
        // Takes the largest absolute axis. For example, readings of 40, -150 and 20 give 150,
        // which is above the default 130 and triggers the alarm.
        float maxValue = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));

        // The cast drops the fraction before display.
        valueView.setText((int)maxValue + "ut");

        // The comparison is strictly greater, so a reading equal to warnValue counts as normal.
        if (maxValue > warnValue) {
            valueView.setTextColor(Color.RED);
            boolean needVibrate = vibrating == false;
            if (needVibrate) {
                vibrating = true;
                // Integer.MAX_VALUE milliseconds is in effect an endless vibration. It lasts until
                // a later reading at or below the threshold, or onPause, cancels it.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            valueView.setTextColor(getColorCompat(R.color.pub_identify_ffffffff));

            boolean needCancel = vibrating == true;
            if (needCancel) {
                vibrating = false;
                VibrateUtils.cancel();
            }
        }
    }

    public static MetalDetectorFragment newInstance(boolean isTool) {
        Bundle args = new Bundle();

        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackButtonVisible(isTool);
        fragment.setArguments(args);
        return fragment;
    }
}
