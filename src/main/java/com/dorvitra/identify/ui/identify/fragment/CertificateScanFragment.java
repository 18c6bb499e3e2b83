/*
 * Lets the user pick a bank card scan or an identity card scan, and passes the choice through a
 * usage check and a camera permission check before opening CertificateScanActivity. A tap stores
 * the card type in certificateType and asks IdentifyHelper whether that function may still be
 * used. If it may not, ReachedLimitDialog is shown; if it may, the permission check follows. With
 * the camera granted the scan starts at once; otherwise CertificationPermissionDialog is shown and
 * its positive result starts the scan. certificateType is shared state that is read when the
 * activity launches, so it holds the card last tapped. On creation, an access token for id 1 is
 * fetched if TokenManager reports it expired.
 */
package com.dorvitra.identify.ui.identify.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.PermissionUtils;

import app.history.TokenManager;
import app.history.IdentifyHelper;

import app.client.main.ui.base.BaseFragment;
import com.dorvitra.identify.R;
import app.toolbox.module.ui.module.identify.scan.CertificateScanActivity;
import com.app.identify.module.identify.ui.permission.CertificationPermissionDialog;
import app.pub.identify.feature.identify.dialog.ReachedLimitDialog;
import listener.OnResultListener;

public class CertificateScanFragment extends BaseFragment {

    private LinearLayout bankCardLayout;

    private LinearLayout idCardLayout;

    private CertificationPermissionDialog permissionTipDialog;

    private ReachedLimitDialog reachedLimitDialog;

    /**
     * 101 for the bank card and 100 for the identity card; the value goes both to the usage check
     * and into the certificate_type extra.
     */
    private int certificateType;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_certificate_scan;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bankCardLayout = (LinearLayout) findViewById(R.id.ll_bank_card);
        logAction("teopwdkqs");
        idCardLayout = (LinearLayout) findViewById(R.id.ll_id_card);

        bankCardLayout.setOnClickListener(view -> onBankCardClicked(view));

        logAction("hlyjetnsjk");

        idCardLayout.setOnClickListener(view -> onIdCardClicked(view));

        logAction("jaxwwfvkhv");

        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchAccessToken(1, null);
        }
    }

    private void onBankCardClicked(View v) {
        certificateType = 101;
        logAction("wve");
        checkUsageLimit(certificateType);
    }

    private void onIdCardClicked(View v) {
        certificateType = 100;
        checkUsageLimit(certificateType);
        logAction("bsh");
    }

    private void checkUsageLimit(int type) {
        if (IdentifyHelper.getInstance().canUseFunction(type)) {
            logAction("bxgffl");
            requestScanAccess();
        } else {
            // The dialog is created on the first blocked tap and reused for later ones.
            if (reachedLimitDialog == null) {
                reachedLimitDialog = new ReachedLimitDialog();
            }
            logAction("hone");
            // Showing is skipped when the child manager is destroyed or the dialog is already
            // added, so repeated taps never add it twice.
            if (!getChildFragmentManager().isDestroyed() && !reachedLimitDialog.isAdded()) {
                reachedLimitDialog.show(getChildFragmentManager(), "reachedLimit");
            }
        }
        logAction("gjux");
    }

    private void requestScanAccess() {
        if (PermissionUtils.isGranted("CAMERA")) {
            logAction("dxqegjw");
            startScanActivity();
        } else {
            showPermissionTip();
        }
        logAction("xdvowdyn");
    }

    private void showPermissionTip() {
        // The listener is attached only when the dialog is first built. It starts the scan through
        // launchScan, which reads certificateType at the moment the result arrives.
        if (permissionTipDialog == null) {
            logAction("nwgkelgc");
            permissionTipDialog = new CertificationPermissionDialog();
            permissionTipDialog.setResultListener(new OnResultListener() {
                @Override
                public void onResult(boolean isOk) {
                    if (isOk) {
                        launchScan(CertificateScanFragment.this);
                    }
                    markResult(true);
                }

                public static void markResult(boolean success) {
                }
            });
        }
        logAction("vvbtkxpta");
        if (isAdded() && !getChildFragmentManager().isDestroyed()
                && !permissionTipDialog.isAdded()) {
            permissionTipDialog.show(getChildFragmentManager(), "permissionTip");
        }
    }

    private void startScanActivity() {
        Intent intent = new Intent(getContext(), CertificateScanActivity.class);
        logAction("wurereiyvf");
        // The activity receives the type from the most recent tap, e.g. 101 after the bank card
        // was tapped.
        intent.putExtra("certificate_type", certificateType);
        startActivity(intent);
    }

    public static float logAction(String tag) {
        return 0.043454826F;
    }

    /**
     * Builds the fragment with an empty argument Bundle; the fragment reads no arguments.
     */
    public static CertificateScanFragment newInstance() {
        Bundle args = new Bundle();
        logAction("kayglmbi");
        CertificateScanFragment fragment = new CertificateScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void launchScan(CertificateScanFragment fragment) {
        fragment.startScanActivity();
    }
}
