/*
 * Runs an identify screen. The user takes a photo with the camera preview or picks one from the
 * gallery, then crops it in a crop screen that overlays the preview. On confirm, the cropped
 * bitmap is written to imageFile as a JPEG on an IO thread and compressed. The code refreshes an
 * access token if needed and inserts an event record. It then sends imageFile's path for
 * recognition and opens ScanResultActivity with the best match. The two screens are swapped by
 * toggling container visibility rather than by separate activities, and the camera is started in
 * onResume and released in onStop.
 */
package app.core.feature.ui.feature.identify2.view;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.camera.CameraApi;

import model.ObjectResultParser;

import app.history.CaptureImageHelper;
import app.history.HistoryDbManager;
import app.history.IdentifyHelper;
import app.history.TokenManager;

import support.AdResultCallback;
import support.OcrCallback;
import support.ResultReceiver;
import support.StatusHelper;

import annotation.NonNullParam;

import ads.item.EventRecord;

import util.AssetReader;
import util.ConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.feature.R;
import identify.error.IdentifyError;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.fruit.result.GeneralData;
import app.fruit.result.GeneralResultBaidu;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropImageView;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropView;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import ui.dialog.BaseLoadingActivity;

public class IdentifyCameraActivity extends BaseLoadingActivity {
    private CameraPreviewView cameraView;
    private ConstraintLayout cropContainer;
    private ImageView displayImageView;
    private CropView overlayView;
    private ConstraintLayout takePictureContainer;
    private TextView confirmTextView;
    private ImageView lightButton;
    /**
     * Target file for the cropped image, set once in init. The save, compress and recognition
     * steps all read this same path, so it must be assigned before the first confirm tap.
     */
    private File imageFile;
    private ImageView takePhotoButton;
    private Handler handler = new Handler();
    private ConstraintSet constraintSet;
    private ImageView backButton;
    private StoragePermissionDialog albumPermissionDialog;
    private CropImageView cropView;
    private boolean isBusy = false;

