/*
 * Shows a progress bar that fills from 0 to 100 over one second. showLoading records whether the
 * end of that run should notify the OnFinishListener and close the dialog. Otherwise the bar stops
 * at full and the dialog stays open. Any running animation is torn down on dismissal.
 */
package app.identify.pub.feature.transform.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import annotation.NonNull2;

import app.identify.pub.R;
import ui.dialog.BaseDialogFragment;

/**
 * 变换加载页
 */
public class TransformLoadingDialog extends BaseDialogFragment {
    private boolean finishOnEnd;
    private OnFinishListener listener;
    private ProgressBar progressBar;
    private ValueAnimator animator;

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void onFinished();
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    @Override
    public void initView() {
        bindViews();
        startLoading();
    }

    private void startLoading() {
        startProgressAnimation();
    }

    private void bindViews() {

        progressBar = rootView.findViewById(R.id.pb_rare_index);
    }

    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancelling also fires onAnimationEnd,
            // which would otherwise call onFinished and dismiss for an aborted run.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void startProgressAnimation() {
        cancelAnimation();
        // cancelAnimation has just nulled the field, so a fresh animator is built on every call.
        if (animator == null) {
            animator = ValueAnimator.ofInt(0, 100);
        }
        // Linear timing keeps the bar proportional to elapsed time, so it reads about 50 at 500
        // ms.
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressBar.setProgress(progress);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both conditions must hold: without a listener, the dialog is not dismissed
                // either, even when finishOnEnd is true.
                if (listener != null && finishOnEnd) {
                    listener.onFinished();
                    dismiss();
                }
            }
        });
        animator.start();
    }

    @Override
    public void onDismiss(@NonNull @NonNull2 DialogInterface dialog) {
        super.onDismiss(dialog);
        cancelAnimation();
    }


    public void showLoading(FragmentManager fragmentManager, boolean finishOnEnd) {
        // Stored before showing so the value is in place when the animation later ends.
        this.finishOnEnd = finishOnEnd;
        super.showDialog(fragmentManager);
    }

}
