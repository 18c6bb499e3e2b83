/*
 * Lets the user crop a picture, sends the cropped region for object counting, and then opens the
 * result screen. Setup reads the file path, sample flag and count type from the intent, loads the
 * image into the crop view and matches the overlay frame to it. Tapping count takes one of two
 * paths. For sample images, the original file is sent after a two-second delay. Otherwise the
 * overlay rectangle is cropped, saved as a JPEG, compressed and Base64-encoded into a query
 * string; the access token is refreshed if it has expired, and the counting endpoint chosen by the
 * type id is called. Both success and failure open CountResultActivity, with the locations handed
 * over through CacheManager rather than the intent.
 */
package app.feature.pub.ui.pub.identify2.component;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import parser.CountResultParser;

import app.history.RecognitionService;
import app.history.TokenManager;
import app.history.VipManager;

import app.share.api.ServiceManager;

import support.AdResultCallback;
import support.OcrCallback;

import annotation.NonNull3;

import util.AssetReader;
import util.Base64Encoder;
import cache.CacheManager;
import util.ConfigManager;
import util.ParamBuilder;

import event.CloseEvent;

import app.util.helpers.StatusHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import identify.error.IdentifyError;
import app.feature.pub.R;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import app.fruit.result.CountObjectResult;
import app.feature.ui.identify.model.LocationBean;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropImageView;
import tortalor.gqtapeprdl2.htlnd7.mxr1.foys7.usxvdqnttp0.CropView;
import ui.dialog.BaseLoadingActivity;

public class CountCropActivity extends BaseLoadingActivity {

    private CropImageView cropView;
    /**
     * Overlay that supplies the crop frame rectangle. It receives the crop view's matrix so the
     * frame lines up with the image shown.
     */
    private CropView overlayView;
    private LinearLayout llLastStep;
    private TextView tvStartCount;
    private AdTipDialog adTipDialog;

    private String filePath;
    /**
     * True when the image is a sample. Samples skip the ad gate, cropping, compressing and
     * uploading, and their failures are not flagged as errors.
     */
    private boolean isSample = false;
    /**
     * Chooses the counting endpoint and is forwarded to the result screen. It is -1 when the
     * intent lacks it, which matches no endpoint, so no request is made.
     */
    private int countTypeId;
    /**
     * Path of the uncompressed cropped JPEG under countTmpImg in the app's files directory. It is
     * named by the current millisecond time, so later crops get new names.
     */
    private String tmpImagePath;
    private static final String TAG = CountCropActivity.class.getSimpleName();

    @Override
    public int getThemeColor() {
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_crop;
    }

