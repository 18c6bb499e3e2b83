/*
 * Turns the device torch on and off through the camera2 CameraManager. The first turnOn gets the
 * camera service and remembers the first camera id whose characteristics report a flash, and later
 * calls reuse both. isAvailable only asks the package manager and does not depend on that lookup.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/**
 * Switches the torch of the first camera that has a flash unit.
 */
public class FlashController {

    private CameraManager cameraManager;
    private String cameraId;

    public boolean isAvailable(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void turnOn(Context context) {
        setTorch(context, true);
    }

    public void turnOff() {
        // Before any turnOn there is no manager, so turnOff does nothing; after one, the null
        // context is never read because the manager is already set.
        if (cameraManager != null) {
            setTorch(null, false);
        }
    }

    private void setTorch(Context context, boolean on) {
        try {
            if (cameraManager == null) {
                cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                for (String id : cameraManager.getCameraIdList()) {
                    Boolean flash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                    if (Boolean.TRUE.equals(flash)) {
                        cameraId = id;
                        break;
                    }
                }
            }
            if (cameraId != null) {
                cameraManager.setTorchMode(cameraId, on);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }
}
