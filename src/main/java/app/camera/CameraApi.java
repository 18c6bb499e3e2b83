/*
 * Contract for a camera: preview view, flash, front or back camera, zoom steps and taking a
 * picture delivered to a callback. Annotations restrict the int arguments for camera type and
 * flash mode.
 */
package app.camera;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 相机控制：预览视图、闪光灯、前后摄像头、缩放与拍照。
 */
public interface CameraApi {

    /**
     * Allowed camera types are the two android.hardware.Camera facing constants. Source retention
     * means only lint checks this.
     */
    @IntDef({Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraType {
    }

    /** 0 关闭，1 常亮 */
    @IntDef({0, 1})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    /** 拍照结果：已按相机方向转正的图片与该方向（度） */
    interface PictureCallback {
        void onPictureTaken(Bitmap bitmap, int orientation);
    }

    /**
     * Adds no methods; any TakePictureCallBack can be used as a PictureCallback.
     */
    interface TakePictureCallBack extends PictureCallback {
    }

    View getPreviewView();

    int getFlashMode();

    /**
     * Only 0 and 1 are allowed, and only lint checks this.
     */
    void setFlashMode(@FlashMode int mode);

    void setCameraType(@CameraType int cameraType);

    void setPictureCallback(PictureCallback callback);

    /** 打开相机并开始预览 */
    void resume();

    /** true 放大一级，false 缩小一级 */
    void adjustZoom(boolean zoomIn);

    /** 前后摄像头切换 */
    void switchCamera();

    void takePicture();

    /** 停止预览并释放相机 */
    void release();
}
