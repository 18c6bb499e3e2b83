/*
 * Runs a camera screen that turns frames from the camera proxy into color-mapped images and offers
 * each result for saving to the album. onCreate2 finds the views, then registers listeners, then
 * does one-time setup. A frame arrives through the proxy's callback and is decoded and filtered on
 * an IO thread. On success it is stored in the shared bitmap field and the save dialog is shown.
 * The bitmap field is shared by that task, the save callback and the retake action, while the
 * lifecycle methods pause and resume the GL view, the preview and a looping scan-line animation.
 */
package app.toolbox.identify.ui.identify.page.thermal;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import annotations.NonNull3;
import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.toolbox.main.ui.base.BaseActivity;
import app.common.ToastHelper;
import app.feature.identify.camera.widget.CameraGLSurfaceView;
import imagefilter.AdManager2;
import app.imagefilter.ColormapFilter;
import imagefilter.ConfigManager;
import app.popup.PopupBuilder;
import app.pub.identify.feature.identify.dialog.thermal.InfoDialog;
import app.pub.identify.feature.identify.dialog.thermal.SavePicDialog;
import app.share.api.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;

/**
 * 热成像相机
 */
public class ThermalImageActivity extends BaseActivity {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();

    private ConstraintLayout parentLayout;
    private CameraGLSurfaceView cameraView;
    private ImageView infoIcon;
    private ImageView switchCameraView;
    private ImageView backView;
    private ImageView takePicView;
    private ImageView scanView;
    /**
     * Taken from cameraView in initViews; later used for the frame callback, retake, stopPreview
     * and the isReady check, so initViews must run before any of those.
     */
    private ConfigManager cameraProxy;
    /**
     * Cloned from parentLayout once, then edited and reapplied for both the info icon margin and
     * the scan line's moving vertical bias.
     */
    private ConstraintSet constraintSet;
    private ValueAnimator scanAnimator;
    /**
     * Set only from the launching intent; together with the app-level ad switch it decides whether
     * the interstitial is shown in init.
     */
    private boolean needLoadInterAd;
    private InfoDialog infoTipDialog;
    /**
     * Latest filtered frame: written in onSuccess, cleared by retakePicture and read by the save
     * callback when the user confirms.
     */
    private Bitmap bitmap;
    private SavePicDialog savePicDialog;


    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent()!=null){
            // Defaults to false, so launching without the extra never shows the interstitial.
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd",false);
        }
        // Order matters: initListeners needs cameraProxy and the views, and init needs the
        // constraintSet cloned in initViews.
        initViews();
        initListeners();
        init();
    }

    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();
        
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(infoIcon, this::onInfoIconClick);
        QfqFunctionUtil.setClickEvent(switchCameraView, this::switchCamera); // 切换摄像头
        QfqFunctionUtil.setClickEvent(
                backView,
                this::closeActivity
        );
        
        // 添加重新拍照按钮点击事件
        QfqFunctionUtil.setClickEvent(takePicView, this::retakePicture);

        // 设置帧回调
        cameraProxy.setFrameCallback(new ConfigManager.FrameCallback() {
            @Override
            public void onFrame(byte[] data, int rotation) {
                // Null or empty frames are dropped here, so decoding only runs on real data.
                if (data != null && data.length > 0) {
                    processThermalFrame(data, rotation);
                }
            }
        });
    }

    private void init() {
        // 信息图标顶部避开状态栏
        int h = BarUtils.getStatusBarHeight();
        // Pushes the icon below the status bar, e.g. a 72 px bar plus 15 dp at density 3 (45 px)
        // gives a 117 px top margin.
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, h+SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);

        boolean isFirstUse = MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true);

        if (isFirstUse) {
            // The flag is written before the dialog is shown, so the tip appears only on the first
            // launch even if this screen is closed or recreated straight away.
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // The interstitial needs both the app-wide ad switch and the intent flag.
        if(ServiceManager.getAppService().isAdEnabled()){
            //展示Ad
            if(needLoadInterAd) {
                showInteractionAd();
            }
        }
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new InfoDialog();
        }
        // Skips showing once the fragment manager is destroyed or while the single reused dialog
        // is already added, so repeated taps don't stack it.
        if (getSupportFragmentManager().isDestroyed() || infoTipDialog.isAdded()) {
            return;
        }
        infoTipDialog.show(getSupportFragmentManager(), "infoTip");
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    private void closeActivity(){
        finish();
    }


    private void switchCamera() {
        // 切换摄像头逻辑
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            // Switching is delegated entirely to the view's restartCamera and is skipped when no
            // proxy is attached.
            cameraView.restartCamera();
        }
    }

    /**
     * 重新拍摄照片
     */
    private void retakePicture() {
        // Clearing first means a save confirmed before the next frame result arrives stores
        // nothing.
        bitmap = null;
        if (cameraProxy != null) {
            cameraProxy.retake();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The animator is created once and reused across resumes; its settings are reapplied
            // on each call.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), (fraction));
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        // start() begins again from 0.3 rather than resuming from where onPause paused it.
        scanAnimator.start();
    }


    private void pauseScanAnimator(){
        if(scanAnimator != null && scanAnimator.isRunning()){
            scanAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Wrapped so that a failure from stopPreview does not stop pauseScanAnimator from running.
        try {
            cameraProxy.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimator();
    }

    private void showInteractionAd() {
        if (ServiceManager.getSplashService() != null) {
            // 插屏逻辑
            PopupBuilder splashTask = new PopupBuilder(this);
            // The message string identifies this interstitial placement to the splash service.
            splashTask.setMessage("thermalimage_interaction");
            ServiceManager.getSplashService().showAd(splashTask, new AdCallbacks.SplashCallback() {
                @Override
                public void onReady(boolean isReady) {
                }

                @Override
                public void onResponse(boolean result, String message) {
                    AdEventNotifier.notifyResponse(this, result, message);
                }

                @Override
                public void onAdClicked() {
                    AdEventNotifier.notifyAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdEventNotifier.notifyAdShow(this);
                }

                @Override
                public void onError(int errCode, String errMessage) {
                    AdEventNotifier.notifyError(this, errCode, errMessage);
                }

                @Override
                public void onSkip() {
                    AdEventNotifier.notifySkip(this);
                }
            });
        }
    }

    /**
     * 处理热成像帧数据
     * 在后台线程中处理 Bitmap 和滤镜，然后更新 UI
     */
    public void processThermalFrame(byte[] imageData, int rotation) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                // 解码并处理图片
                Bitmap bitmap = null;
                // Both branches decode the same bytes; the proxy's readiness only switches the
                // third argument passed to processBitmap.
                if (cameraProxy.isReady()) {
                    bitmap = AdManager2.processBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length), rotation, true, false);
                }else {
                    bitmap = AdManager2.processBitmap(BitmapFactory.decodeByteArray(imageData, 0, imageData.length), rotation, false, false);

                }

                // A null from processBitmap skips the color-map filter and yields a null result.
                if (bitmap != null){
                    return ColormapFilter.applyFilter(bitmap);
                }
                return null;
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Assigned even when null, so a failed frame also clears the previously kept image
                // and no dialog is shown.
                bitmap = result;

                if (bitmap != null) {
                    showSavePicDialog();
                }

            }
        });
    }

    private void showSavePicDialog() {
        // Created once; the callback reads the bitmap field at save time, so it stores whatever
        // frame is current when the user confirms, not the one that opened the dialog.
        if (savePicDialog == null) {
            savePicDialog = new SavePicDialog();
            savePicDialog.setCallback(new SavePicDialog.SaveCallback() {
                @Override
                public void onSaveFinished() {
                    if (bitmap != null) {
                        java.io.File uri = ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG);
                        // save2Album returns the written file or null, which decides the success
                        // or failure toast.
                        if (uri != null) {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }

        // Same guard as the info tip: no show after the fragment manager is destroyed or while the
        // dialog is already added.
        if (getSupportFragmentManager().isDestroyed() || savePicDialog.isAdded()) {
            return;
        }
        savePicDialog.show(getSupportFragmentManager(), "savePicTips");
    }
}
