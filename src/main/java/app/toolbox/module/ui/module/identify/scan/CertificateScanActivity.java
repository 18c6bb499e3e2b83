/*
 * Camera screen that captures or picks a photo of an ID card or bank card and sends it to an OCR
 * service. A shutter press reaches the picture callback, which crops the frame to the mask area
 * and writes a temp JPEG; an album pick comes back through onActivityResult as a file. Both paths
 * meet in compressImage, then pass through the token check and the request chosen by
 * certificateType. On success the parsed result goes into CacheManager and IdentifyResultActivity
 * opens while this screen finishes. certificateType is set by the radio group and gated by a
 * per-day use check, and it drives the mask shape, the request and the result extra.
 */
package app.toolbox.module.ui.module.identify.scan;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

import ocr.BankCardResultParser;
import ocr.IdCardResultParser;

import app.history.CaptureImageHelper;
import app.history.IdentifyHelper;
import app.history.TokenManager;

import support.AdResultCallback;
import support.OcrCallback;

import annotation.NullableParam;

import util.AssetReader;
import util.Base64Encoder;
import cache.CacheManager;
import util.ConfigManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.camera.CameraApi;
import compress.FileNameProvider;
import listener.OnResultListener;
import app.toolbox.main.ui.base.BaseActivity;
import app.toolbox.module.R;
import identify.error.IdentifyError;
import com.landerex.identify.feature.identify.ui.dialog.DetectLoadingBody;
import com.app.identify.module.identify.ui.permission.StoragePermissionDialog;
import app.pub.identify.feature.identify.dialog.CertificateResultPreviewDialog;
import app.fruit.result.IdCardInfo;
import app.fruit.result.BankCardInfo;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import app.common.identify.ui.camera.widget.IdCardMaskView;

public class CertificateScanActivity extends BaseActivity {
    private static final String TAG = CertificateScanActivity.class.getSimpleName();

    /**
     * Camera preview is started in onResume and released in onPause, so the camera is held only
     * while this screen is in front.
     */
    private CameraPreviewView cameraView;

    private ImageView takePhotoButton;
    private ImageView lightButton;
    private ImageView albumButton;
    private RadioGroup typeGroup;
    private RadioButton idCardRadio;
    private RadioButton bankCardRadio;
    private ImageView backButton;

    private IdCardMaskView maskView;
    private boolean flag;

    private int defaultType = 100;

    private Handler handler = new Handler();

    // 100 = ID card, 101 = bank card
    private int certificateType = 100;
    /**
     * The three dialogs are created lazily on first use and reused, so each show call first checks
     * isAdded to avoid adding the same fragment twice.
     */
    private CertificateResultPreviewDialog previewFragment;
    private DetectLoadingBody loadingFragment;
    private StoragePermissionDialog permissionFragment;
    /**
     * Read from the intent in onCreateActivity; when true, initViews hides the bank card option so
     * only ID card scanning is offered.
     */
    private boolean isDailyTool = false;

