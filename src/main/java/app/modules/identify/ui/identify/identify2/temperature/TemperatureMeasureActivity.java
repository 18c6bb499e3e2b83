/*
 * Shows a temperature check screen: a camera preview runs behind a scan bar that sweeps by
 * animating its vertical constraint bias, and tapping the measure text shows a loading dialog for
 * one second before moving on. When that delay ends, the dialog is dismissed. A logged-in user
 * then sees a rewarded ad whose response opens the result screen, while anyone else goes to the
 * result screen at once. One ConstraintSet, cloned from the parent layout, is shared by the ad-tip
 * visibility update and the scan animation. Camera and animation follow the lifecycle: started in
 * onResume, the animation paused in onPause, the camera released in onStop and the animator torn
 * down in onDestroy.
 */
package app.modules.identify.ui.identify.identify2.temperature;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.popup.PopupBuilder;

import app.ads2.AdCallbacks;
import app.ads2.AdEventNotifier;
import app.ads2.VideoEventHelper;

import app.history.IdentifyHelper;

import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.main.ui.base.BaseActivity;
import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import app.modules.identify.R;
import com.landerex.identify.feature.identify.ui.dialog.ScanLoadingBody;
import com.mirezo.main.ui.main.dialog.weather.LocationPermissionDialog;
import app.common.identify.ui.camera.widget.CameraPreviewView;

/**
 * 体温检测 页面
 */
public class TemperatureMeasureActivity extends BaseActivity {

    /**
     * Screen name constant; nothing in this class reads it.
     */
    private static final String PAGE_NAME = "TemperatureMeasure";

    private CameraPreviewView cameraView;
    private DecodedTextView watchAdTip;
    private TextView temperatureText;
    private ImageView closeButton;
    private ImageView scanView; // 扫描条
    private ConstraintLayout parentLayout;
    /**
     * Shared by updateWatchAdTip and the scan animation; each applyTo pushes every constraint held
     * here back onto parentLayout.
     */
    private ConstraintSet constraintSet;
    private ScanLoadingBody loadingDialog;
    /**
     * Created on first resume and reused afterwards; onDestroy cancels it and sets it back to
     * null.
     */
    private ValueAnimator scanAnimator;
    private LocationPermissionDialog permissionTipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    /**
     * Order matters: initViews must fill the view fields and clone the ConstraintSet before init
     * writes visibility into that set.
     */
    @Override
    public void onCreate29(@Nullable @annotation.MaybeNull Bundle savedInstanceState) {
        initViews();
        bindClickEvents();
        init();
        // The interstitial is shown only when the launching intent sets loadInterAd to true; a
        // missing extra defaults to false.
        if (getIntent() != null) {
            boolean loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
            if (loadInterAd) { //进来直接显示广告
                showInterstitialAd();
            }
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        closeButton = findViewById(R.id.iv_close);
        temperatureText = findViewById(R.id.tv_temprature_measure);
        scanView = findViewById(R.id.iv_scan_view);
        parentLayout = findViewById(R.id.cl_parent);
        watchAdTip = findViewById(R.id.tv_watch_ad_tip);
        // Cloning copies the layout's current constraints into the set, so later applyTo calls
        // change only the bias or visibility they set and keep the rest.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(temperatureText, this::onMeasureClicked);
    }

    /**
     * 初始化业务逻辑
     */
    private void init() {
        updateWatchAdTip();
    }

    /**
     * 根据用户登录状态更新“看广告”提示的可见性
     * 未登录时隐藏，登录后显示。
     */
    private void updateWatchAdTip() {
        // Both a null app service and a logged-out user fall to the GONE branch.
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isLoggedIn()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        // Visibility set on a ConstraintSet does nothing until it is applied to the layout.
        constraintSet.applyTo(parentLayout);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        // Logs the close tap before finishing so the event is sent while the activity still
        // exists.
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc",
                        "btnClose")
                .send();
        finish();
    }

