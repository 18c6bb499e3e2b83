package app.common.identify.ui.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.camera.CameraApi;
import app.camera.CameraPreview;

/**
 * Container that hosts the preview view of a {@link CameraApi} implementation
 * and forwards camera operations to it.
 */
public class CameraPreviewView extends FrameLayout {

  private static final String TAG = CameraPreviewView.class.getSimpleName();

  /** Camera implementation whose preview view is hosted here. */
  private CameraApi cameraController;

  public CameraPreviewView(Context context) {
    this(context, null);
  }

  public CameraPreviewView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The camera is built here, so cameraController is set before any public method can run. This
    // class never reassigns it.
    createCamera(context);
  }

  /** Create the camera implementation and attach its preview view. */
  private void createCamera(Context context) {
    cameraController = new CameraPreview(context);
    addCameraView();
  }

  /** Attach the camera preview widget to this container. */
  private void addCameraView() {
    View view = cameraController.getPreviewView();
    // Without explicit params, FrameLayout adds the view as MATCH_PARENT in both directions, so
    // the preview fills this container.
    addView(view);
  }

  /** The flash mode reported by the camera, or 0 without a camera. */
  public int getFlashMode() {
    // Zero is returned when no camera exists. Callers cannot tell this case apart from a camera
    // reporting mode 0.
    int result = 0;
    if (cameraController != null) {
      result = cameraController.getFlashMode();
    }
    return result;
  }

  /** Select which camera to use. */
  public void setCameraType(@CameraApi.CameraType int cameraType) {
    if (cameraController != null) {
      cameraController.setCameraType(cameraType);
    }
  }

  /** Set the flash mode on the camera. */
  public void setFlashMode(@CameraApi.FlashMode int mode) {
    if (cameraController != null) {
      cameraController.setFlashMode(mode);
    }
  }

  /** Listener receiving the captured photo. */
  public void setTakePictureCallBack(CameraApi.PictureCallback pictureCallback) {
    if (cameraController != null) {
      cameraController.setPictureCallback(pictureCallback);
    }
  }

  /** Forwards to {@link CameraApi#resume()}. */
  public void startPreview() {
    if (cameraController != null) {
      cameraController.resume();
    }
  }

  /** Forwards the flag to {@link CameraApi#adjustZoom(boolean)}. */
  public void adjustZoom(boolean zoomIn) {
    // The flag is passed through unchanged to adjustZoom.
    if (cameraController != null) {
      cameraController.adjustZoom(zoomIn);
    }
  }

  /** Forwards to {@link CameraApi#switchCamera()}. */
  public void switchCamera() {
    if (cameraController != null) {
      cameraController.switchCamera();
    }
  }

  /** Forwards to {@link CameraApi#takePicture()}. */
  public void takePicture() {
    if (cameraController != null) {
      cameraController.takePicture();
    }
  }

  /** Forwards to {@link CameraApi#release()}. */
  public void releaseCamera() {
    if (cameraController != null) {
      cameraController.release();
    }
  }
}