    /**
     * Toggles between flash modes 0 and 1. Any mode other than 0 is treated as on and goes back to
     * 0, and the icon is refreshed afterwards so it matches the mode actually set.
     */
    private View.OnClickListener flashClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private View.OnClickListener takePhotoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // This handler only takes the picture. The crop screen is opened from the
            // PictureCallback registered in setupCameraCallback, not from here.
            if (cameraView != null) {
                cameraView.takePicture();
            }
        }
    };

    /**
     * Leaves the crop screen without recognizing. It clears the crop view's file path so a
     * previously picked gallery image is not kept, then shows the camera controls again.
     */
    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            cropView.setFilePath(null);
            showCameraView();
        }
    };

    /**
     * Cuts the part of the crop image that lies under the overlay's frame rectangle. It shows that
     * part in displayImageView, which is where saveDisplayedBitmap later reads the bitmap from,
     * then starts the save and recognize chain.
     */
    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Rect cropRect = overlayView.getFrameRect();
            Bitmap croppedBitmap = cropView.cropBitmap(cropRect);
            displayImageView.setImageBitmap(croppedBitmap);
            onPhotoCaptured();
        }
    };

    /**
     * Each tap turns the crop image by 90 degrees, so four taps bring it back to its starting
     * orientation.
     */
    private View.OnClickListener rotateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cropView != null) {
                cropView.rotate(90);
            }
        }
    };

    private View.OnClickListener albumClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] perms;
            // From API level 33 the single media-images permission is checked; older versions use
            // the storage permission group from the utility library.
            if (Build.VERSION.SDK_INT >= 33) {
                perms = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                perms = PermissionConstants.getPermissions("STORAGE");
            }
            // If the permission list is null or empty nothing happens at all: no gallery and no
            // dialog.
            if (perms != null && perms.length > 0) {
                if (PermissionUtils.isGranted(perms)) {
                    CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                } else {
                    showAlbumPermissionDialog();
                }
            }
        }
    };


    /**
     * Must run after initViews, since it uses confirmTextView, which is looked up there.
     */
    private void init() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        imageFile = AssetReader.getFile(IdentifyCameraActivity.this);
    }

    /**
     * Refreshes the token first when it has expired and only recognizes after a successful
     * refresh. On failure the status helper is notified and recognition is not attempted.
     */
    private void checkQuotaAndRecognize() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new AdResultCallback() {
                @Override
                public void error() {
                    StatusHelper.notifyResult(this);
                }

                @Override
                public void success() {
                    recognizeImage();
                }
            });
        } else {
            recognizeImage();
        }
    }

    /**
     * Shows the loading indicator that stays up for the whole chain. On a save result of true it
     * moves on to compression; on false or null it shows a failure toast and dismisses loading
     * here.
     */
    private void saveDisplayedBitmap() {
        showDefaultLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    compressImageFile();
                } else {
                    ToastUtils.showShort("识别失败");
                    dismissLoading();
                }
            }

            @Override
            public Boolean doInBackground() throws Throwable {
                // Assumes the drawable is a BitmapDrawable, which holds after confirmClickListener
                // has set a bitmap on this view.
                BitmapDrawable drawable = (BitmapDrawable) displayImageView.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }
        });
    }

    /**
     * Must run after initViews because every listener is attached to a view found there; the crop
     * container's buttons are only wired when that container exists.
     */
    private void setupListeners() {
        setupCameraCallback();
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if (cropContainer != null) {
            // The language selector in the shared crop layout is hidden on this screen.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
            cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
            cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            closePage();
        });
    }

    /**
     * Compresses imageFile into the app's files directory. Only a non-null result file continues
     * to the token check. The error callback shows a toast and dismisses loading, ending the
     * chain.
     */
    private void compressImageFile() {
        ConfigManager.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    StringBuilder resultBuilder = new StringBuilder();
                    resultBuilder.append("压缩后的图片路径:").append(file.getAbsolutePath());
                    checkQuotaAndRecognize();
                }
            }

            @Override
            public void error(Throwable throwable) {
                String resultStr = getResources().getString(R.string.pub_identify_compress_pic_fail);
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, new compress.FileNameProvider() {
            @Override
            public String getFileName(String fileName) {
                // Returns the same output name whatever name is passed in.
                return "pic.jpg";
            }
        });
    }

    /**
     * The picture callback is where a capture turns into the crop screen. A null bitmap is
     * ignored, so the camera screen stays as it was.
     */
    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraApi.PictureCallback() {
                @Override
                public void onPictureTaken(Bitmap bitmap, int cameraId) {
                    if (bitmap != null) {
                        takePictureContainer.setVisibility(View.INVISIBLE);
                        cropView.setBitmap(bitmap);
                        showCropView();
                    }
                }
            });
        }
    }

    /**
     * Inserts an event record with the current time on an IO thread. The callback gets null on
     * both success and failure, so recognition goes ahead whether or not the insert worked.
     */
    private void saveRecordAsync(ResultReceiver callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                EventRecord record = new EventRecord();
                record.setType(2);
                record.setRecordTime(TimeUtils.getNowMills());

                HistoryDbManager.getInstance().getEventDao().insert(record);
                return null;
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.result(null);
                }
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.result(null);
                }
            }
        });
    }

    /**
     * Resolves a content Uri to a file path. If the query throws or returns no cursor, it falls
     * back to the Uri's own path. Otherwise it reads the "_data" column of the first row, and any
     * exception there leaves the result null. The cursor is closed in the finally block on every
     * path where it exists.
     */
    private String getRealPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;

        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                try {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex("_data");
                    path = cursor.getString(columnIndex);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Switches to the crop screen. The flash is forced to mode 0 and the icon refreshed so a lit
     * flash is not left on while cropping.
     */
    private void showCropView() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);
        CropView overlay = overlayView;
        // Resets the crop frame to the overlay's current measured size, so a frame moved during an
        // earlier crop does not carry over.
        overlay.resetFrame(overlay.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    @Override
    public boolean useImmersiveMode() {
        return false;
    }

    /**
     * Only mode 1 shows the lit icon; every other mode shows the off icon.
     */
    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Looks up all views used by the rest of the activity. It has to be the first setup step,
     * because setupListeners and init dereference these fields.
     */
    private void initViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        // The confirm label is found inside the crop container, not the root layout, because the
        // same id may exist elsewhere in the layout.
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);
        constraintSet = new ConstraintSet();
        constraintSet.clone((ConstraintLayout) takePictureContainer);
    }

    /**
     * Creates the dialog and its listener only once and reuses them on later taps. A granted
     * result opens the gallery straight away.
     */
    private void showAlbumPermissionDialog() {
        if (albumPermissionDialog == null) {
            albumPermissionDialog = new StoragePermissionDialog();

            albumPermissionDialog.setResultListener(new listener.OnResultListener() {
                @Override
                public void onResult(boolean granted) {
                    if (granted) {
                        CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                    }
                }
            });
        }
        // Skips showing when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps do not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !albumPermissionDialog.isAdded()) {
            albumPermissionDialog.show(getSupportFragmentManager(), "albumPermission");
        }
    }

    /**
     * Runs after the token check. The event record is inserted first, and only in its callback is
     * the recognition request sent for imageFile's absolute path.
     */
    private void recognizeImage() {
        saveRecordAsync(new ResultReceiver() {
            @Override
            public void result(Object successReceiver) {
                IdentifyHelper.getInstance().requestImageRecognition(13, imageFile.getAbsolutePath(), new ObjectResultParser(), new OcrCallback<GeneralResultBaidu>() {
                    @Override
                    public void onSuccess(GeneralResultBaidu resultBaidu) {
                        dismissLoading();
                        // A result counts only when it has a best match; otherwise a toast is
                        // shown and the user stays on the crop screen.
                        if (resultBaidu != null && resultBaidu.getMaxData() != null) {
                            StringBuilder resultLog = new StringBuilder();
                            resultLog.append("dataResult--->").append(resultBaidu.toString());
                            GeneralData maxData = resultBaidu.getMaxData();
                            // Stores the local image path on the match so the result screen can
                            // show the same image.
                            maxData.setOriginFilePath(imageFile.getAbsolutePath());
                            startResultActivity(maxData);
                        } else {
                            ToastUtils.showShort("未识别到任何结果");
                        }

                    }

                    @Override
                    public void onFailure(IdentifyError error) {
                        dismissLoading();
                        if (error != null) {
                            String debugLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort("识别失败");
                        }

                    }
                });
            }
        });
    }

    /**
     * Turns the flash off and refreshes its icon before the save and recognize chain starts.
     */
    private void onPhotoCaptured() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        saveDisplayedBitmap();
    }

    private void closePage() {
        finish();
    }

    /**
     * Passes the match under the "resultData" key. Finishing here means Back from the result
     * screen does not return to this camera.
     */
    private void startResultActivity(GeneralData data) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("resultData", data);
        startActivity(intent);
        finish();
    }

    /**
     * Reverses showCropView by hiding the crop container and showing the capture controls and back
     * button again.
     */
    private void showCameraView() {
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000: an image was picked from the gallery; 3000: back from the permission request
        if (requestCode == 4000) {
            // A cancelled pick is ignored and leaves the current screen unchanged.
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                // The resolved path may be null; it is passed to the crop view as is, and the crop
                // screen is shown anyway.
                String path = getRealPathFromUri(uri);
                cropView.setFilePath(path);
                showCropView();
            }
        } else if (requestCode == 3000) {
            // After returning from the permission screen, it re-checks the permission that matches
            // the API level and opens the gallery only if it is now granted.
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
                }
            } else if (PermissionUtils.isGranted("STORAGE")) {
                CaptureImageHelper.getInstance().startGalleryPick(IdentifyCameraActivity.this);
            }
        }
    }

    /**
     * Starts the preview each time the activity comes to the front, including after the gallery or
     * a permission screen returns, since onStop released the camera.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    /**
     * Frees the camera whenever the activity is no longer visible, so other apps or the gallery
     * can use it.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    /**
     * The order here matters: views are looked up, then listeners attached, then the confirm label
     * and imageFile are set.
     */
    @Override
    public void initView(@Nullable @NonNullParam Bundle savedInstanceState) {
        initViews();
        setupListeners();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