    /**
     * 开始测量按钮点击
     */
    private void onMeasureClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc",
                        "btnmeasureTemper")
                .send();
        showLoadingAndMeasure();
    }

    /**
     * 显示权限说明弹窗
     */
    private void showPermissionTip() {
        // Builds the dialog once and reuses it, so repeated calls do not stack copies; the result
        // callback ignores the granted flag.
        if (permissionTipDialog == null) {
            permissionTipDialog = new LocationPermissionDialog();
            permissionTipDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean granted) {
                }
            });
        }
        // Skips showing once the fragment manager is destroyed, and when the dialog is already
        // added, to avoid adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * 显示加载弹窗并开始测量
     */
    private void showLoadingAndMeasure() {
        if (loadingDialog == null) {
            loadingDialog = new ScanLoadingBody(
                    getResources().getString(R.string.pub_identify_detecting_temperature)
            );
        }

        // Same guard as the permission dialog: a second tap while the loading dialog is attached
        // does not show it again.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }

        if (handler == null) {
            handler = new Handler();
        }
        // Each call posts its own 1000 ms callback. Two quick taps therefore run onMeasureFinished
        // twice, one second after each tap.
        handler.postDelayed(this::onMeasureTimeout, 1000);
    }

    /**
     * 测量延时结束
     */
    private void onMeasureTimeout() {
        onMeasureFinished();
    }

    /**
     * 测量完成：关闭弹窗，判断登录状态并显示广告或跳转结果页
     */
    private void onMeasureFinished() {
        // isAdded keeps dismiss from running on a dialog that was never shown or is already gone.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        // Login state picks the path: logged in means rewarded ad first, then the result screen
        // from its callback; otherwise straight to the result screen.
        if (ServiceManager.getAppService() != null &&
                ServiceManager.getAppService().isLoggedIn()) {
            showRewardedAd();
        } else {
            openResultActivity();
        }
    }

    /**
     * 展示插屏广告
     */
    private void showInterstitialAd() {
        if (ServiceManager.getAppService() != null && ServiceManager.getAppService().isLoggedIn()) {
            // With no splash service available, the ad is skipped silently and the screen carries
            // on.
            if (ServiceManager.getSplashService() == null) return;
            PopupBuilder popupBuilder = new PopupBuilder(this);
            // The message string tags which ad placement the request is for; the callbacks below
            // only forward events to AdEventNotifier.
            popupBuilder.setMessage("clickTab_interaction");
            ServiceManager.getSplashService().showSplashAd(popupBuilder, new AdCallbacks.SplashCallback() {
                @Override
                public void onReady(boolean ready) {
                }

                @Override
                public void onResponse(boolean success, String message) {
                    AdEventNotifier.notifyResponse(this, success, message);
                }

                @Override
                public void onError(int code, String message) {
                    AdEventNotifier.notifyError(this, code, message);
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
                public void onSkip() {
                    AdEventNotifier.notifySkip(this);
                }
            });
        }
    }

    private void openResultActivity() {
        Intent intent = new Intent(this, TemperatureResultActivity.class);
        startActivity(intent);
        // Finishing here removes the measure screen, so pressing back from the result screen does
        // not return to it.
        finish();
    }

    /**
     * 启动扫描条动画
     */
    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Animates vertical bias from 0.3 to 0.6; with linear timing over 2400 ms, the value
            // is 0.45 at 1200 ms.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f); // 上下移动
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        // With infinite repeats and RESTART, the bar jumps back to 0.3 after each pass instead of
        // sliding back up.
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Each frame writes the new bias into the shared set and applies it, so the scan bar
            // moves by relayout rather than by translation.
            if (constraintSet != null) {
                constraintSet.setVerticalBias(scanView.getId(), value);
                constraintSet.applyTo(parentLayout);
            }
        });
        scanAnimator.start();
    }

    /**
     * 暂停扫描动画
     */
    private void pauseScanAnimation() {
        // pause only acts on a running animator; the next onResume calls startScanAnimation, which
        // calls start again.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * 展示激励广告，回调后打开测量结果页
     */
    private void showRewardedAd() {
        // Whatever the ad outcome, onResponse below opens the result screen; the other callbacks
        // only report video events.
        IdentifyHelper.getInstance().startRewardedIdentify(11, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // The success flag is not checked, so a failed ad response still leads to the
                // result screen.
                openResultActivity();
            }

            @Override
            public void onVideoShow(String message) {
                VideoEventHelper.notifyVideoShow(this, message);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.notifyVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.notifyRewardVerify(this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.notifyVideoBarClick(this);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The animator is cancelled, stripped of listeners and dropped so its update listener no
        // longer touches the layout after destruction.
        super.onDestroy();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preview restarts on each resume because onStop releases the camera.
        if (cameraView != null) {
            cameraView.startPreview();
        }
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the animation is paused here; the camera stays open until onStop.
        pauseScanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing in onStop rather than onPause keeps the preview alive while the activity is
        // still visible behind a dialog.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public int getThemeColor() {
        return -16777216; // 不透明黑色
    }
}
