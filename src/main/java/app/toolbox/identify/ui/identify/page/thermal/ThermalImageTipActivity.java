/*
 * Shows a tip screen for the thermal feature with two choices: watch a rewarded video or leave.
 * Tapping outside the content panel or tapping the leave text closes the screen. Tapping watch
 * starts a rewarded identify flow that shows a guide and closes the screen once it responds.
 */
package app.toolbox.identify.ui.identify.page.thermal;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.AdCallbacks;
import app.ads2.VideoEventHelper;
import annotations.NonNull3;
import app.toolbox.main.ui.base.BaseActivity;
import app.history.GuideManager;
import app.history.IdentifyHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.identify.R;

/**
 * 热成像提示页面
 */
public class ThermalImageTipActivity extends BaseActivity {


    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView watchText;
    private TextView leaveText;

    @Override
    public void onCreate2(@Nullable @NonNull3 Bundle savedInstanceState) {

        initViews();

        initClickListeners();
        init();
    }


    private void initViews() {
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchText = findViewById(R.id.tv_watch);
        leaveText = findViewById(R.id.tv_leave);
    }

    private void initClickListeners() {
        // The empty handler consumes taps on the content panel so they do not reach parentLayout's
        // close handler registered next.
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
            // 阻止事件冒泡到父布局
        });
        // Any tap on the surrounding area that the content panel does not consume closes the
        // screen.
        QfqFunctionUtil.setClickEvent(parentLayout, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(leaveText, this::onLeaveClick);
        QfqFunctionUtil.setClickEvent(watchText, this::onWatchClick);
    }

    private void init() {
    }

    private void onCloseClick() {
        // 直接关闭弹窗
        finish();
    }

    private void onLeaveClick() {
        // 点击离开
        finish();
    }

    private void onWatchClick() {
        // Starts the rewarded flow through IdentifyHelper with this activity as host, passing 14
        // as its first argument; playback events are forwarded to VideoEventHelper with the
        // callback as source.
        IdentifyHelper.getInstance()
                .startRewardedIdentify(
                        14,
                        this,
                        new AdCallbacks.VideoCallback() {
                            @Override
                            public void onAdVideoBarClick() {
                                VideoEventHelper.notifyVideoBarClick(this);
                            }

                            @Override
                            public void onVideoShow(String rewardInfo) {
                                VideoEventHelper.notifyVideoShow(this, rewardInfo);
                            }

                            @Override
                            public void onVideoSkip() {
                                VideoEventHelper.notifyVideoSkip(this);
                            }

                            @Override
                            public void onRewardVerify() {
                                VideoEventHelper.notifyRewardVerify(this);
                            }

                            // The success flag and message are ignored: the guide is shown and the
                            // screen finishes after any response, including a failed one.
                            @Override
                            public void onResponse(boolean success, String errorMsg) {
                                // 显示引导
                                GuideManager.getInstance().
                                        showGuide(ThermalImageTipActivity.this,false);
                                finish();
                            }
                        }
                );
    }

}
