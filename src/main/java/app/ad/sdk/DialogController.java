/*
 * Contract for showing an ad dialog on an activity for a flag and code; the listener hears of
 * closing or gets a string result.
 */
package app.ad.sdk;

import android.app.Activity;

/**
 * 广告弹窗控制器
 */
public interface DialogController {

    void showDialog(Activity activity, int adFlag, String adCode, DialogCallbackListener listener);

    void dismiss();

    interface DialogCallbackListener {
        void onDialogClose();

        void onDialogResult(String result);
    }
}
