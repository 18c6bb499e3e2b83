/*
 * Wraps the android.hardware.Camera API to show a live preview in a SurfaceView and take still
 * pictures. resume opens the camera facing cameraType if none is open. Preview starts only when an
 * open camera and a created surface both exist, so it starts from whichever of resume or
 * surfaceCreated runs second. takePicture decodes the JPEG and rotates it by the orientation that
 * open worked out. It then restarts the preview and hands the bitmap to the callback. Flash and
 * zoom change the camera's parameters and do nothing while no camera is open.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

/**
 * 基于 android.hardware.Camera 的 {@link CameraApi} 实现，预览画在 SurfaceView 上。
 * 没有相机或没有权限时打开失败，此后各操作都不做事。
 */
public class CameraPreview implements CameraApi, SurfaceHolder.Callback {

    private final Context context;
    private final SurfaceView surfaceView;
    private Camera camera;
    /**
     * Facing constant compared with CameraInfo.facing in open; a change only takes effect when
     * open runs again.
     */
    private int cameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Only the value 1 selects torch in applyFlash; every other value selects off.
     */
    private int flashMode;
    /**
     * Degrees set by each successful open; takePicture rotates pictures by it and reports it to
     * the callback.
     */
    private int orientation;
    /**
     * True between surfaceCreated and surfaceDestroyed; startPreview does nothing while it is
     * false.
     */
    private boolean surfaceReady;
    /**
     * True from a started capture until its JPEG callback ends, so a second takePicture in between
     * is ignored.
     */
    private boolean taking;
    private PictureCallback pictureCallback;

    public CameraPreview(Context context) {
        this.context = context;
        surfaceView = new SurfaceView(context);
        // Registering this object lets the surface callbacks below keep surfaceReady in step with
        // the surface.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public View getPreviewView() {
        return surfaceView;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int mode) {
        flashMode = mode;
        // With no open camera, applyFlash returns at once; the stored mode is applied by open on
        // the next resume.
        applyFlash();
    }

    @Override
    public void setCameraType(int cameraType) {
        // Unlike switchCamera, this does not reopen an open camera; the new facing is used at the
        // next open.
        this.cameraType = cameraType;
    }

    @Override
    public void setPictureCallback(PictureCallback callback) {
        pictureCallback = callback;
    }

    @Override
    public void resume() {
        if (camera == null) {
            open();
        }
        // If open failed or the surface does not exist yet, this returns, and surfaceCreated
        // starts the preview later.
        startPreview();
    }

    @Override
    public void adjustZoom(boolean zoomIn) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (!parameters.isZoomSupported()) {
            return;
        }
        int zoom = parameters.getZoom() + (zoomIn ? 1 : -1);
        // Clamped to 0..max: at zoom 0 a zoom-out gives -1, which becomes 0; at max a zoom-in
        // stays at max.
        parameters.setZoom(Math.max(0, Math.min(parameters.getMaxZoom(), zoom)));
        camera.setParameters(parameters);
    }

    @Override
    public void switchCamera() {
        cameraType = cameraType == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        if (camera != null) {
            // The camera is released and reopened so open picks the new facing; with no camera
            // open only the facing flips.
            release();
            resume();
        }
    }

    @Override
    public void takePicture() {
        // Returns when no camera is open, or when a capture is still waiting for its JPEG.
        if (camera == null || taking) {
            return;
        }
        taking = true;
        try {
            // Only the JPEG callback is given; the shutter and raw callbacks are null.
            camera.takePicture(null, null, (data, cam) -> {
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null && orientation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(orientation);
                    // A 90 degree turn swaps the sides, for example 640x480 becomes 480x640.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // Restarted before the callback runs, so the callback sees a live preview.
                startPreview();
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(bitmap, orientation);
                }
                // 回调之后才清除：回调里再调 takePicture 不会再拍一张
                taking = false;
            });
        } catch (RuntimeException e) {
            // takePicture threw before any callback was queued, so the flag is cleared here or no
            // later shot could start.
            taking = false;
        }
    }

    @Override
    public void release() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Also cleared without a camera, so a capture cut off by release does not block the next
        // takePicture.
        taking = false;
    }

    private void open() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first camera whose facing matches is opened; if none matches, camera stays null and
        // every operation does nothing.
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing != cameraType) {
                continue;
            }
            try {
                camera = Camera.open(id);
            } catch (RuntimeException e) {
                camera = null;
                return;
            }
            int degrees = displayRotation();
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // Front camera: sensor 270 at display rotation 0 gives orientation 270 and a
                // display orientation of (360 - 270) % 360 = 90, which undoes the mirroring.
                orientation = (info.orientation + degrees) % 360;
                camera.setDisplayOrientation((360 - orientation) % 360);
            } else {
                // Back camera: sensor 90 at display rotation 90 gives (90 - 90 + 360) % 360 = 0;
                // adding 360 keeps the result from going negative.
                orientation = (info.orientation - degrees + 360) % 360;
                camera.setDisplayOrientation(orientation);
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // The supported list can be null, and continuous focus is set only when the list
            // contains it.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            // Applies the flashMode stored before the camera was opened.
            applyFlash();
            return;
        }
    }

    private int displayRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        // The rotation constants run 0 to 3, so ROTATION_270 (3) gives 270 degrees.
        return rotation * 90;
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = flashMode == 1 ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // An unsupported mode leaves the parameters untouched instead of making setParameters
        // fail.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    private void startPreview() {
        if (camera == null || !surfaceReady) {
            return;
        }
        try {
            // If attaching the holder or starting fails, the camera is released, and it is
            // reopened only by a later resume.
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.startPreview();
        } catch (Exception e) {
            release();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            // Only the preview stops and the camera stays open; the next surfaceCreated restarts
            // the preview on the new surface.
            camera.stopPreview();
        }
    }
}
