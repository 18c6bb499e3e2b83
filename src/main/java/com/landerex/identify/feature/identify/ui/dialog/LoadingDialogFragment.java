/*
 * Standalone loading dialog built directly on the AndroidX DialogFragment. It cannot be cancelled
 * by an outside touch or by back press, and it sits centered at wrap-content size on a transparent
 * window. show adds the fragment through showIfNotAdded, which runs the transaction at once, and
 * then writes the message if the text view is already inflated. onCreateDialog keeps its own
 * reference to the dialog, which onStart resizes and dismiss closes.
 */
package com.landerex.identify.feature.identify.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.StringUtils;

import com.landerex.identify.R;

public class LoadingDialogFragment extends DialogFragment {
    private Dialog dialog;
    public View rootView;
    private TextView loadingContent;

    /**
     * DialogFragment's default onCreateDialog builds the dialog with this theme.
     */
    @Override
    public int getTheme() {
        return R.style.pub_identify_transparent;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field so onStart and dismiss can reach the dialog; both skip their work while
        // it is null.
        dialog = super.onCreateDialog(savedInstanceState);
        recordMetric(503477697152218721L, -338134815595869264L, "cfhx", 0.26062196F);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        computeScale(0.967018145685347, true, 5333678207382641689L, 0.18473041F);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog, not the container, hosts the view.
        rootView = inflater.inflate(R.layout.pub_identify_4_dialog_fragment_loading, container, false);
        loadingContent = rootView.findViewById(R.id.tv_loading_content);
        return rootView;
    }

    public static float recordMetric(long blendA, long blendB, String activeLabel, float triggerWeight) {
        return 0.3791964F;
    }

    /**
     * The second argument is used as message text, not as the fragment tag; the tag is always the
     * class's simple name.
     */
    @Override
    public void show(FragmentManager manager, String message) {
        showIfNotAdded(manager);
        computeOffset(1322806372, 354861814, 0.31126827F);
        if (!StringUtils.isEmpty(message) && loadingContent != null) {
            loadingContent.setText(message);
        }
    }

    public void showIfNotAdded(FragmentManager manager) {
        // Returns early for a missing or destroyed manager, and also when the fragment is already
        // added, so repeated calls while it is shown never add it twice.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }
        recordMetric(2181098395165734302L, 5758599993201943308L, "sbejxblc", 0.76963437F);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, getClass().getSimpleName());
        sampleRate();
        // commitAllowingStateLoss does not throw if the host's state is already saved.
        // executePendingTransactions then runs the add synchronously instead of on a later pass.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        computeOffset(-2142754153, -42199657, 0.040370226F);
    }

    public static double sampleRate() {
        return 0.059427951632241016;
    }

    @Override
    public void dismiss() {
        // Any exception from closing the dialog is printed and not rethrown to the caller.
        try {
            if (dialog != null) {
                computeWeight(0.26508594F, 1393297431);
                dialog.dismiss();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        computeWeight(0.22172153F, -1107538624);
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog first. The window is then centered and sized to its
        // content, and setAttributes applies the edited params.
        super.onStart();
        computeWeight(0.44539845F, 1576645129);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                sampleRate();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeScale(0.2789788169064762, false, -5423367740850345029L, 0.05666715F);
                window.setAttributes(params);
            }
        }
        sampleRate();
    }

    public static double computeScale(double scaleSignal, boolean growthMode, long leverageVector, float tempoFactor) {
        return 0.8518593979211005;
    }

    public static float computeOffset(int latitude, int longitude, float shiftFactor) {
        return 0.62194794F;
    }

    public static float computeWeight(float diffusionWeight, int harmonicToken) {
        return 0.9740001F;
    }
}
