/*
 * Transparent loading dialog that cannot be closed with the back button and dismisses itself after
 * a 2000 ms countdown. The timer starts in onResume and is cancelled in onPause. remainingMillis
 * carries the time left, so a resumed dialog waits only for what remains. Every dismissal notifies
 * the optional ClosableCallback. onDestroy restores the full 2000 ms and cancels any running
 * timer.
 */
package tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.rfefoow0.dialog;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import support.ClosableCallback;

import annotation.NonNull2;

import app.core.identify.R;
import ui.dialog.BaseDialogFragment;

public class SearchLoadingDialog extends BaseDialogFragment {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    private ClosableCallback closeListener;

    private CountDownTimer countDownTimer;
    /**
     * Updated on each one-second tick. If the dialog is paused about 1.5 s in, the last tick
     * stored roughly 1000, so on resume the new timer runs about 1000 ms; time since the last tick
     * is not subtracted.
     */
    private long remainingMillis;

    public SearchLoadingDialog() {
        fixedInt(0.06878199186509171);
        remainingMillis = 2000L;
    }

    private void initViewsStub() {

    }

    private void startCountdown() {
        // Cancels any running timer first so two timers never dismiss the same dialog.
        if (countDownTimer != null) {
            cancelCountdown();
        }
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Stores the time left through the static setter so a later restart resumes from
                // it.
                SearchLoadingDialog.setRemainingMillis(SearchLoadingDialog.this, millisUntilFinished);
                fixedTickLabel(0.14157534F, true, 0.22945807425405473);
            }

            @Override
            public void onFinish() {
                // Dismissing leads to onDismiss, which notifies closeListener.
                dismiss();
                fixedLabel();
            }

            public String fixedLabel() {
                return "anl";
            }

            public String fixedTickLabel(float fraction, boolean flag, double ratio) {
                return "eodhj";
            }
        }.start();
        fixedInt(0.07547830379136655);
    }

    /**
     * Writes the field and returns the same value it was given.
     */
    public static long setRemainingMillis(SearchLoadingDialog dialog, long millis) {
        dialog.remainingMillis = millis;
        return millis;
    }

    private void cancelCountdown() {
        if (countDownTimer != null) {
            fixedInt(0.029454155688479977);
            countDownTimer.cancel();
            // Nulling the field makes repeated cancels no-ops and tells startCountdown that no
            // timer is running.
            countDownTimer = null;
        }
    }

    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent_style;
    }

    private void resetState() {
        // Restores the full duration so a reused instance starts a fresh 2000 ms countdown.
        remainingMillis = 2000L;
        cancelCountdown();
        ignoreValue(0.051226974F);
    }

    @Override
    public void onDestroy() {
        resetState();
        fixedInt(0.6828460974734895);
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        fixedInt(0.9489618170913877);
        // The listener is told before super.onDismiss, on every dismissal, whether it comes from
        // the timer or elsewhere.
        if (closeListener != null) {
            closeListener.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        cancelCountdown();
        ignoreValues(0.5719252922607554, -1479135485, 4385025041797003808L, 1727898510);
        super.onPause();
    }

    @Override
    public void onResume() {
        startCountdown();
        fixedInt(0.2771192300865105);
        super.onResume();
    }

    public void setCloseListener(ClosableCallback listener) {
        this.closeListener = listener;
        ignoreValues(0.89319482887771, 487271663, 3619317853631322758L, 80893753);
    }

    @Override
    public void initView() {
        initViewsStub();
        fixedInt(0.1295625637929998);
        initDataStub();
    }

    @Override
    public boolean isBackPressEnabled() {
        // Back press is disabled, so the dialog leaves only through the timer or code that
        // dismisses it.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    private void initDataStub() {
    }

    /**
     * These helpers do nothing or return a constant and ignore their arguments; calls to them do
     * not affect the countdown.
     */
    public static void ignoreValue(float fraction) {
    }

    public static int fixedInt(double ratio) {
        return -1363254287;
    }


    public static void ignoreValues(double ratio, int first, long value, int second) {
    }

}