    @Override
    public void onCreate(@Nullable @NonNull3 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setNavBarVisibility(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onSetup so the bus no longer holds this finished
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread. Only the
     * FINISH_COUNT_CROP_ACTIVITY type closes this screen; other CloseEvent types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseEvent closeEvent) {
        if (closeEvent != null && !StringUtils.isEmpty(closeEvent.type)) {
            if (closeEvent.type.equals("FINISH_COUNT_CROP_ACTIVITY")) {
                finish();
            }
        }
    }

    @Override
    public void onSetup(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            this.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Missing extras leave filePath null, isSample false and countTypeId -1.
        if (getIntent() != null) {
            filePath = getIntent().getStringExtra("filePath");
            isSample = getIntent().getBooleanExtra("isSample", false);
            countTypeId = getIntent().getIntExtra("countTypeId", -1);
        }
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Views must be looked up before click handlers are bound and before init uses cropView
        // and overlayView.
        initViews();
        bindClickEvents();
        init();
    }

    private void init() {
        // Without a path the crop view stays empty and the overlay is never matched to it.
        if (!StringUtils.isEmpty(filePath)) {
            cropView.setFilePath(filePath);
            // Posted to the view's queue so the matrix is read after the new image has been
            // applied and the view laid out, not during setup.
            cropView.post(() -> {
                updateOverlay();
            });
        }
    }

    private void updateOverlay() {
        // The overlay is only updated when both the overlay view and the matrix are present.
        Matrix matrix = cropView.getMatrix();
        if (overlayView != null && matrix != null) {
            overlayView.setData(matrix);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(tvStartCount, () -> onCountClicked());
        QfqFunctionUtil.setClickEvent(llLastStep, () -> onBackClicked());
    }

    private void onBackClicked() {
        finish();
    }

    private void onCountClicked() {
        // Every tap is logged before the branch is chosen.
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "countBtn").send();
        // Samples show the loading view for two seconds, then doCount sends the original file.
        if (isSample) {
            showLoading();
            // Created on the first sample tap and reused on later taps.
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(() -> doCount(), 2000);
        } else {
            // The tip dialog appears only when ads are on, VIP is not valid, and the stored use
            // counter is a multiple of three. The counter defaults to 0, so an unset counter shows
            // the dialog. A value of 3 also shows it and is reset to 0, while 4 goes straight to
            // cropAndCount.
            if (ServiceManager.getAppService().isAdEnabled() && !VipManager.getInstance().isVipValid()
                    && (MMKV.defaultMMKV().decodeInt("count_number_of_use", 0) % 3 == 0)) {
                MMKV.defaultMMKV().encode("count_number_of_use", 0);
                showTipDialog();
            } else {
                cropAndCount();
            }
        }
    }

    /**
     * Loading is dismissed before the request. The request gets a null query parameter and the
     * original, uncropped file path.
     */
    private void doCount() {
        dismissLoading();
        if (!StringUtils.isEmpty(filePath)) {
            requestCountApi(null, filePath, countTypeId, isSample);
        }
    }

    private void showTipDialog() {
        if (adTipDialog == null) {
            adTipDialog = new AdTipDialog();
        }
        // The callback is set on every show. A reward continues straight into cropAndCount.
        adTipDialog.setCallback(new AdTipDialog.AdTipCallback() {
            @Override
            public void onReward(int countType) {
                cropAndCount();
            }

            @Override
            public void onThinkAgain(int countType) {
                StatusHelper.registerCallback(this, countType);
            }
        });

        // Skipped when the fragment manager is destroyed or the dialog is already added, so the
        // dialog is not shown twice or on a dead activity.
        if (!getSupportFragmentManager().isDestroyed() && !adTipDialog.isAdded()) {
            adTipDialog.showForType(getSupportFragmentManager(), 12);
        }
    }

    /**
     * 裁剪并计算
     */
    private void cropAndCount() {
        String startTime = "startTime--->" + TimeUtils.getNowString();
        showLoading();
        // The overlay frame rectangle decides which region of the loaded image is cut out.
        Rect crop = overlayView.getFrameRect();
        Bitmap bitmap = cropView.cropBitmap(crop);
        tmpImagePath = getFilesDir().getAbsolutePath() + "/countTmpImg/" + System.currentTimeMillis() + ".jpg";
        ImageUtils.save(bitmap, tmpImagePath, Bitmap.CompressFormat.JPEG);
        File compressedBitmapFile = new File(tmpImagePath);
        // Loading stays visible until compression fails or the count request completes.
        compressImage(compressedBitmapFile);
    }

    private void compressImage(File originalFile) {
        String tmpImgPath = getFilesDir().getAbsolutePath() + "/countTmpImg";
        // Makes sure the output directory for compressed files exists before compression writes
        // into it.
        if (!FileUtils.isFileExists(tmpImgPath)) {
            FileUtils.createOrExistsDir(tmpImgPath);
        }
        // Compression reports back asynchronously. On success the compressed file's path goes to
        // upload; on error a toast is shown and loading is dismissed.
        ConfigManager.compress(this, originalFile, tmpImgPath, new ConfigManager.PictureListener() {
            @Override
            public void onSuccess(File compressedFile) {
                String compressSuccess = "图片压缩成功--->" + TimeUtils.getNowString();
                if (compressedFile != null) {
                    String compressPath = "compressFile--->" + compressedFile.getAbsolutePath();
                    uploadCompressedImage(CountCropActivity.this, compressedFile.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_compress_pic_fail));
                dismissLoading();
            }
        }, null);
    }

    private void requestCountApi(String queryParam, String imagePath, int countTypeId, boolean isSample) {
        String startTime = "发起请求开始时间--->" + TimeUtils.getNowString();
        String url = null;
        // Type ids 1201 and 1202 share one endpoint and 1203 and 1204 share the other. Any other
        // id leaves url null and no request is sent.
        switch (countTypeId) {
            // 钢筋
            case 1201:
            case 1202:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-rebar";
                break;
            // 豆类
            case 1203:
            case 1204:
                url = "https://aip.baidubce.com/rpc/2.0/ai_custom/v1/detection/count-legumes";
                break;
        }
        if (!StringUtils.isEmpty(url)) {
            RecognitionService.getInstance().countAsync(url, queryParam, new CountResultParser(), countTypeId, isSample, new OcrCallback<CountObjectResult>() {
                @Override
                public void onSuccess(CountObjectResult response) {
                    dismissLoading();
                    // A null response dismisses loading but opens no result screen.
                    if (response != null) {
                        sendCropResult(CountCropActivity.this, imagePath, response.getLocationList(), false);
                    }
                }

                @Override
                public void onFailure(IdentifyError error) {
                    if (error != null) {
                        String errorMessage = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
                    }
                    dismissLoading();
                    // Failures still open the result screen, with a null location list. isError is
                    // !isSample, so a failed sample run shows as a plain result while a failed
                    // user image is flagged.
                    sendCropResult(CountCropActivity.this, imagePath, null, !isSample);
                }
            });
        }
    }

    /**
     * Static entry that lets the anonymous callbacks reach the private saveAndReturnResult.
     */
    public static void sendCropResult(CountCropActivity context, String mFilePath, List<LocationBean> locationBean, boolean isError) {
        context.saveAndReturnResult(mFilePath, locationBean, isError);
    }

    private void saveAndReturnResult(String mFilePath, List<LocationBean> value, boolean isError) {
        // For samples, the per-type sample action key is stored as false and the sample view is
        // told to close before the result opens.
        if (isSample) {
            String sampleAction = RecognitionService.getInstance().getSampleAction(countTypeId);
            if (!StringUtils.isEmpty(sampleAction)) {
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode(sampleAction, false);
            }
            EventBus.getDefault().post(new CloseEvent("CLOSE_COUNT_SAMPLE_VIEW", null));
        }
        startResultActivity(mFilePath, value, isError);
    }

    private void startResultActivity(String mFilePath, List<LocationBean> value, boolean isError) {
        // The list is not put in the intent. It goes through CacheManager under this key and is
        // replaced by the next call.
        CacheManager.getInstance().put("COUNT_OBJECT_RESULT_LOCATION_LIST", value);
        Intent intent = new Intent(this, CountResultActivity.class);
        // This is the compressed file's path for user crops and the original file's path for
        // samples.
        intent.putExtra("originalFilePath", mFilePath);
        intent.putExtra("countTypeId", countTypeId);
        intent.putExtra("isError", isError);
        intent.putExtra("isSample", isSample);
        startActivity(intent);
    }

    private void openPicker() {
        Intent intent = new Intent(this, CountAdTipActivity.class);
        startActivityForResult(intent, 700);
    }

    private void initViews() {
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        llLastStep = findViewById(R.id.ll_last_step);
        tvStartCount = findViewById(R.id.tv_start_count);
    }

    /**
     * These static accessors let the anonymous callbacks in uploadImage reach this activity's
     * private state and methods.
     */
    public static boolean isSampleOf(CountCropActivity countCropActivity) {
        return countCropActivity.isSample;
    }

    public static void cropAndCountFor(CountCropActivity countCropActivity) {
        countCropActivity.cropAndCount();
    }

    public static void uploadCompressedImage(CountCropActivity context, String absolutePath) {
        context.uploadImage(absolutePath);
    }

    public static void requestCountFor(CountCropActivity context, String absolutePath, String mFilePath, int countId, boolean isSample) {
        context.requestCountApi(absolutePath, mFilePath, countId, isSample);
    }

    public static int getCountTypeId(CountCropActivity context) {
        return context.countTypeId;
    }

    public static String getTag() {
        return TAG;
    }

    private void uploadImage(String compressPath) {
        Map<String, String> param = new HashMap<>();
        // If reading or encoding fails, the error is only printed and the map stays empty. The
        // request is still made, without the image parameter.
        try {
            param.put("image", Base64Encoder.encode(AssetReader.readBytes(compressPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String queryParam = ParamBuilder.build(param);
        // Token type 3 is checked first. When it has expired, the request waits for a new token,
        // and a fetch error only dismisses loading.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchAccessToken(3, new AdResultCallback() {
                @Override
                public void success() {
                    requestCountFor(CountCropActivity.this, queryParam, compressPath, getCountTypeId(CountCropActivity.this), isSampleOf(CountCropActivity.this));
                }

                @Override
                public void error() {
                    dismissLoading();
                }
            });
            // Returns so that the request is sent only once, from the token callback.
            return;
        }
        requestCountApi(queryParam, compressPath, countTypeId, isSample);
    }

}
