/*
 * Camera screen that takes a photo or picks one from the gallery, compresses it and sends it for
 * animal or plant recognition, then opens AuditResultActivity on success. The launch intent must
 * carry type 5 (animal radio button) or 4 (plant), or the screen finishes at once; after that the
 * checked radio button keeps identifyType in step. A shutter press or album pick first checks the
 * usage limit, then the image goes through compressImage into photoFile, through the token check
 * in requestIdentifyWithCheck and into requestIdentify. The loading dialog appears when
 * compression starts and is dismissed by the failure and success callbacks. The camera preview
 * starts in onResume and is released in onStop, and a CloseEvent of one specific type finishes the
 * screen.
 */
package app.core.feature.ui.feature.identify2.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.camera.CameraApi;

import app.history.CaptureImageHelper;
import app.history.HistoryDbManager;
import app.history.IdentifyHelper;
import app.history.TokenManager;

import support.AdResultCallback;
import support.OcrCallback;
import support.StatusHelper;

import annotation.NonNull3;

import compress.FileNameProvider;

import cache.CacheManager;
import util.ConfigManager;

import event.CloseEvent;

import parser.ImgResultParser;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.main.ui.base.BaseActivity;
import identify.error.IdentifyError;
import app.core.feature.R;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.pub.identify.feature.identify.dialog.audit.LoadingDialog;
import app.fruit.result.BaseResult;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import listener.OnResultListener;

public class AuditIdentifyActivity extends BaseActivity {
    private static final String TAG = AuditIdentifyActivity.class.getSimpleName();

    private CameraPreviewView cameraView;
    private ImageView closeView;
    private ImageView albumView;
    private ImageView takePicView;
    private RadioGroup typeGroup;
    private ImageView tipView;

    /**
     * Starts at -1 so a missing extra fails the type check in initData; afterwards it holds 5
     * (animal) or 4 (plant) and is passed to both the limit check and the recognition request.
     */
    private int identifyType = -1;
    private Timer timer;
    private TimerTask hideTipTask;
    /**
     * Directory under the app's private files dir; captured, compressed and copied photos are all
     * written here.
     */
    private String auditDir;
    /**
     * The image that requestIdentify uploads; set in the compression success callback and read
     * again when the result screen is launched.
     */
    private File photoFile;

