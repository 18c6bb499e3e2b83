/*
 * Shows the claimed reward amount and a tag passed in by the loading screen, with a one-step
 * countdown on the button before it becomes a close action. initView fills the text fields, then
 * posts a runnable that ticks once per second until countdown drops to zero, then calls
 * showCountdownFinished. The close icon and the finished button both end in the overridden finish,
 * which tells AdScheduler the app is in the foreground.
 */
package app.modules.newcomer.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import decoder.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.modules.newcomer.R;
import app.module.feature.scheduler.AdScheduler;
import app.modules.main.ui.base.BaseActivity;

public class RewardResultDialog extends BaseActivity {

    /**
     * With 1, the first tick shows 1, reposts and drops to 0; a second later the next tick calls
     * showCountdownFinished, drops to -1 and does not repost.
     */
    private int countdown = 1;
    private TextView countdownView;

    /**
     * 关闭 Activity
     */
    private void closeDialog() {
        finish();
    }

    /**
     * 倒计时结束后关闭
     */
    private void closeAfterCountdown() {
        finish();
    }

    @Override
    public void finish() {
        // Every close of this screen reports foreground true before the activity finishes.
        AdScheduler.getInstance().onForegroundChanged(true);
        super.finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // init views
        countdownView = findViewById(R.id.tv_countdown);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close icon is wired up before the countdown ends, so it works as soon as it is
        // visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (countdown <= 0) {
                    showCountdownFinished();
                } else {
                    // 开始倒计时
                    countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                    handler.postDelayed(this, 1000L);
                }
                countdown--;
            }
        });
    }

    // 倒计时结束，可以点击按钮了
    public void showCountdownFinished() {
        // Swaps in the enabled background and turns the countdown view into a close button.
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        QfqFunctionUtil.setClickEvent(countdownView, this::closeAfterCountdown);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    // 不允许返回键
    @Override
    public boolean allowBack() {
        // Back is blocked, so the screen closes only through its two click targets.
        return false;
    }

    @Override
    public int getThemeId() {
        return 0;
    }
}
