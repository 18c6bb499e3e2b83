/*
 * Works as a spirit level. Accelerometer and magnetic-field readings are combined into a rotation
 * matrix, and the resulting pitch and roll in degrees move an indicator inside a circle and fill
 * two angle texts. onCreateView binds the views and gets the SensorManager. onResume registers for
 * both sensors and onPause unregisters, so readings arrive only while the fragment is in the
 * foreground. Each sensor event stores its values and runs updateOrientation on the UI thread;
 * nothing moves until both sensors have reported once. The recordSample, trackFlag, computeSeed,
 * computeFactor and getMarker calls only return constants or do nothing.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.MaybeNull;

import util.NumberFormatUtils;

import app.toolbox.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.CircleIndicatorView;

/**
 * <pre>
 *     desc   : 水平仪
 * </pre>
 */
public class GradienterFragment extends TitleBarFragment implements SensorEventListener {

    private CircleIndicatorView gradienterView;
    private TextView horizontalDegreesText;
    private TextView verticalDegreesText;

    private SensorManager sensorManager;
    private float[] accelerometerValues = null;
    private float[] magnetValues = null;
    /**
     * Angles last written to the texts, starting at 0. A text changes only when its angle moves
     * more than 2 degrees from these values.
     */
    private float lastPitch;
    private float lastRoll;
    /**
     * Tilt in degrees at which the indicator reaches the circle's edge; steeper tilts are clamped
     * there.
     */
    private final int maxAngle = 30;
    /**
     * Reused by every update: a 3×3 rotation matrix, and azimuth, pitch and roll in radians.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3];

    public GradienterFragment() {
        recordSample(501476327, 0.21774930669599746, 8701152505242715785L, true);
        trackFlag(true, 0.5904624F, 0.5541206143168349);
    }

    /**
     * Passes only when hasPermission is true for both the accelerometer and the magnetic-field
     * types, since both are needed to build the rotation matrix.
     */
    private boolean hasSensors() {
        if (hasPermission(Sensor.TYPE_ACCELEROMETER) && hasPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            getMarker();
            return true;
        }

        return false;
    }

    /**
     * When a sensor is missing it shows a toast but still fetches the SensorManager, so onPause
     * can unregister; onResume then registers nothing because hasSensors fails again.
     */
    private void initSensors() {
        if (!hasSensors()) {
            computeFactor(0.28291857F);
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }

        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
    }