    private LoadingDialog loadingDialog;
    private StoragePermissionDialog permissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_camera;
    }

    @Override
    public int getThemeColor() {
        return android.graphics.Color.BLACK;
    }

    /**
     * A null context is ignored silently; only types 4 and 5 keep the started screen open.
     */
    public static void start(Context context, int identifyType) {
        if (context == null) return;

        Intent intent = new Intent(context, AuditIdentifyActivity.class);
        intent.putExtra("IDENTIFY_TYPE", identifyType);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable @NonNull3 Bundle savedInstanceState) {
        // Guarded because EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        // Any other value, including the -1 default, closes the screen before any view is bound,
        // so initViews, setListeners and init never run for it.
        if (identifyType != 5 && identifyType != 4) {
            finish();
            return;
        }
        auditDir = getFilesDir().getAbsolutePath() + "/audit/identify";
        if (!FileUtils.isFileExists(auditDir)) {
            FileUtils.createOrExistsDir(auditDir);
        }
        // initViews must come first because the other two dereference the found views; init runs
        // after setListeners so its check() call goes through the change listener, which shows the
        // tip.
        initViews();
        setListeners();
        init();
    }

    private void initViews() {
        closeView = findViewById(R.id.iv_close);
        tipView = findViewById(R.id.iv_tip);
        cameraView = findViewById(R.id.camera_view);
        typeGroup = findViewById(R.id.rg_group);
        takePicView = findViewById(R.id.iv_take_pic);
        albumView = findViewById(R.id.iv_album);
        // The capture callback is a field with an initializer, so it is already non-null when this
        // runs.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void init() {
        switch (identifyType) {
            case 5:
                typeGroup.check(R.id.rb_animal);
                break;
            case 4:
                typeGroup.check(R.id.rb_plant);
                break;
            default:
                // Do nothing
        }
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::closeActivity);
        QfqFunctionUtil.setClickEvent(albumView, this::onAlbumClick);
        QfqFunctionUtil.setClickEvent(takePicView, this::takePicture);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps radio buttons back to types (animal to 5, plant to 4); any other id leaves
                // identifyType unchanged, and the tip is refreshed in every case.
                if (checkedId == R.id.rb_animal) {
                    identifyType = 5;
                    tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                } else if (checkedId == R.id.rb_plant) {
                    identifyType = 4;
                }
                showTip();
            }
        });
    }

    private void closeActivity() {
        finish();
    }

    private void onAlbumClick() {
        if (isDailyLimitReached()) return;

        requestStoragePermission();
    }

    private void takePicture() {
        // The daily limit is checked before the picture is taken.
        if (isDailyLimitReached()) return;

        if (cameraView != null) {
            cameraView.takePicture();
        }
    }

    /**
     * Asks the history database whether the recorded uses for the current type have reached the
     * limit; if so it shows a centered toast and returns true, so callers stop before any capture
     * or gallery pick.
     */
    private boolean isDailyLimitReached() {
        if (HistoryDbManager.getInstance().hasEnoughSlotRecords(identifyType)) {
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0,0).show("今日次数已使用完毕，明日再来吧~");
            return true;
        }
        return false;
    }

    private void requestStoragePermission() {
        String[] galleryPermissions;
        // From API level TIRAMISU only READ_MEDIA_IMAGES is requested; below it the library's
        // STORAGE group is used, and an empty list aborts with no feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            galleryPermissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES
            };

        } else {
            galleryPermissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
        }
        if (galleryPermissions == null || galleryPermissions.length <= 0) return;

        if (PermissionUtils.isGranted(galleryPermissions)) {
            CaptureImageHelper.getInstance().startGalleryPick(this);
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // The dialog is created once and reused, while its result listener is replaced on every
        // call.
        if (permissionDialog == null) {
            permissionDialog = new StoragePermissionDialog();
        }
        permissionDialog.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean granted) {
                if (!granted) return;
                // 打开相册
                CaptureImageHelper.getInstance().startGalleryPick(AuditIdentifyActivity.this);
            }
        });
        // Showing only when the fragment manager is alive and the dialog is not yet added stops
        // repeated taps from adding it twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Writes the camera bitmap to the fixed name pic.jpeg in auditDir, overwriting the previous
     * capture, then compresses it; a failed save shows no message and no loading dialog.
     */
    private CameraApi.PictureCallback takePictureCallback = new CameraApi.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int rotation) {
            FileUtils.createOrExistsDir(auditDir);
            File picFile = new File(auditDir + "/pic.jpeg");
            boolean result = ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.JPEG);
            if (result) {
                compressImage(picFile.getAbsolutePath());
            }
        }
    };

    private void compressImage(String imgPath) {
        // A path that does not resolve to an existing file, such as a null from getPathFromUri,
        // returns before the loading dialog appears.
        if (!FileUtils.isFileExists(imgPath)) return;

        File source = FileUtils.getFileByPath(imgPath);
        showLoading();
        ConfigManager.compress(this, source, auditDir, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File compressFile) {
                photoFile = compressFile;
                // When the compressor hands back the source file itself, the image is copied into
                // auditDir; if the copy fails, photoFile stays as the returned source.
                if (compressFile.getAbsolutePath().equals(source.getAbsolutePath())) {
                    File destFile = new File(auditDir + "/" + source.getName());
                    if (FileUtils.copy(source, destFile)) {
                        photoFile = destFile;
                    }
                }
                requestIdentifyWithCheck();
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("压缩失败");
                dismissLoading();
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String fileName) {
                // Names the compressed output: a camera capture becomes pic_ plus the current time
                // in yyyy_MM_dd_HH_mm_ss plus .jpeg, so outputs do not share the fixed pic.jpeg
                // name; a gallery file such as IMG_1.jpg keeps its name, and a vanished source
                // gets the current epoch milliseconds plus .jpeg.
                if (FileUtils.isFileExists(source)) {
                    if (source.getAbsolutePath().equals(auditDir + "/pic.jpeg")) {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
                        return "pic_" + TimeUtils.getNowString(format) + ".jpeg";
                    } else {
                        return source.getName();
                    }

                } else {
                    return TimeUtils.getNowMills() + ".jpeg";
                }
            }
        });
    }

    private void requestIdentifyWithCheck(){
        // 如果Token过期，重新请求
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchAccessToken(2, new AdResultCallback() {

                @Override
                public void success() {
                    requestIdentify();
                }

                @Override
                public void error() {
                    StatusHelper.notifyResult(this);
                    dismissLoading();
                }
            });

        } else {
            requestIdentify();
        }

    }

    private <T extends BaseResult> void requestIdentify() {
        if (photoFile == null) return;

        ImgResultParser params = new ImgResultParser();

        // Sends the compressed file's path together with the current type, with an ImgResultParser
        // as the parser argument.
        IdentifyHelper.getInstance().requestImageRecognition(identifyType, photoFile.getAbsolutePath(),
                params,
                new OcrCallback<T>() {

                    @Override
                    public void onSuccess(T data) {
                        // The result object goes into CacheManager under AUDIT_IDENTIFY_IMG_DATA,
                        // while the intent to the result screen carries only the path and the
                        // type.
                        CacheManager.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", data);
                        AuditResultActivity.start(AuditIdentifyActivity.this, photoFile.getAbsolutePath(), identifyType);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(IdentifyError error) {
                        // A non-null error shows its code and message in the toast; a null one
                        // falls back to the generic request-failed string.
                        if (error != null) {
                            ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                        } else {
                            ToastUtils.showShort(AuditIdentifyActivity.this.getResources().getString(R.string.pub_identify_request_fail));
                        }
                        dismissLoading();
                    }
                });
    }

    /**
     * Resolves a gallery Uri through the DATA column of the first row; if the query throws or
     * returns null, the Uri's own path is used, and if reading the column fails the result is
     * null. The cursor is closed in finally either way.
     */
    private String getPathFromUri(Uri uri) {
        String imagePath = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            imagePath = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return imagePath;
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // Same guard as the permission dialog, so repeated calls during one request do not add the
        // dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.showDialog(getSupportFragmentManager());
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showTip() {
        // Cancelling the pending hide gives each switch a full 2000 ms; switching at 0 ms and
        // again at 1500 ms hides the tip at 3500 ms, not 2000 ms.
        if (hideTipTask != null) {
            hideTipTask.cancel();
        }
        switch (identifyType) {
            case 5:
                tipView.setImageResource(R.drawable.pub_identify_4_animal_tip_icon_2);
                break;
            case 4:
                tipView.setImageResource(R.drawable.pub_identify_4_plant_tip_icon_2);
                break;
        }
        tipView.setVisibility(View.VISIBLE);
        // One Timer is created lazily and shared by all tips; its tasks run on the Timer's own
        // background thread, hence the hop to the UI thread before changing visibility.
        if (timer == null) {
            timer = new Timer();
        }
        hideTipTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(() -> {
                    tipView.setVisibility(View.INVISIBLE);
                });
            }
        };
        timer.schedule(hideTipTask, 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NonNull3 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4000 with RESULT_OK; the picked image then follows the same
        // compress-and-identify path as a camera photo.
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            // 从相册选择获取图片
            Uri uri = data.getData();
            String imgPath = getPathFromUri(uri);
            compressImage(imgPath);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread; only a CloseEvent whose type is IDENTIFY_AUDIT_TO_INDEX closes
     * this screen, and null or empty types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent event) {
        if (event != null && !StringUtils.isEmpty(event.type)) {
            if (event.type.equals("IDENTIFY_AUDIT_TO_INDEX")) {
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on every return to the foreground because onStop releases the camera whenever
        // the screen is hidden, for example while the gallery or the result screen is on top.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
