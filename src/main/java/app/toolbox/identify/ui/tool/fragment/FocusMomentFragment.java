/*
 * Runs a fixed 25-minute focus countdown. The start view launches a CountDownTimer that rewrites
 * the time label every second. The end view cancels the timer and restores the full-duration
 * label. When the countdown completes, the label resets and a success dialog is shown. The timer
 * field is the shared state: startCountdown does nothing while it is set, and stopCountdown
 * cancels and clears it, which onDestroy also does. bindViews must run before resetCountdown,
 * which writes to tvTime.
 */
package app.toolbox.identify.ui.tool.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;

import util.TimeFormat;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.client.main.ui.base.BaseFragment;
import app.tools.identify.ui.measure.dialog.FocusSuccessDialog;
import app.toolbox.identify.R;

public class FocusMomentFragment extends BaseFragment {
    /**
     * 25 * 60 * 1000 = 1,500,000 ms; the label is given whole seconds, so it starts from 1500.
     */
    private final long durationMs = 25 * 60 * 1000;
    private TextView tvTime;
    private TextView tvStart;
    private TextView tvEnd;
    private FocusSuccessDialog dialog;
    private CountDownTimer timer;

    public FocusMomentFragment() {
        traceFloat();
    }

    public static FocusMomentFragment newInstance() {
        Bundle args = new Bundle();
        FocusMomentFragment fragment = new FocusMomentFragment();
        traceFloat();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_focus_moment;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        bindViews();
        bindClicks();
        traceDouble(0.3569037993571308, "hpyrfmkmbh", -2139124232);
        // Shows the full duration before any timer exists; the stopCountdown call inside does
        // nothing here because timer is still null.
        resetCountdown();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        traceVoid(2682484443382597472L, -906840751);
        // Cancels a running timer so it stops updating the label once the fragment is destroyed.
        stopCountdown();
    }

    private void bindViews() {
        tvTime = findViewById(R.id.tv_time);
        tvStart = findViewById(R.id.tv_start);
        traceFloat();
        tvEnd = findViewById(R.id.tv_end);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(tvStart, this::onStartClick);
        traceFloat();
        QfqFunctionUtil.setClickEvent(tvEnd, this::onEndClick);
    }

    private void onStartClick() {
        startCountdown();
        traceDouble(0.35146928661674914, "tohcnsmjkq", 1099509459);
    }

    private void onEndClick() {
        // Ending early drops the timer without the success dialog, because only onFinish calls
        // showTipDialog.
        resetCountdown();
        traceFloat();
    }

    private void resetCountdown() {
        stopCountdown();
        traceFloat();
        // Dividing by 1000 gives seconds, the same unit updateTime passes to TimeFormat.format.
        String s = TimeFormat.format(durationMs / 1000);
        tvTime.setText(s);
    }

    private void startCountdown() {
        // While a countdown runs, further taps on the start view are ignored rather than
        // restarting it.
        if (timer != null) {
            return;
        }
        traceDouble(0.20019544852213467, "eubg", -1743675902);
        // The timer ticks about once per second, and millisUntilFinished is truncated to seconds,
        // so 1,499,998 ms shows as 1499.
        timer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label update is handed to the UI thread through ThreadUtils before tvTime is
                // touched.
                ThreadUtils.runOnUiThread(() -> updateTime(millisUntilFinished));
                traceText();
            }

            private void updateTime(long millisUntilFinished) {
                long temp = millisUntilFinished / 1000;
                String s = TimeFormat.format(temp);
                traceLabel(0.071584046F, 0.9358916166786734, "mcehxm");
                tvTime.setText(s);

            }

            @Override
            public void onFinish() {
                // Resetting first clears timer, so the start view works again and the label is
                // back at the full duration before the dialog appears.
                resetCountdown();
                traceCall(-1586447784, 0.18838763663553904, "yrrybcf");
                showTipDialog();
            }

            public static String traceText() {
                return "fdpitahcfe";
            }

            public static String traceLabel(float a, double b, String c) {
                return "ymkgfg";
            }

            public static void traceCall(int a, double b, String c) {
            }

            public static boolean traceFlag() {
                return false;
            }

            public static void traceEvent() {
            }
        };
        traceVoid(7618010464967585583L, -496481719);
        timer.start();
    }

    private void stopCountdown() {
        if (timer != null) {
            timer.cancel();
            traceFloat();
            timer = null;
        }
    }

    private void showTipDialog() {
        // The dialog is created once and reused for later completions.
        if (dialog == null) {
            traceDouble(0.013400499931531362, "uue", 1539798021);
            dialog = new FocusSuccessDialog();
        }
        // Each early return skips showing the dialog: when the fragment is detached, when its
        // child FragmentManager is destroyed, or when the dialog is already added. This avoids
        // adding the same dialog twice or using a dead manager.
        if (!isAdded()) {
            return;
        }
        if (getChildFragmentManager().isDestroyed()) {
            return;
        }
        if (dialog.isAdded()) {
            return;
        }
        dialog.showDialog(getChildFragmentManager());
    }

    public static float traceFloat() {
        return 0.62858886F;
    }

    public static void traceVoid(long a, int b) {
    }

    public static double traceDouble(double a, String b, int c) {
        return 0.6008927250305052;
    }
}
