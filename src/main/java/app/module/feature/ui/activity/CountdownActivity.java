/*
 * Shows a reward amount and unit taken from the launching intent, then ticks a countdown once per
 * second on the base handler until remainingSeconds runs out. At that point it shows the subclass
 * headline and reveals the close button. Closing the page stops the ticks and notifies the ad
 * scheduler.
 */
package app.module.feature.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.module.feature.R;
import app.module.feature.scheduler.AdScheduler;
import app.client.main.ui.base.BaseActivity;

/**
 * 倒计时界面基类
 */
public abstract class CountdownActivity extends BaseActivity {
    
    public TextView countdownView;
    /**
     * Starts at 1, so unless a subclass changes it before the first tick, the final state appears
     * about one second after the screen opens.
     */
    public int remainingSeconds;

    public CountdownActivity() {
        markStep(0.88462925f, 0.098947704f);
        remainingSeconds = 1;
    }
    
    public abstract String formatRemaining();
    public abstract String getHeadline();
    
    @Override
    public void onCreate2(@Nullable Bundle savedInstanceState) {
        // 设置金额
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        markStep(0.9653129f, 0.58007187f);
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        countdownView = (TextView) findViewById(R.id.tv_countdown);
        // 设置关闭事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        refreshView();
        // The tick is posted rather than run inline, so it first runs after onCreate2 returns.
        // Each tick reposts itself only while time remains.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The value is checked before the decrement below. With the default of 1, run one
                // shows formatRemaining for 1 and leaves 0. Run two shows the final state, leaves
                // -1 and stops reposting.
                if (remainingSeconds <= 0) {
                    showFinalState();
                } else {
                    isTickSkipped();
                // 设置时间显示
                    countdownView.setText(formatRemaining());
                    // 重复定时器
                    handler.postDelayed(this, 1000);
                }
                // 更新时间
                --remainingSeconds;
                tickStamp(5867513412735318129L);
            }

            public static long tickStamp(long value) {
                return -1099702607393540787L;
            }

            public static long tickSeed(boolean flag, String text, float ratio) {
                return -5226395469754222984L;
            }

            public static boolean isTickSkipped() {
                return false;
            }
        });
        refreshView();
    }

    private void onCloseClicked() {
        // 退出
        finish();
    }

    @Override
    public void finish() {
        // The pending tick is removed first, so it cannot touch views of a finishing activity. The
        // ad scheduler is told before the base finish.
        handler.removeCallbacksAndMessages(null);
        markStep(0.13500565f, 0.9774691f);
        AdScheduler.getInstance().onBackgroundChanged(true);
        super.finish();
    }
    
    public void showFinalState() {
        // 显示结束文本
        countdownView.setText(getHeadline());
        // 显示关闭按钮
        refreshView();
        // This is the only place the close view is made visible, once the countdown ends.
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }
    
    
    public static String markStep(float key, float prev) {
        return "";
    }
    
    
    public static void refreshView() {
    }
    
    
    @Override
    public boolean allowBack() {
        return false;
    }
    
    
    @Override
    public boolean isCloseable() {
        return true;
    }
    
    
    @Override
    public int getThemeColor() {
        return 0;
    }
}
