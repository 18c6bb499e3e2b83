/*
 * Wraps the legacy android.hardware.Camera API for one open camera at a time. startPreview opens
 * the camera for the current facing and renders into the given SurfaceTexture. switchFacing flips
 * the facing and reopens on the remembered texture. retake captures a JPEG and hands it to the
 * FrameCallback with that camera's sensor orientation. stopPreview releases the camera.
 */
package imagefilter;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * 热成像相机的摄像头代理：把预览送到 GL 纹理，拍照后以 JPEG 数据和摄像头方向回调一帧
 */
public class ConfigManager {

    public interface FrameCallback {
        void onFrame(byte[] data, int rotation);
    }

    private Camera camera;
    /**
     * Starts as the back camera; findCameraId maps the facing to a camera index.
     */
    private int facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Kept so that switchFacing can restart the preview on the same texture.
     */
    private SurfaceTexture surfaceTexture;
    private FrameCallback frameCallback;

    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
    }

    /**
     * 打开当前朝向的摄像头并开始预览；没有摄像头或无权限时什么也不做
     */
    public void startPreview(SurfaceTexture texture) {
        surfaceTexture = texture;
        try {
            // An open camera is reused rather than opened a second time.
            if (camera == null) {
                camera = Camera.open(findCameraId());
            }
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            // Any failure, such as no camera, no permission or a texture error, releases whatever
            // was opened.
            stopPreview();
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * 前后摄像头切换
     */
    public void switchFacing() {
        facing = facing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The old camera is released first so the other one can be opened.
        stopPreview();
        if (surfaceTexture != null) {
            startPreview(surfaceTexture);
        }
    }

    /**
     * 当前为前置摄像头（画面需要镜像）
     */
    public boolean isReady() {
        return facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /**
     * 拍一张，回调后继续预览
     */
    public void retake() {
        if (camera == null) {
            return;
        }
        // The orientation is read before the capture, from the camera that matches the current
        // facing.
        final int rotation = getOrientation();
        camera.takePicture(null, null, (data, cam) -> {
            // The preview stops after takePicture, so it is restarted before the frame is
            // delivered.
            cam.startPreview();
            if (frameCallback != null) {
                frameCallback.onFrame(data, rotation);
            }
        });
    }

    private int getOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(findCameraId(), info);
        return info.orientation;
    }

    private int findCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera with the wanted facing, or camera 0 if none matches. On a
        // device with only a back camera, switching to front therefore reopens that same camera.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }
}
