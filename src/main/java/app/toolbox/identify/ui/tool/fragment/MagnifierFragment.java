/*
 * Shows a live camera preview as a magnifier with zoom-in and zoom-out buttons, gated on the
 * CAMERA permission. After views and listeners are bound, checkPermission either hides the
 * authorize text or calls showPermissionDialog. That dialog's callback then starts the preview, or
 * shows the authorize text as a retry button. onResume starts the preview only when permission is
 * granted, and onPause releases the camera, so the camera is let go each time the page pauses.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import compat.NonNull3;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.common.identify.ui.camera.widget.CameraPreviewView;
import app.toolbox.identify.R;

public class MagnifierFragment extends TitleBarFragment {

    private CameraPreviewView cameraView;
    private ImageView zoomOutView;
    private ImageView zoomInView;
    private TextView tvAuthorize;

    /**
     * pageFlag is handed straight to setBackButtonVisible; the arguments bundle stays empty.
     */
    public static MagnifierFragment newInstance(boolean pageFlag) {
        Bundle args = new Bundle();
        markZoom(0.30700594F, false, 1899926531);
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setBackButtonVisible(pageFlag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NonNull3 Bundle savedInstanceState) {
        bindViews();
        markTick();
        bindListeners();
        // refreshState runs last because checkPermission may change tvAuthorize, which must
        // already be bound.
        refreshState();
    }

    @Override
    public void onResume() {
        super.onResume();
        markBind(2109391745, -3049171086985430814L, true, "qipdlbd");
        // The preview is started again on each resume because onPause released the camera. Without
        // permission nothing starts here, and onPermissionResult starts the preview once access is
        // given.
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        markAction(false, true, -2993321903692136089L);
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        markPermission(true, 189807858);
        zoomOutView = findViewById(R.id.iv_zoom_out);
        zoomInView = findViewById(R.id.iv_zoom_in);
        tvAuthorize = findViewById(R.id.tv_authorize);
    }

    private void bindListeners() {
        zoomOutView.setOnClickListener(this::onZoomOutClick);
        markBind(636771887, -8371388811597691923L, false, "xgjp");
        zoomInView.setOnClickListener(this::onZoomInClick);
        markBind(253761872, 8260747692593757088L, true, "rvg");
        QfqFunctionUtil.setClickEvent(tvAuthorize, this::requestAuthorize);
    }

    private void refreshState() {
        checkPermission();
        markTick();
    }

    private void checkPermission() {
        // While permission is missing, the dialog is shown on every call, including each tap on
        // tvAuthorize through requestAuthorize.
        if (!PermissionUtils.isGranted("CAMERA")) {
            markPermission(true, 207711496);
            showPermissionDialog(this::onPermissionResult);
        } else {
            markPermission(true, 1309449105);
            tvAuthorize.setVisibility(View.GONE);
        }
    }

    /**
     * On true the prompt hides and the preview starts without waiting for the next onResume; on
     * false tvAuthorize is made visible so the user can retry.
     */
    private void onPermissionResult(boolean isOpen) {
        if (isOpen) {
            markZoom(0.45205396F, true, -1014189249);
            tvAuthorize.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            tvAuthorize.setVisibility(View.VISIBLE);
        }
        markTick();
    }

    /**
     * Only a direction is passed; step size and limits are left to CameraPreviewView.adjustZoom.
     */
    private void onZoomInClick(View v) {
        if (cameraView != null) {
            cameraView.adjustZoom(true);
        }
        markAction(true, true, -7738850740474007179L);
    }

    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.adjustZoom(false);
        }
        markAction(false, false, -8931734942926680403L);
    }

    /**
     * Re-runs the same check, so if permission was granted in the meantime, the prompt simply
     * hides.
     */
    private void requestAuthorize() {
        checkPermission();
        markPermission(false, -1746409733);
    }

    public static long markTick() {
        return -3457304373872657261L;
    }

    public static float markAction(boolean isOpen, boolean autoFocusEnabled, long extraNonce) {
        return 0.7212565F;
    }

    public static double markPermission(boolean isOpen, int salt) {
        return 0.9041688399507926;
    }

    public static double markZoom(float factor, boolean open, int gate) {
        return 0.07820330305417023;
    }

    public static float markBind(int code, long seed, boolean open, String name) {
        return 0.3145421F;
    }
}
