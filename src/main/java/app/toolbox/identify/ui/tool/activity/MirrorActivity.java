/*
 * Shows the front camera preview full screen, starting it in onResume and releasing the camera in
 * onPause so it is not held while the page is hidden.
 */
package app.toolbox.identify.ui.tool.activity;

import android.hardware.Camera;
import android.os.Bundle;

import androidx.annotation.Nullable;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.identify.ui.camera.widget.CameraPreviewView;
import app.tools.common.ui.base.BaseActivity;
import app.toolbox.identify.R;

/**
 * The mirror of the daily tools: the front camera's preview, full screen.
 */
public class MirrorActivity extends BaseActivity {

    private CameraPreviewView cameraView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public void onInit(@Nullable Bundle savedInstanceState) {
        // onInit is the tools base activity's setup hook, called from onCreate2.
        cameraView = findViewById(R.id.camera_view);
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_back), this::finish);
    }

    @Override
    public void onResume() {
        super.onResume();
        cameraView.startPreview();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on every pause frees the camera; onResume starts the preview again.
        cameraView.releaseCamera();
    }
}
