/*
 * Keeps one shared loading dialog for all pages. The dialog is only created or dismissed inside
 * runOnUiThread, so the dialog field is only touched on the main thread.
 */
package app.ui.loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 网页 showLoading/hideLoading 的加载框,同一时刻只有一个
 */
public class TipView {
    private static final TipView instance = new TipView();
    private ProgressDialog dialog;

    public static TipView getInstance() {
        return instance;
    }

    public void showTip(Activity activity, String title) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Dismissing first keeps at most one dialog on screen, even when the previous one
            // belongs to another activity.
            dismiss();
            if (!activity.isFinishing()) {
                dialog = ProgressDialog.show(activity, null, title);
            }
        });
    }

    public void dismissOnUiThread(Activity activity) {
        if (activity != null) {
            activity.runOnUiThread(this::dismiss);
        }
    }

    private void dismiss() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
