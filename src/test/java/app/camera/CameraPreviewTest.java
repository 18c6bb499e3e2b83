/*
 * Registers a back camera with orientation 90 and a front camera with orientation 270 in
 * ShadowCamera. It then expects CameraPreview to open id 0 on resume and id 1 after switchCamera,
 * reporting each camera's orientation to the picture callback. After release, takePicture is
 * expected to report nothing more.
 */
package app.camera;

import static org.junit.Assert.assertEquals;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.util.ArrayList;
import java.util.List;

import app.camera.CameraPreview;

/** The camera layer behind CameraPreviewView: opens the chosen facing, switches, and reports the photo's orientation. */
@RunWith(RobolectricTestRunner.class)
public class CameraPreviewTest {

    /**
     * Registers camera info under an id, so Camera.open and getCameraInfo in the code under test
     * see it.
     */
    private static void addCamera(int id, int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        ShadowCamera.addCameraInfo(id, info);
    }

    @Test
    public void takesPicturesFromBackThenFrontCamera() {
        addCamera(0, Camera.CameraInfo.CAMERA_FACING_BACK, 90);
        addCamera(1, Camera.CameraInfo.CAMERA_FACING_FRONT, 270);
        List<Integer> orientations = new ArrayList<>();
        CameraPreview camera = new CameraPreview(RuntimeEnvironment.getApplication());
        camera.setPictureCallback((bitmap, orientation) -> orientations.add(orientation));

        camera.resume();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        camera.takePicture();

        camera.switchCamera();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        camera.takePicture();

        camera.release();
        // The list must stay at two entries, [90, 270]; a third entry would mean a picture was
        // taken after release.
        camera.takePicture();
        assertEquals(List.of(90, 270), orientations);
    }
}
