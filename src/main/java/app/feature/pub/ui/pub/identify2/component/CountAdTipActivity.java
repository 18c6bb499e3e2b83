/*
 * Shows a tip screen with two choices that both end by finishing with a result code. The operation
 * area starts a rewarded identify video flow and returns 701 once that flow responds. The "think
 * again" text returns 702 at once. Each choice first sends a "scanCount_function" statistics event
 * tagged with which button was pressed. onCreate2 looks up the views before binding their click
 * handlers.
 */
package app.feature.pub.ui.pub.identify2.component;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;

import app.history.IdentifyHelper;

import app.share.api.ServiceManager;

import annotations.NonNull3;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.feature.main.ui.base.BaseActivity;
import app.feature.pub.R;

public class CountAdTipActivity extends BaseActivity {

    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    private void initViews() {
        operationLayout = findViewById(R.id.cl_operation);
        thinkAgainText = findViewById(R.id.tv_think_again);
    }
    /**
     * initViews must run first so both fields hold the looked-up views before handlers are
     * attached.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseClick);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "closeBtn").send();
        // 702 differs from the 701 set on the video path, so the caller can tell the two exits
        // apart.
        setResult(702);
        finish();
    }

    private void onViewClick() {
        QfqStatistics.create("scanCount_function").params("scanCount_function_desc", "viewBtn").send();
        // With no splash service, a click only records the statistics event and the screen stays
        // open.
        if (ServiceManager.getSplashService() != null) {
            // Result 701 is reported once the rewarded video flow responds
            IdentifyHelper.getInstance().startRewardedIdentify(12, this, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean bl, String s) {
                    // The result is set whatever values bl and s carry, so any response closes the
                    // screen with 701.
                    setResult(701);
                    finish();
                }

                @Override
                public void onAdVideoBarClick() {
                    // The remaining callbacks only forward each video event to VideoEventHelper
                    // and leave the result unchanged.
                    VideoEventHelper.notifyVideoBarClick(this);
                }
                @Override
                public void onVideoShow(String string) {
                    VideoEventHelper.notifyVideoShow(this, string);
                }
                @Override
                public void onVideoSkip() {
                    VideoEventHelper.notifyVideoSkip(this);
                }
                @Override
                public void onRewardVerify() {
                    VideoEventHelper.notifyRewardVerify(this);
                }
            });
        }
    }
    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle bundle) {
        initViews();
        bindListeners();
        // init is empty, so nothing runs after binding.
        init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_count_ad_tip;
    }
    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isCloseable() {
        return true;
    }

    private void init() {
    }
}
