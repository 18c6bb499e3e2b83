/*
 * Offers two actions: scanning a QR code and creating one from typed text. The scan button runs
 * checkCameraPermission. For guests, that method starts the scan directly or through
 * CameraPermissionDialog; for logged-in users, it goes through handleChoice(1), with
 * CameraTipDialog first when the camera is not granted. The create button checks that the trimmed
 * input is not empty and then calls handleChoice(2). For logged-in non-VIP users, handleChoice may
 * first show AdTipDialog and run the action from its reward callback; otherwise it runs the action
 * directly. Scans that read IdentifyHelper's activity rely on checkCameraPermission storing it,
 * and onDestroy clears it.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.history.IdentifyHelper;
import app.history.VipManager;

import app.share.api.ServiceManager;

import app.util.helpers.StatusHelper;

import annotation.NullableParam;

import cache.CacheManager;

import listener.OnResultListener;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.module.identify.ui.identify.identify2.activity.QrCodeActivity;
import app.pub.identify.feature.identify.dialog.AdTipDialog;
import com.app.identify.module.identify.ui.permission.CameraPermissionDialog;
import com.app.identify.module.identify.ui.permission.CameraTipDialog;

public class CreateQrCodeFragment extends BaseFragment {
    private EditText contentInput;

    private TextView createQrButton;

    private ImageView qrImageView;

    /**
     * Read from the fixContentTop argument in onCreate and returned by isReady; it stays true when
     * there are no arguments.
     */
    private boolean fixContentTop = true;

    private CameraPermissionDialog cameraPermissionDialog;

    /**
     * Built once and reused; its callback is replaced on every gated call.
     */
    private AdTipDialog usageLimitDialog;

    private CameraTipDialog cameraPermissionTipDialog;

    private LinearLayout scanQrLayout;

    public CreateQrCodeFragment() {
        markStep();
    }

    /**
     * Choice 1 starts a QR scan and choice 2 opens the result screen for the typed text; any other
     * value does nothing.
     */
    private void handleChoice(int choice) {
        if (ServiceManager.getAppService().isLoggedIn() && !VipManager.getInstance().isVipValid()
        ) {
            markStep();
            // Logged-in users without VIP get the tip dialog first when the use counter is a multiple of 3
            int number = MMKV.defaultMMKV().decodeInt("qr_code_number_of_use", 0);
            // Worked example: a stored count of 0 or 6 leaves remainder 0 and shows the dialog,
            // while 4 leaves 1 and falls through to run the action. A missing key reads as 0, so
            // the first gated use shows the dialog.
            if (number % 3 == 0) {
                MMKV.defaultMMKV().encode("qr_code_number_of_use", 0);
                if (usageLimitDialog == null) {
                    trackEvent(-4371805544085607680L, "amnbrvypd", 0.23616840766326264);
                    usageLimitDialog = new AdTipDialog();
                }

                // Setting the callback on each call binds it to this call's choice. Because the
                // dialog instance is shared, a callback left over from an earlier call would
                // otherwise run that call's action.
                usageLimitDialog.setCallback(new AdTipDialog.AdTipCallback() {
                    @Override
                    public void onReward(int status) {
                        // The action runs only when the reward callback fires, not when the dialog
                        // opens.
                        switch (choice) {
                            case 1:
                                logKey(4532700923415216261L);
                                IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
                                break;
                            case 2:
                                openCreateResult(CreateQrCodeFragment.this);
                                break;
                        }
                    }

                    public static long computeDelay(boolean z, float f, float f1) {
                        return 428074510651667146L;
                    }

                    public static String logKey(long l) {
                        return "eqaq";
                    }

                    // Passes this callback and the status to StatusHelper instead of running the
                    // action.
                    @Override
                    public void onThinkAgain(int status) {
                        StatusHelper.registerCallback(this, status);
                    }
                });
                trackEvent(-6218319439528666094L, "hfypknsl", 0.1829982273750701);
                // Prevents showing on a detached fragment or a destroyed child manager, and
                // prevents adding a dialog that is already shown.
                if (isAdded() && !getChildFragmentManager().isDestroyed()
                        && !usageLimitDialog.isAdded()) {
                    usageLimitDialog.showForType(getChildFragmentManager(), 1);
                }
                // Returns so the action is not also run directly; it is left to the callback.
                return;
            }
        }
        // Reached when the gate does not apply: the user is not logged in, VIP is valid, or the
        // count has a nonzero remainder.
        if (choice == 1) {
            IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), false);
        } else {
            trackEvent(7296838632976731771L, "eniahvp", 0.8438522186832977);
            if (choice == 2) {
                startCreateResultActivity();
            }
        }
    }

    private void checkCameraPermission() {
        // Stores the host activity in IdentifyHelper; startQrScan calls below read it back, and
        // onDestroy clears it.
        IdentifyHelper.getInstance().setActivity(getActivity());
        trackEvent(3708936289122918888L, "pmy", 0.39514269720744133);
        boolean granted = PermissionUtils.isGranted("CAMERA");
        // A missing app service counts as a guest; the || short-circuits, so isLoggedIn is never
        // called on null here.
        if (ServiceManager.getAppService() == null
                || !ServiceManager.getAppService().isLoggedIn()) {
            if (granted) {
                markStep();
                // Guests skip handleChoice and its tip dialog, and their scan passes true as the
                // second argument, while the logged-in paths pass false.
                IdentifyHelper.getInstance().startQrScan(IdentifyHelper.getInstance().getActivity(), true);
            } else {
                showQrCameraPermission();
            }
        } else {
            if (granted) {
                handleChoice(1);
            } else {
                markStep();
                showCameraPermissionTip();
            }
        }
    }

    public static void openCreateResult(CreateQrCodeFragment fragment) {
        fragment.startCreateResultActivity();
    }

    /**
     * Shown to logged-in users who lack the camera permission. A positive result re-enters
     * handleChoice(1), so the VIP and count gate still applies after this dialog.
     */
    private void showCameraPermissionTip() {
        if (cameraPermissionTipDialog == null) {
            markStep();
            cameraPermissionTipDialog = new CameraTipDialog();
            cameraPermissionTipDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean isOk) {
                    if (isOk) {
                        buildKey(0.7697954798402836, -975618933);
                        dispatchChoice(CreateQrCodeFragment.this, 1);
                    }
                    computeOffset(-5869687109928115459L);
                }

                public static float computeOffset(long l) {
                    return 0.03143525F;
                }

                public static String label() {
                    return "xlntjjqxj";
                }

                public static void noop(int i) {
                }

                public static String buildKey(double d, int i) {
                    return "slggdkeo";
                }

                public static void record(long l, int i, String s) {
                }
            });
        }
        markStep();
        if (!getChildFragmentManager().isDestroyed() && !cameraPermissionTipDialog.isAdded()) {
            cameraPermissionTipDialog.show(getChildFragmentManager(), "cameraPermissionTip");
        }
    }

    public static void dispatchChoice(CreateQrCodeFragment fragment, int choice) {
        fragment.handleChoice(choice);
    }

    /**
     * The flag is stored in the arguments so it is restored along with the fragment and read back
     * in onCreate.
     */
    public static CreateQrCodeFragment newInstance(boolean fixContentTop) {
        Bundle args = new Bundle();
        args.putBoolean("fixContentTop", fixContentTop);
        markStep();
        CreateQrCodeFragment fragment = new CreateQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onScanClicked() {
        checkCameraPermission();
        trackEvent(4109572245117041841L, "emebe", 0.549381569186647);
    }

    /**
     * Does nothing when the input view is not yet bound.
     */
    private void onCreateQrClicked() {
        if (contentInput != null) {
            markStep();
            // Input made only of whitespace counts as empty: the hint toast is shown and no dialog
            // or screen opens.
            if (StringUtils.isEmpty(contentInput.getText().toString().trim())) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_input_qr_code_content_hint));
                return;
            }
            markStep();
            handleChoice(2);
        }
    }

    private void bindViews() {
        qrImageView = (ImageView) findViewById(R.id.iv_scan_qr_code);
        markStep();
        contentInput = (EditText) findViewById(R.id.et_content);
        createQrButton = (TextView) findViewById(R.id.tv_create_qr_code);
        markStep();
        scanQrLayout = (LinearLayout) findViewById(R.id.ll_scan_qr_code);
        markStep();
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(scanQrLayout, () -> onScanClicked());

        trackEvent(-9049155061263524079L, "qkvfkaeghi", 0.7726838973263069);
        QfqFunctionUtil.setClickEvent(createQrButton, () -> onCreateQrClicked());

        trackEvent(8083467833775055805L, "dpuwq", 0.9726199730087389);
    }

    private void startCreateResultActivity() {
        // The trimmed text is handed over through CacheManager under CREATE_QR_CODE_CONTENT_KEY.
        // The input is cleared only after it is stored, since clearing first would store an empty
        // string.
        CacheManager.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", contentInput.getText().toString().trim());
        markStep();
        startActivity(new Intent(getContext(), QrCodeActivity.class));
        contentInput.setText("");
    }

    private void showQrCameraPermission() {
        // Used only for guests. A positive result scans with the fragment's own activity and skips
        // handleChoice.
        if (cameraPermissionDialog == null) {
            markStep();
            cameraPermissionDialog = new CameraPermissionDialog();
            cameraPermissionDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean isOk) {
                    if (isOk) {
                        computeScale(true);
                        IdentifyHelper.getInstance().startQrScan(CreateQrCodeFragment.this.getActivity(), true);
                    }
                }

                public static float computeScale(boolean isOk) {
                    return 0.67342097F;
                }
            });
        }
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !cameraPermissionDialog.isAdded()) {
            markStep();
            cameraPermissionDialog.show(getChildFragmentManager(), "QRCodeCameraPermission");
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_create_qr_code;
    }

    @Override
    public void onCreate(@Nullable @NullableParam Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markStep();
        // Without arguments, fixContentTop keeps its default of true.
        if (getArguments() != null) {
            fixContentTop = getArguments().getBoolean("fixContentTop");
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        trackEvent(1843092019587795454L, "nhhyvs", 0.9543542713284253);
        initState();
    }

    private void initState() {
    }

    @Override
    public void onDestroy() {
        // Clears the activity reference stored by checkCameraPermission, so IdentifyHelper no
        // longer holds it once this fragment is destroyed.
        IdentifyHelper.getInstance().setActivity(null);
        super.onDestroy();
        markStep();
    }

    @Override
    public boolean isReady() {
        return fixContentTop;
    }

    public static int trackEvent(long time, String event, double value) {
        return -908898297;
    }

    public static int markStep() {
        return -933590898;
    }
}
