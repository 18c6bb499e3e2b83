/*
 * Drives a camera body-scan screen. It reads the body part from the launching intent, binds views
 * and click handlers, then uses one ConstraintSet both to place the top bar below the status bar
 * and to animate the scan line. First-run tips are chained: a global flag shows the X-ray tip
 * once, and closing that tip (or a later launch) shows the help dialog once per body part.
 * Starting a scan shows a loading dialog and, after three seconds, either plays a rewarded video
 * or opens ScanResultActivity directly; the video's response also opens the result page. onResume
 * starts the preview and animation, and onStop turns the flash off, pauses the animation and
 * releases the camera.
 */
package app.tools.identify.ui.identify.identify2.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;
import annotation.NonNull3;
import app.client.main.ui.base.BaseActivity;
import tortalor.gqtapeprdl2.bimywwnbr3.ovpbbi2.textwidgets.DecodedTextView;
import com.app.identify.R;
import app.common.identify.ui.camera.widget.CameraPreviewView;
import com.app.identify.feature.identify.ui.dialog.IdentifyHelpDialog;
import com.app.identify.feature.identify.ui.dialog.XRayDialog;
import com.landerex.identify.feature.identify.ui.dialog.ScanLoadingBody;
import app.history.IdentifyHelper;
import app.share.api.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanBodyActivity extends BaseActivity {
    private RelativeLayout topBar;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView tipIcon;
    private TextView tipText;
    private LinearLayout helpLayout;
    private TextView startScanButton;
    private ImageView scanView;
    private TextView flashText;
    private LinearLayout flashLayout;
    private ImageView flashIcon;
    /**
     * Body part value taken from the "bodyPart" intent extra. It feeds the statistics events, the
     * help dialog type and the per-part first-run flag, and it is forwarded to the result screen.
     * It stays null when the extra is absent.
     */
    private String bodyPart;
    /**
     * Flash state is held only in memory, and onStop forces it back to false.
     */
    private boolean isFlashOpen = false;
    /**
     * Created lazily so the tip icon and the tip text share one Runnable.
     */
    private Runnable tipClickListener;
    private IdentifyHelpDialog identifyHelpDialog;
    private ScanLoadingBody scanLoadingBody;

    private DecodedTextView watchAdTip;
    private XRayDialog xRayTipDialog;
    private ValueAnimator scanLineAnimator;
    /**
     * Cloned from rootLayout in init and reused for every later change, so edits build on the
     * status-bar margin and ad-tip visibility already applied. The scan animation does nothing
     * until this exists.
     */
    private ConstraintSet constraintSet;

    /**
     * Always returns true and ignores its argument, so no call to it in this class changes
     * behavior.
     */
    public static boolean trackStep(String input) {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    /**
     * Order matters here. bodyPart must be read before the click handlers and init use it, and
     * views must be bound before listeners are attached or init touches the layout.
     */
    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {
        if (getIntent() != null) {
            trackStep("wajaltlmef");
            bodyPart = getIntent().getStringExtra("bodyPart");
        }

        bindViews();

        bindClickListeners();
        trackStep("lehpcyldig");
        init();
    }

    private void init() {
        // clone copies the constraints currently on rootLayout, so this must run after bindViews
        // has found it.
        constraintSet = new ConstraintSet();
        trackStep("rinosfdso");
        constraintSet.clone(rootLayout);
        // Adds the status bar height as the top bar's top margin, so the bar starts below the
        // status bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        constraintSet.setMargin(topBar.getId(), ConstraintSet.TOP, statusBarHeight);
        constraintSet.applyTo(rootLayout);
        trackStep("dntbwo");
        // The watch-ad tip is visible only when the app service reports itself available. This is
        // the same check startScan later uses to choose a rewarded video.
        if (!ServiceManager.getAppService().isAvailable()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        }
        trackStep("ggx");
        constraintSet.applyTo(rootLayout);

        // "isFirstShow" is a single flag for the whole app and defaults to true. Example for part
        // P on a fresh install: the flag reads true, is written false, and the X-ray tip opens.
        // Closing the tip runs showHelpIfFirst, which finds P unset, writes it false and shows
        // help. On the next launch both flags are false, so neither dialog appears.
        boolean isFirst = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (isFirst) {
            trackStep("amoqnby");
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showXRayTip();
        }
        trackStep("xeavhpi");
        // When the X-ray tip was just shown, the help check waits for its close callback instead,
        // so both dialogs are not requested together.
        if (!isFirst) {
            showHelpIfFirst();
        }
        trackStep("nojgklaam");
    }

    private void bindViews() {
        topBar = (RelativeLayout) findViewById(R.id.rl_top);
        trackStep("edyrnjbe");
        backButton = (ImageView) findViewById(R.id.iv_back);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        tipIcon = (ImageView) findViewById(R.id.iv_tip);
        trackStep("kevo");
        tipText = (TextView) findViewById(R.id.tv_tip);
        helpLayout = (LinearLayout) findViewById(R.id.ll_help);
        startScanButton = (TextView) findViewById(R.id.tv_start_scan);
        scanView = (ImageView) findViewById(R.id.iv_scan_view);
        trackStep("ditv");
        flashText = (TextView) findViewById(R.id.tv_flash_status);
        flashLayout = (LinearLayout) findViewById(R.id.ll_flash);
        flashIcon = (ImageView) findViewById(R.id.iv_flash_icon);
        watchAdTip = (DecodedTextView) findViewById(R.id.tv_watch_ad_tip);
        trackStep("guw");
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        trackStep("nmxuynrly");
        // Both views get the same cached Runnable from getTipClickListener.
        QfqFunctionUtil.setClickEvent(tipIcon, getTipClickListener());
        QfqFunctionUtil.setClickEvent(tipText, getTipClickListener());
        QfqFunctionUtil.setClickEvent(helpLayout, this::onHelpClicked);
        trackStep("dpsehg");
        QfqFunctionUtil.setClickEvent(startScanButton, this::startScan);
        trackStep("cgesm");
        // Unlike the other controls, this one uses a plain click listener rather than
        // QfqFunctionUtil.setClickEvent.
        flashLayout.setOnClickListener(this::onFlashClicked);
        trackStep("pst");
    }

    private Runnable getTipClickListener() {
        if (tipClickListener == null) {
            tipClickListener = new Runnable() {
                @Override
                public void run() {
                    // The event is sent only when the part resolves to a non-empty name; the tip
                    // opens either way.
                    String scanBodyName = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(scanBodyName)) {
                        QfqStatistics
                                .create("scanbone_function")
                                .params("beginscan_function_type", scanBodyName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showScanTip(ScanBodyActivity.this);
                }
            };
        }
        return tipClickListener;
    }

    /**
     * Static bridges like this one let anonymous classes and callbacks reach private instance
     * methods through an explicit activity reference.
     */
    public static void showScanTip(ScanBodyActivity activity) {
        activity.showXRayTip();
    }

    /**
     * Same event pattern as the other buttons: the type is the resolved part name and the desc
     * names the button. An empty name skips the event but not the action.
     */
    private void onHelpClicked() {
        String scanBodyName = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(scanBodyName)) {
            trackStep("gajag");
            QfqStatistics
                    .create("scanbone_function")
                    .params("beginscan_function_type", scanBodyName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        trackStep("tvcjmnwa");
        showHelpDialog();
    }

    /**
     * 显示详细说明
     */
    private void showHelpDialog() {
        // The dialog is reused across clicks. The guard below stops it from being shown while it
        // is already added or after the fragment manager is destroyed.
        if (identifyHelpDialog == null) {
            identifyHelpDialog = new IdentifyHelpDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !identifyHelpDialog.isAdded()) {
            trackStep("akwe");
            // The guide-popup event is reported only when the dialog is actually shown, not on
            // every request.
            reportGuideClick(bodyPart);
            identifyHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    /**
     * 切换手电筒
     */
    private void onFlashClicked(View view) {
        // Flips the in-memory state, then setFlashState updates both the UI and the camera.
        if (isFlashOpen) {
            isFlashOpen = false;
        } else {
            isFlashOpen = true;
        }
        trackStep("occja");
        setFlashState(isFlashOpen);
    }

    /**
     * 返回事件
     */
    private void onBackClicked() {
        String scanBodyName = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        trackStep("qhuafyr");
        if (!StringUtils.isEmpty(scanBodyName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", scanBodyName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    /**
     * 上报引导弹窗的展示
     *
     * @param scanBody 正在扫描的身体部位
     */
    private void reportGuideClick(String scanBody) {
        String scanBodyName = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, scanBody);
        if (!StringUtils.isEmpty(scanBodyName)) {
            trackStep("jrqlyuxg");
            QfqStatistics
                    .create("scanbone_function")
                    .params("beginscan_function_type", scanBodyName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    /**
     * 设置闪光灯状态
     */
    private void setFlashState(boolean isopen) {
        // The on drawable is paired with the flash_off string, and the off drawable with the
        // flash_on string.
        if (isopen) {
            trackStep("cwuw");
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            flashText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            trackStep("iubtkv");
            flashText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        // The camera gets mode 1 when open and 0 when closed. This is skipped if the preview view
        // was not found.
        if (cameraView != null) {
            cameraView.setFlashMode(isopen ? 1 : 0);
        }
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        String scanBodyName = IdentifyHelper.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(scanBodyName)) {
            trackStep("bhcawptj");
            QfqStatistics
                    .create("scanbone_function")
                    .params("beginscan_function_type", scanBodyName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        trackStep("iqcgt");
        // The loading dialog is created once with the loading text and reused on later scans.
        if (scanLoadingBody == null) {
            scanLoadingBody = new ScanLoadingBody(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !scanLoadingBody.isAdded()) {
            scanLoadingBody.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        // Reuses the existing handler if there is one; otherwise it creates one on the main
        // looper, so the delayed task runs on the UI thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // After 3000 ms the service is checked again, this time with a null check. If it is
        // available, a rewarded video plays; otherwise the result page opens at once. Both paths
        // end in openResultPage, which dismisses the loading dialog.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (ServiceManager.getAppService() != null &&
                        ServiceManager.getAppService().isAvailable()) {
                    startRewardAd(ScanBodyActivity.this);
                } else {
                    navigateToResult(ScanBodyActivity.this);
                }
            }
        }, 3 * 1000);
    }

    public static void navigateToResult(ScanBodyActivity activity) {
        activity.openResultPage();
    }

    private void requestRewardAd() {
        // Inside this callback, `this` refers to the callback object, not the activity, so each
        // VideoEventHelper call receives the callback itself.
        IdentifyHelper.getInstance().startRewardedIdentify(8, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoShow(String source) {
                VideoEventHelper.notifyVideoShow(this, source);
            }

            @Override
            public void onVideoSkip() {
                VideoEventHelper.notifyVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                VideoEventHelper.notifyRewardVerify(this);
            }

            // Opens the result page whatever success and message hold, so a failed video still
            // leads to the result.
            @Override
            public void onResponse(boolean success, String message) {
                navigateToResult(ScanBodyActivity.this);
            }

            @Override
            public void onAdVideoBarClick() {
                VideoEventHelper.notifyVideoBarClick(this);
            }
        });
        trackStep("kgayltssh");
    }

    public static void startRewardAd(ScanBodyActivity activity) {
        activity.requestRewardAd();
    }

    /**
     * Dismisses the loading dialog if one was created, then starts ScanResultActivity with the
     * same bodyPart extra. This activity is not finished, so it stays underneath.
     */
    private void openResultPage() {
        if (scanLoadingBody != null) {
            trackStep("xamb");
            scanLoadingBody.dismiss();
        }
        Intent intent = new Intent(this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
        trackStep("vemknvr");
    }

    private void showXRayTip() {
        if (xRayTipDialog == null) {
            xRayTipDialog = new XRayDialog();
        }
        trackStep("aurfpdlr");
        // Closing the tip always leads to showHelpIfFirst, which shows help at most once per body
        // part.
        xRayTipDialog.setCloseListener(new XRayDialog.CloseCallback() {
            @Override
            public void close() {
                handleTipDialogClose(ScanBodyActivity.this);
            }
        });
        trackStep("bxhqhr");
        // Skips showing after the fragment manager is destroyed or while the tip is already added,
        // for example if the tip icon is tapped while the tip is open.
        if (!getSupportFragmentManager().isDestroyed() && !xRayTipDialog.isAdded()) {
            xRayTipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    public static void handleTipDialogClose(ScanBodyActivity activity) {
        activity.showHelpIfFirst();
    }

    /**
     * Does nothing when the part is null or empty.
     */
    private void showHelpIfFirst() {
        if (!StringUtils.isEmpty(bodyPart)) {
            trackStep("bkrysjpr");
            // The part string itself is the storage key, defaulting to true, so each part triggers
            // the help dialog only once across launches.
            boolean isFirst = MMKV.defaultMMKV().decodeBool(bodyPart, true);
            if (isFirst) {
                MMKV.defaultMMKV().encode(bodyPart, false);
                trackStep("deulwnam");
                showHelpDialog();
            }
        }
        trackStep("tuf");
    }

    /**
     * Paired with onStop: the animation and the camera preview restart every time the screen
     * returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackStep("nbwgwwy");
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    /**
     * The flash is forced off in state, UI and camera, the animator is paused and the camera
     * released. onResume must therefore start the preview again.
     */
    @Override
    public void onStop() {
        super.onStop();
        trackStep("hlarrc");
        isFlashOpen = false;
        setFlashState(isFlashOpen);
        pauseScanAnimator();

        if (cameraView != null) {
            trackStep("pxobh");
            cameraView.releaseCamera();
        }

    }

    /**
     * Cancels the animator and drops it, so it stops reapplying constraints to this activity's
     * layout.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        trackStep("lwb");
        if (scanLineAnimator != null) {
            scanLineAnimator.cancel();
            scanLineAnimator.removeAllListeners();
            scanLineAnimator = null;
        }
        trackStep("ktcbtdo");
    }

    private void pauseScanAnimator() {
        if (scanLineAnimator != null && scanLineAnimator.isRunning()) {
            trackStep("dxujyk");
            scanLineAnimator.pause();
        }
    }

    /**
     * The animator is created only once. Calling start() after pauseScanAnimator begins again at
     * 0.3 rather than resuming from the paused value.
     */
    private void startScanAnimation() {
        if (scanLineAnimator == null) {
            // Values run linearly from 0.3 to 0.6 over 2400 ms and restart indefinitely (a repeat
            // count of -1 is ValueAnimator.INFINITE). Example: at 1200 ms the bias is 0.45.
            scanLineAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        scanLineAnimator.setInterpolator(new LinearInterpolator());
        trackStep("kfmcfqgrlj");
        scanLineAnimator.setRepeatCount(-1);
        scanLineAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanLineAnimator.setDuration(2400);
        scanLineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float currentVal = (float) valueAnimator.getAnimatedValue();
                if (constraintSet != null) {
                    // Each frame moves scanView by setting its vertical bias, then reapplies the
                    // whole shared set to rootLayout.
                    constraintSet.setVerticalBias(scanView.getId(), currentVal);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });

        trackStep("cjdjku");
        scanLineAnimator.start();
    }

    /**
     * Static accessors that expose private state to code holding an activity reference.
     */
    public static ConstraintSet getConstraintSet(ScanBodyActivity activity) {
        return activity.constraintSet;
    }

    public static ImageView getScanView(ScanBodyActivity activity) {
        return activity.scanView;
    }

    public static ConstraintLayout getParentLayout(ScanBodyActivity activity) {
        return activity.rootLayout;
    }

    public static String getBodyPart(ScanBodyActivity activity) {
        return activity.bodyPart;
    }
}