    @Override
    public void onCreateActivity(@Nullable @NullableParam Bundle savedInstanceState) {
        // The extras must be read before initViews, because initViews uses isDailyTool to hide the
        // bank card radio.
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificate_type", 100);
            isDailyTool = getIntent().getBooleanExtra("isDailyTool", false);
        }
        initViews();
        bindClicks();
        // init runs after bindClicks so that checking a radio here goes through the change
        // listener, which applies the usage check, mask type and first-time preview, if the check
        // actually changes the radio state.
        init();
    }

    private void init() {
        // Any type other than 100 or 101 checks neither radio, leaving whatever the layout
        // preselects.
        if (certificateType == 100) {
            idCardRadio.setChecked(true);
        } else if (certificateType == 101) {
            bankCardRadio.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableParam Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 4000 with an OK result and data is handled here; any other result goes
        // no further than super.
        if (requestCode == 4000 && resultCode == RESULT_OK && data != null) {
            Uri photoUri = data.getData();
            photoUri.getPath();
            // A URI that cannot be turned into a file yields null and is skipped, so no loading
            // dialog is shown.
            File file = UriUtils.uri2File(photoUri);
            if (file != null) {
                String absolutePath = file.getAbsolutePath();
                String pathInfo = "absolutePath--->" + absolutePath;
                compressImage(file);
            }
        }
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        // Registering the callback before maskView is found is fine, because the callback reads
        // maskView only when a picture arrives, long after initViews has finished.
        setCameraCallback();
        takePhotoButton = findViewById(R.id.take_photo_button);
        lightButton = findViewById(R.id.light_button);
        albumButton = findViewById(R.id.album_button);
        typeGroup = findViewById(R.id.rg_group);
        idCardRadio = findViewById(R.id.rb_id_card);
        bankCardRadio = findViewById(R.id.rb_bank_card);
        backButton = findViewById(R.id.iv_back);
        maskView = findViewById(R.id.maskView);
        if (isDailyTool) {
            bankCardRadio.setVisibility(View.GONE);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(lightButton, () -> toggleFlash());
        QfqFunctionUtil.setClickEvent(albumButton, () -> openAlbum());
        QfqFunctionUtil.setClickEvent(takePhotoButton, () -> takePhoto());
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        // Each switch re-checks the per-type usage allowance before changing the mask, so a type
        // that has hit its daily limit cannot stay selected when the other type is still allowed.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == idCardRadio.getId()) {
                    certificateType = 100;
                } else if (checkedId == bankCardRadio.getId()) {
                    certificateType = 101;
                }
                // When allowed, mask type 1 is used for ID cards and 11 for bank cards, and the
                // example preview is offered once per type.
                if (IdentifyHelper.getInstance().canUseFunction(certificateType)) {
                    if (certificateType == 100) {
                        maskView.setMaskType(1);
                    } else if (certificateType == 101) {
                        maskView.setMaskType(11);
                    }
                    showFirstPreview(certificateType);
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_use_today_number_has_reached_its_limit));
                    // daily limit reached: switch back to the other card type
                    if (certificateType == 101) {
                        // Checking the other radio fires this listener again with the other type,
                        // so that type's allowance, mask and preview are handled on the second
                        // pass; if neither type is allowed, the radio and certificateType stay on
                        // the refused type.
                        if (IdentifyHelper.getInstance().canUseFunction(100)) {
                            idCardRadio.setChecked(true);
                        }
                    } else if (certificateType == 100) {
                        if (IdentifyHelper.getInstance().canUseFunction(101)) {
                            bankCardRadio.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * The flag is read with a default of true and cleared right away, so the example preview
     * dialog appears at most once per card type in the default MMKV store. The flag is cleared
     * even when the show below is skipped because the fragment manager is destroyed.
     */
    private void showFirstPreview(int cardType) {
        boolean isFirstShow = false;
        if (cardType == 100) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowIdCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowIdCardPreview", false);
        } else if (cardType == 101) {
            isFirstShow = MMKV.defaultMMKV().decodeBool("isFirstShowBankCardPreview", true);
            MMKV.defaultMMKV().encode("isFirstShowBankCardPreview", false);
        }
        if (isFirstShow) {
            if (previewFragment == null) {
                previewFragment = new CertificateResultPreviewDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !previewFragment.isAdded()) {
                previewFragment.showForCertificate(getSupportFragmentManager(), "preview", cardType);
            }
        }
    }

    private void takePhoto() {
        cameraView.takePicture();
    }

    private void setCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraApi.TakePictureCallBack() {
            @Override
            public void onPictureTaken(Bitmap bitmap, int type) {
                // Frames are processed only while the mask is visible; otherwise a taken picture
                // is dropped without starting recognition.
                if (maskView.getVisibility() == View.VISIBLE) {
                    cropAndSaveMask(bitmap);
                }
            }
        });
    }

    /**
     * Scales the mask rectangle from view coordinates to bitmap coordinates by the ratio of each
     * edge to the view size. Example: a 1080-wide mask view with rect.left 108 gives 0.1, and on a
     * 3000-wide bitmap cropLeft is 300. The crop is saved as JPEG to the temp image file, and that
     * same file is then compressed.
     */
    private void cropAndSaveMask(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        Rect maskRect = maskView.getRect();
        int newMaskViewWidth = maskView.getWidth();
        int newMaskViewHeight = maskView.getHeight();
        String maskSizeInfo = "newMaskViewWidth:" + newMaskViewWidth + ",newMaskViewHeight:" + newMaskViewHeight;
        // A null mask rectangle means nothing is cropped and recognition is not started.
        if (maskRect != null) {
            String maskRectInfo = "maskRect--->" + maskRect;
            float leftPercent = (maskRect.left * 1.0f) / newMaskViewWidth;
            String leftPercentInfo = "leftPercent-->" + leftPercent;
            // map the mask rectangle from view coordinates to bitmap coordinates
            int cropLeft = (int) (bitmap.getWidth() * ((maskRect.left * 1.0f) / newMaskViewWidth));
            int cropTop = (int) (bitmap.getHeight() * ((maskRect.top * 1.0f) / newMaskViewHeight));
            int cropRight = (int) (bitmap.getWidth() * ((maskRect.right * 1.0f) / newMaskViewWidth));
            int cropBottom = (int) (bitmap.getHeight() * ((maskRect.bottom * 1.0f) / newMaskViewHeight));
            Rect cropRect = new Rect(cropLeft, cropTop, cropRight, cropBottom);
            // createBitmap needs the crop to lie inside the bitmap; that holds while the mask rect
            // lies within the mask view bounds.
            Bitmap cropBitmap = Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropRect.width(), cropRect.height());
            File file = AssetReader.getTempImageFile(this);
            ImageUtils.save(cropBitmap, file, Bitmap.CompressFormat.JPEG);
            compressImage(AssetReader.getTempImageFile(this));
        }
    }

    private void openAlbum() {
        // API 33 and above check READ_MEDIA_IMAGES; older versions check the storage permission
        // group.
        boolean granted = PermissionUtils.isGranted(Build.VERSION.SDK_INT >= 33 ? new String[]{Manifest.permission.READ_MEDIA_IMAGES}
                : PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        if (granted) {
            CaptureImageHelper.getInstance().startGalleryPick(this);
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        if (permissionFragment == null) {
            permissionFragment = new StoragePermissionDialog();
        }
        // The listener is reset on every show, and only a granted result opens the gallery; a
        // denial does nothing further.
        permissionFragment.setResultListener(new OnResultListener() {
            @Override
            public void onResult(boolean isGranted) {
                if (isGranted) {
                    CaptureImageHelper.getInstance().startGalleryPick(CertificateScanActivity.this);
                }
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            permissionFragment.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * Flash mode 0 switches to 1, and any other value switches to 0, after which the icon is
     * refreshed from the camera's reported mode rather than the value just set.
     */
    private void toggleFlash() {
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    /**
     * Shows the loading dialog, which stays up until a recognition callback, a compress error, a
     * missing file or a token failure dismisses it. The output goes into the app files directory
     * under the fixed name from the FileNameProvider, so each compression overwrites the previous
     * result.
     */
    private void compressImage(File file) {
        showLoading();
        String dir = getFilesDir().getAbsolutePath();
        if (!FileUtils.isFileExists(dir)) {
            FileUtils.createOrExistsDir(dir);
        }
        ConfigManager.compress(this, file, dir, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File file) {
                // A null output skips recognition.
                if (file != null) {
                    checkAndRecognize(file);
                }
            }

            @Override
            public void error(Throwable e) {
                dismissLoading();
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
            }
        }, new FileNameProvider() {
            @Override
            public String getFileName(String sourcePath) {
                return "pic.jpg";
            }
        });
    }

    /**
     * Token key 1 is refreshed first when it has expired, so recognition only starts with a valid
     * token; if the refresh fails, only the loading dialog is dismissed and the screen stays open.
     */
    private void checkAndRecognize(File file) {
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, new AdResultCallback() {
                @Override
                public void success() {
                    recognizeFileByType(file);
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
        } else {
            recognizeFileByType(file);
        }
    }

    /**
     * The null check only covers this path; the type is read from certificateType at this moment,
     * so a radio change during compression picks the new type.
     */
    private void recognizeFileByType(File file) {
        if (file == null) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_pic_not_exist));
            dismissLoading();
            return;
        }
        if (certificateType == 100) {
            recognizeIdCard(file);
        } else if (certificateType == 101) {
            recognizeBankCard(file);
        }
    }

    private void recognizeIdCard(File file) {
        try {
            // The parser is told "front", matching the id_card_side parameter sent below.
            IdCardResultParser parser = new IdCardResultParser("front");

            // -1 marks "never recorded", so the first scan time is stored once and later scans
            // keep it; the use counter starts from MMKV's default of 0 for a missing int key.
            if (MMKV.defaultMMKV().decodeLong("SCAN_ID_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int idCardUse = MMKV.defaultMMKV().decodeInt("SCAN_ID_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", idCardUse + 1);

            byte[] bytes = AssetReader.readFileBytes(file.getAbsolutePath());
            String imgStr = Base64Encoder.encode(bytes);
            // The Base64 text is URL-encoded because it goes into a form-encoded body where '+',
            // '/' and '=' would otherwise be misread.
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param = "image=" + imgParam;
            param += "&id_card_side=front";

            IdentifyHelper.getInstance().requestAsyncOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/idcard", param, parser, new OcrCallback<IdCardInfo>() {
                @Override
                public void onSuccess(IdCardInfo idCardInfo) {
                    dismissLoading();
                    // A result counts only if it holds at least one recognized field; otherwise a
                    // fixed toast is shown and the screen closes.
                    if (idCardInfo != null && idCardInfo.getWordsResultNumber() > 0) {
                        // The result is handed to IdentifyResultActivity through CacheManager
                        // rather than the intent, and only the type travels as an extra.
                        CacheManager.getInstance().put("IDENTIFY_ID_CARD_DATA", idCardInfo);
                        Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        // Finishing here means Back from the result screen does not return to the
                        // camera.
                        finish();
                    } else {
                        ToastUtils.showShort("无识别结果");
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    dismissLoading();
                    if (error != null) {
                        ToastUtils.showShort("errorCode:" + error.getError_code() + ",errorMessage:" + error.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    // Any OCR failure closes the screen after showing the error code and message,
                    // or a fixed text when no error object is given.
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as recognizeIdCard, with bank card keys for the first-time and use-count
     * records and no side parameter in the body.
     */
    private void recognizeBankCard(File file) {
        try {
            BankCardResultParser parser = new BankCardResultParser();

            if (MMKV.defaultMMKV().decodeLong("SCAN_BANK_CARD_FIRST_TIME", -1) == -1) {
                MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
            }
            int bankCardUse = MMKV.defaultMMKV().decodeInt("SCAN_BANK_CARD_USE");
            MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", bankCardUse + 1);

            byte[] bytes = AssetReader.readFileBytes(file.getAbsolutePath());
            String imgStr = Base64Encoder.encode(bytes);
            String imgParam = URLEncoder.encode(imgStr, "UTF-8");
            String param = "image=" + imgParam;

            IdentifyHelper.getInstance().requestAsyncOcr("https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard", param, parser, new OcrCallback<BankCardInfo>() {
                @Override
                public void onSuccess(BankCardInfo bankCardInfo) {
                    dismissLoading();
                    // A null bank card result only dismisses the loader; the screen stays open
                    // with no toast.
                    if (bankCardInfo != null) {
                        CacheManager.getInstance().put("IDENTIFY_BANK_CARD_DATA", bankCardInfo);
                        Intent intent = new Intent(CertificateScanActivity.this, IdentifyResultActivity.class);
                        intent.putExtra("certificateType", certificateType);
                        startActivity(intent);
                        finish();
                    }
                }

                @Override
                public void onFailure(IdentifyError identifyError) {
                    dismissLoading();
                    if (identifyError != null) {
                        ToastUtils.showShort("errorCode:" + identifyError.getError_code() + ",errorMessage:" + identifyError.getError_msg());
                    } else {
                        ToastUtils.showShort("识别失败");
                    }
                    finish();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (loadingFragment == null) {
            loadingFragment = new DetectLoadingBody();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingFragment.isAdded()) {
            loadingFragment.show(getSupportFragmentManager(), "detectLoading");
        }
    }

    private void dismissLoading() {
        // Dismissing only when the fragment is added makes repeated calls from several callbacks
        // harmless.
        if (loadingFragment != null && loadingFragment.isAdded()) {
            loadingFragment.dismiss();
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing the camera in onPause frees it for the gallery or other apps; onResume
        // restarts the preview when the screen comes back, including after a gallery pick.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
