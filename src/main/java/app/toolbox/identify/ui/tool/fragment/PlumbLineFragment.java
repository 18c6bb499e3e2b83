/*
 * Plumb line tool that overlays a line on a live camera preview and turns it to match the device's
 * tilt from the rotation vector sensor. On creation it binds views, wires the zoom and authorize
 * buttons, gets the SensorManager and asks for camera permission. Preview and sensor listening run
 * only between onResume and onPause: onResume starts the preview if the camera is granted and
 * registers for sensor events, and onPause releases the camera and unregisters. Each sensor event
 * rotates the line view and updates the degree text.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;
import app.toolbox.identify.ui.common.widget.PlumbLineView;
import app.common.identify.ui.camera.widget.CameraPreviewView;

public class PlumbLineFragment extends TitleBarFragment
        implements SensorEventListener {

    private CameraPreviewView cameraView;
    private ImageView zoomOutIcon;
    private ImageView zoomInIcon;
    private PlumbLineView plumbLineView;
    private TextView valueText;
    private TextView authorizeText;

    /**
     * Set in initSensor during onCreateView; onResume uses it without a null check, so initSensor
     * must have run first.
     */
    private SensorManager sensorManager;

    /**
     * The flag only sets back button visibility; the Bundle carries no arguments.
     */
    public static PlumbLineFragment newInstance(boolean z) {
        Bundle bundle = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setBackButtonVisible(z);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle bundle) {
        initViews();
        setListeners();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here frees the camera while the fragment is not visible; onResume starts it
        // again.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        // Registration is undone in onPause, so each resume adds one registration and each pause
        // removes it.
        if (hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // Fresh arrays per event: a 4x4 rotation matrix, then the same matrix remapped.
            float[] rotation = new float[16];
            SensorManager.getRotationMatrixFromVector(rotation, event.values);

            float[] remappedR = new float[16];
            // Remapping X and Z suits a phone held upright with the camera facing forward, so the
            // roll read below is the sideways tilt of the upright screen.
            SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);

            float[] orientation = new float[3];
            SensorManager.getOrientation(remappedR, orientation);

            float[] degrees = new float[3];
            for (int i = 0; i < 3; i++) {
                degrees[i] = (float) Math.toDegrees(orientation[i]);
            }

            // getOrientation returns azimuth, pitch and roll in radians, and index 2 is the roll;
            // e.g. roll 12.7 degrees turns the line by -12.7 so it stays vertical on screen.
            plumbLineView.setRotation(-degrees[2]);
            // The int cast truncates toward zero, so 12.7 shows 12 and -3.9 shows -3, followed by
            // the angle unit string.
            valueText.setText((int) degrees[2] + getString(R.string.pub_identify_angle));
            String log = "--->"+degrees[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutIcon = findViewById(R.id.iv_zoom_out);
        zoomInIcon = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        valueText = findViewById(R.id.tv_value);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void setListeners() {
        zoomOutIcon.setOnClickListener(this::onZoomOutClick);
        zoomInIcon.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    private void onZoomOutClick(View view) {
        if (cameraView != null) {
            cameraView.adjustZoom(false);
        }
    }

    private void onZoomInClick(View view) {
        if (cameraView != null) {
            cameraView.adjustZoom(true);
        }
    }

    private void onAuthorizeClick() {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // Without the grant the dialog's answer goes to onPermissionResult; with it the authorize
        // prompt is just hidden.
        if (!PermissionUtils.isGranted("CAMERA")) {
            showPermissionDialog(granted -> {
                onPermissionResult(granted);
            });
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }

    /**
     * Granted hides the prompt and starts the preview at once, without waiting for the next
     * onResume; denied keeps the prompt visible for another try.
     */
    private void onPermissionResult(boolean granted) {
        if (granted) {
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void initSensor() {
        // If the sensor check fails only a toast is shown; onResume applies the same check before
        // registering.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!hasPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        // Camera permission is requested on every creation of the view.
        requestCameraPermission();
    }
}
