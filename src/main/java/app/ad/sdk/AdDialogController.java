package app.ad.sdk;

import android.app.Activity;

/**
 * 广告对话框控制器
 */
public interface AdDialogController {

    void showDialog();

    /**
     * dialogType selects the dialog, and the listener receives both the close and the result.
     */
    void showDialogWithCallback(Activity activity, int dialogType, String title, DialogCloseListener listener);

    interface DialogCloseListener {
        void onDialogClose();

        void onDialogResult(String result, String extra);
    }
}
