/*
 * Full-width dialog that turns off Back through isBackPressEnabled and shows a 3-second countdown
 * on a spinning view. Tapping that view or letting the countdown end sends a statistics event,
 * calls the listener's close and dismisses the dialog. The close icon sends a different event and
 * dismisses without calling the listener. The countdown stops in onPause, resumes from the
 * remaining time in onResume, and is reset to 3 seconds in onDestroy.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import annotations.NonNullValue;

import app.pub.identify.R;
import ui.dialog.BaseDialogFragment;

import support.ClosableCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class RedPaperDialog extends BaseDialogFragment {
    private TextView timeView;
    private ImageView closeView;
    /**
     * Called only when the dialog closes through the countdown or the open tap, never through the
     * close icon.
     */
    private ClosableCallback listener;
    // 记录 倒计时的剩余时间
    private long countdownMillis = 3000;
    private static final String TAG = RedPaperDialog.class.getSimpleName();
    private CountDownTimer countDownTimer;
    /**
     * Created lazily on the first animation end and reused for every one-second restart delay.
     */
    private Handler handler;

    public void setListener(ClosableCallback clock) {
        this.listener = clock;
    }

    @Override
    public void initView() {
        findViews();
        setClickListeners();
        // Runs after findViews because the animation starts on timeView.
        startRotation();
    }

    private void startRotation() {
        startRotateAnimation();
    }

    private void findViews() {
        closeView = rootView.findViewById(R.id.iv_close);
        timeView = rootView.findViewById(R.id.tv_time);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);

        QfqFunctionUtil.setClickEvent(timeView, this::onOpenButtonClick);
    }

    @Override
    public boolean isBackPressEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_box;
    }

    @Override
    public void onDismiss(@NonNull @NonNullValue DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "chestPopup_closeBtn").send();
        // The timer is stopped before dismissing so that onFinish cannot fire later and call the
        // listener.
        cancelTimer();
        dismiss();
    }

    private void onOpenButtonClick() {
        // 点击 打开按钮
        QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "openBtn").send();
        closeDialog();

    }

    /**
     * 倒计时
     */
    private void startCountdown() {
        // Any running timer is cancelled first so that two timers never update the same view.
        if (countDownTimer != null) {
            cancelTimer();
        }
        // Starts from countdownMillis, which holds the time left at the last tick. A resume
        // therefore continues the countdown instead of starting again at 3 seconds.
        countDownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdownMillis = millisUntilFinished;

                // The seconds are rounded up for display: 2998 ms gives 2 + 1 = 3, 1995 ms gives
                // 2, and 990 ms gives 1.
                long s = countdownMillis / 1000 + 1;
                timeView.setText(String.format(getResources().getString(R.string.pub_identify_open_it_and_see), s));
            }

            @Override
            public void onFinish() {
                QfqStatistics.create("scanGetredpaper_function").params("chestPopup_function_desc", "Severalseconds_openBtn").send();
                closeDialog();
            }
        };
        countDownTimer.start();
    }

    private void resetCountdown() {
        // The next countdown starts from the full 3 seconds again.
        countdownMillis = 3000;
        cancelTimer();
    }

    private void cancelTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            // Set to null so the null checks elsewhere treat the timer as stopped.
            this.countDownTimer = null;
        }
    }

    /**
     * Both the open tap and onFinish reach this method. Cancelling the timer here also keeps
     * onFinish from calling it a second time after a tap.
     */
    private synchronized void closeDialog() {
        if (listener != null) {
            listener.close();
        }
        cancelTimer();
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.dialog != null) {
            Window window = this.dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // 屏幕宽度
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onResume() {
        // Runs each time the dialog returns to the foreground.
        startCountdown();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The remaining time stays in countdownMillis, so onResume continues from this point.
        cancelTimer();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        resetCountdown();
        if (timeView != null && timeView.getAnimation() != null) {
            timeView.getAnimation().cancel();
        }
        super.onDestroy();
    }

    private void startRotateAnimation() {
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.pub_identify_4_rotate);

        // 设置动画重复次数 小于0是无限循环
        rotate.setRepeatCount(-1);

        timeView.startAnimation(rotate);
        timeView.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each time the animation ends, it is played again on timeView after one second.
                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeView.startAnimation(animation);
                    }
                }, 1000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }
}