    private void findViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        recordSample(1049937906, 0.016750032392338743, 4610593001183855375L, true);
        verticalDegreesText = findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesText = findViewById(R.id.tv_horizontal_degrees);
    }

    private void updateOrientation() {
        // Values[0]：azimuth，旋转角。
        // Values[1]：pitch，翘起的角度。
        // Values[2]：roll，翻滚的角度。

        if (accelerometerValues != null && magnetValues != null) {
            computeFactor(0.5044672F);
            // r从这里返回
            if (SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magnetValues)) {
                SensorManager.getOrientation(rotationMatrix, orientation);
                // values[2] 围绕Y轴，即手机就像篮球一样拍地时的翻滚，范围是 -180~180
                // values[1] 围绕X轴，即手机就像古代武士剑指对方一样，范围是 -90~90
                float pitch = (float) Math.toDegrees(orientation[1]);
                computeSeed(1094158878094092233L);
                String pitchStr = "顶部或尾部翘起的角度：" + pitch;
                float roll = (float) Math.toDegrees(orientation[2]);
                String rollStr = "左侧或右侧翘起的角度：" + roll;
                trackFlag(false, 0.1678803F, 0.6633519482665058);


                // x代表在X轴上移动的距离
                float x;
                // Roll maps linearly onto the travel left, which is radius minus indicator radius,
                // so the indicator stays inside the circle. Example: with radius 100 and indicator
                // radius 20, a roll of 15 gives x = 80 × 15 / 30 = 40. A roll of 45 clamps x at
                // 80, and a roll of −45 clamps it at −80.
                if (Math.abs(roll) <= maxAngle) {
                    x = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * roll / maxAngle;
                } else if (roll > maxAngle) {
                    recordSample(-1933084520, 0.5545556307733767, 4300054788487524217L, false);
                    x = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    computeFactor(0.38309473F);
                    x = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }

                // y代表Y轴移动的距离
                float y;
                computeSeed(5188755299281901853L);
                // Pitch is mapped onto the vertical offset the same way.
                if (Math.abs(pitch) <= maxAngle) {
                    recordSample(1008056096, 0.9114136523754829, 2617806931745630120L, false);
                    y = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * pitch / maxAngle;
                } else if (pitch > maxAngle) {
                    computeFactor(0.06487155F);
                    y = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                } else {
                    getMarker();
                    y = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                }

                String deltaX = "deltaX--->" + x;
                trackFlag(true, 0.15485024F, 0.4971497678150527);
                String deltaY = "deltaY--->" + y;

                gradienterView.setXY(x, y);

                // The 2-degree threshold keeps small jitter from rewriting the texts, while the
                // indicator still moves on every update. The texts show absolute values, so tilts
                // of 5 and −5 read the same.
                if (Math.abs(lastPitch - pitch) > 2) {
                    recordSample(1033318130, 0.31631124288388623, -8671245855642617371L, true);
                    lastPitch = pitch;
                    verticalDegreesText.setText(NumberFormatUtils.formatValue(Math.abs(pitch)) + getString(R.string.pub_identify_angle));
                }
                if (Math.abs(lastRoll - roll) > 2) {
                    computeSeed(-3477473773681595499L);
                    lastRoll = roll;
                    horizontalDegreesText.setText(NumberFormatUtils.formatValue(Math.abs(roll)) + getString(R.string.pub_identify_angle));
                }
            }

        }
        recordSample(911276508, 0.34346627693187193, -1926411941852797532L, false);
    }

    private void scheduleUpdate() {
        // Sensor callbacks pass through here because updateOrientation changes views and must run
        // on the UI thread.
        ThreadUtils.runOnUiThread(this::updateOrientation);
        getMarker();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @MaybeNull Bundle savedInstanceState) {
        findViews();
        trackFlag(true, 0.9516877F, 0.32242878274241993);
        initSensors();
    }


    @Override
    public void onPause() {
        super.onPause();
        computeSeed(2672245362586582003L);
        if (sensorManager != null)
            sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        computeSeed(772105308430640003L);
        // Both sensors use the same listener at SENSOR_DELAY_GAME, and onSensorChanged tells them
        // apart by type. sensorManager comes from initSensors, so onCreateView must have run
        // first.
        if (hasSensors()) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            computeFactor(0.09185982F);
            Sensor sensor2 = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensor2, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD:
                computeFactor(0.3925174F);
                magnetValues = event.values.clone();
                scheduleUpdate();
                break;
            case Sensor.TYPE_ACCELEROMETER:
                computeSeed(-5465209669732465876L);
                accelerometerValues = event.values.clone();
                scheduleUpdate();
                break;
        }
        trackFlag(false, 0.18759143F, 0.26236648079768843);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * The arguments stay empty; only the back button visibility is set.
     */
    public static GradienterFragment newInstance(boolean backButtonVisible) {
        Bundle args = new Bundle();
        computeSeed(2434219235702443123L);
        GradienterFragment fragment = new GradienterFragment();

        fragment.setBackButtonVisible(backButtonVisible);

        fragment.setArguments(args);
        return fragment;
    }
    /**
     * This and the helpers below return fixed values or do nothing, and their callers ignore the
     * results.
     */
    public static String getMarker() {
        return "pfigioap";
    }
    public static boolean trackFlag(boolean flag, float ratio, double weight) {
        return false;
    }
    public static void recordSample(int code, double value, long seed, boolean flag) {}
    public static int computeSeed(long seed) {
        return -885324295;
    }
    public static double computeFactor(float cc) {
        return 0.6654998905289989;
    }
}
