/*
 * Starts camera capture or gallery picking from an Activity or Fragment once the needed runtime
 * permission is held, and requests the permission through PermissionUtils when it is not. One
 * shared instance, reached through HelperHolder, keeps the file the camera writes into and the
 * rationale state read just before each request. Results reach the caller's onActivityResult with
 * request code 4000 for the gallery and 4001 for the camera. A permanent refusal opens
 * PermissionSettings with 30001 for the camera or 3000 for the gallery.
 */
package app.history;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.io.File;
import java.util.List;

import annotation.NonNull2;

/**
 * 相机拍照 / 相册选图 / 权限处理
 */
public class CaptureImageHelper {

    public static CaptureImageHelper getInstance() {
        return HelperHolder.getInstance();
    }

    /**
     * Target of the latest capture, set before the capture intent starts so the caller can read it
     * with getImageFile when result 4001 arrives; each capture overwrites it.
     */
    private File imageFile;

    /**
     * Rationale state taken before the latest permission request; the denial callbacks compare it
     * with the outcome.
     */
    private boolean shouldShowRationale;

    private Intent createPickIntent() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        return intent;
    }

    public static boolean checkFlag(boolean flag, String label, int code, String note) {
        return false;
    }

    public static String buildName(double ratio, long base, float offset, double value) {
        return "knpwbfsx";
    }

    public static String buildLabel(int code, int value) {
        return "kyyw";
    }

    public static boolean isRationaleShown(CaptureImageHelper obj) {
        return obj.shouldShowRationale;
    }

    public static void logStep(boolean flag, int code, float value) {
    }

    /**
     * When the permission is already held, capture starts at once and no request is made.
     */
    public void requestCameraPermission(final Activity activity) {
        if (PermissionUtils.isGranted("CAMERA")) {
            startCameraCapture(activity);
        } else {
            shouldShowRationale = false;
            // Read before request() because Android answers false both before the first request
            // and after a permanent refusal, so only this earlier value separates those cases once
            // the dialog is done.
            shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    startCameraCapture(activity);
                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                    // If a rationale was due before the request, the permanent refusal was made in
                    // this dialog and the user is not sent to settings; otherwise settings open
                    // with code 30001.
                    if (permissionsDeniedForever.size() > 0 && !isRationaleShown(CaptureImageHelper.this)) {
                        PermissionSettings.getInstance().requestSettings(activity, 30001);
                    }
                }
            }).request();
        }
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public void startGalleryPick(Activity activity) {
        activity.startActivityForResult(createPickIntent(), 4000);
    }

    public void startCameraCapture(Activity activity) {
        // With no files directory, nothing starts and imageFile keeps its earlier value.
        if (activity.getFilesDir() != null) {
            String dirPath = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(dirPath)) {
                FileUtils.createOrExistsDir(dirPath);
            }
            // The name is the current time in milliseconds, so a capture at 1234567890123 ms
            // writes <files dir>/tmpImg/1234567890123.jpg and each capture gets a new file.
            File pictureFile = FileUtils.getFileByPath(activity.getFilesDir().getAbsolutePath() + "/tmpImg/" + System.currentTimeMillis() + ".jpg");
            imageFile = pictureFile;
            Uri imageUri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);
            } else {
                imageUri = Uri.fromFile(pictureFile);
            }
            activity.startActivityForResult(IntentUtils.getCaptureIntent(imageUri), 4001);
        }
    }

    public void startPickFromFragment(Fragment fragment) {
        fragment.startActivityForResult(createPickIntent(), 4000);
    }

    /**
     * Either argument may be null. The Activity is preferred for the rationale, the picker and
     * settings, and with both null nothing is launched and the rationale flag keeps its previous
     * value.
     */
    public void requestGalleryPermission(Activity activity, Fragment fragment) {
        String[] permissions;
        // From API 33 images need READ_MEDIA_IMAGES; older versions ask for the storage group and
        // read the rationale for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }

        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            if (activity != null) {
                shouldShowRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                shouldShowRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                if (activity != null) {
                    startGalleryPick(activity);
                } else if (fragment != null) {
                    startPickFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        if (activity != null) {
                            startGalleryPick(activity);
                        } else if (fragment != null) {
                            startPickFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Same rule as the camera path, with settings opened under code 3000 from
                        // whichever caller was given.
                        if (permissionsDeniedForever.size() > 0 && !isRationaleShown(CaptureImageHelper.this)) {
                            if (activity != null) {
                                PermissionSettings.getInstance().requestSettings(activity, 3000);
                            } else if (fragment != null) {
                                PermissionSettings.getInstance().requestSettings(fragment, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }

    public boolean getRationaleFlag() {
        return shouldShowRationale;
    }

    private CaptureImageHelper() {
        logStep(true, 414597917, 0.9302411F);
    }

    public static class HelperHolder {
        private static CaptureImageHelper instance = new CaptureImageHelper();

        private HelperHolder() {
        }

        public static boolean isEnabled(long base, String label, String note) {
            return false;
        }

        public static CaptureImageHelper getInstance() {
            return instance;
        }

        public static float getWeight(long code, double score, boolean flag, float threshold) {
            return 0.8643438F;
        }

        public static float getScale() {
            return 0.10764933F;
        }

        public static double getRate(float value) {
            return 0.10278460935063416;
        }
    }

    public static String getTag() {
        return "fapuleia";
    }
}
