/*
 * Protractor tool that draws a two-arm angle dial over a live camera preview and can freeze the
 * scene as a still picture. The dial reports each angle change to showAngle, which writes it with
 * the angle unit. Tapping the status text toggles between live and locked: locking takes a picture
 * that the callback shows in lockIcon before it releases the camera, and unlocking hides the
 * picture and restarts the preview. The preview runs only with camera permission; the authorize
 * text asks for it through showPermissionDialog and is shown again while it is refused.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.camera.CameraApi;

import util.PermissionChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.ovpbbi2.widget.DualAngleDialView;
import app.common.identify.ui.camera.widget.CameraPreviewView;

public class ProtractorFragment extends TitleBarFragment {

    private TextView angleText;
    private TextView statusText;
    private TextView authorizeText;
    private ImageView lockIcon;
    private CameraPreviewView cameraView;
    private DualAngleDialView protractorView;

    /**
     * False while the preview is live, true while a frozen picture is meant to be shown.
     */
    private boolean measuring = false;

    public static ProtractorFragment newInstance(boolean z) {
        Bundle bundle = new Bundle();
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setBackButtonVisible(z);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        setListeners();
        refreshAngle();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startCameraIfGranted();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockIcon = findViewById(R.id.iv_lock);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    /**
     * 设置监听
     */
    private void setListeners() {
        if (cameraView != null) {
            // Must be set before any takePicture call so the captured frame reaches lockIcon.
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        // Every change of the dial arrives here as a float and is shown as text.
        protractorView.setResultListener(this::showAngle);
        QfqFunctionUtil.setClickEvent(statusText, this::toggleMeasure);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }

    /**
     * 切换测量状态
     */
    private void toggleMeasure() {
        // Locking needs a camera frame, so without the permission only a tip is shown and the
        // state stays unchanged.
        if (!PermissionUtils.isGranted("CAMERA")) {
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        // true means currently locked, so this branch unlocks: label back to lock, picture hidden,
        // preview restarted.
        if (measuring) {
            statusText.setText(getString(R.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
        // The flag flips once the picture is requested, before onPictureTaken has run.
        measuring = !measuring;
    }

    /**
     * 显示角度值
     *
     * @param f 角度
     */
    private void showAngle(float f) {
        angleText.setText(PermissionChecker.format(f) + getString(R.string.pub_identify_angle));
    }

    /**
     * The int argument is not used; only the bitmap is shown.
     */
    private final CameraApi.PictureCallback takePictureCallback = new CameraApi.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int i) {
            // With no bitmap the preview keeps running and lockIcon stays as it was.
            if (bitmap == null) {
                return;
            }
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            if (cameraView != null) {
                // The camera is released after the still is shown, so the frozen image replaces
                // the live view until the next unlock.
                cameraView.releaseCamera();
            }
        }
    };

    private void onAuthorizeClick() {
        checkPermission();
    }

    private void checkPermission() {
        // Always shows the dialog; unlike startCameraIfGranted it does not check the current grant
        // first.
        showPermissionDialog(granted -> {
            onPermissionResult(granted);
        });
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            // INVISIBLE keeps the prompt's layout space, so the rest of the layout does not move.
            authorizeText.setVisibility(View.INVISIBLE);
            startCameraIfGranted();
        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private void startCameraIfGranted() {
        if (PermissionUtils.isGranted("CAMERA")
                && cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    private void refreshAngle() {
        // Shows the dial's starting angle before any change is reported, then asks for camera
        // permission if it is not yet granted.
        angleText.setText(PermissionChecker.format(protractorView.getCurrentAngle()) + getString(R.string.pub_identify_angle));
        if (!PermissionUtils.isGranted("CAMERA")) {
            checkPermission();
        }
    }
}
