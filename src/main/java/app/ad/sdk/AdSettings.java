package app.ad.sdk;

import android.app.Activity;

/**
 * 广告 SDK 的设置:启动弹窗
 */
public class AdSettings {

    public interface StatusCallback {
        void onStatus(int status);
    }

    /**
     * 启动弹窗:广告 SDK 没有下发弹窗时不弹,以状态 0 回调(1 为用户在弹窗中确认)
     */
    public void showStartupDialog(Activity activity, String code, StatusCallback callback) {
        // The callback may be null. With no dialog issued, status 0 is reported at once, on the
        // calling thread.
        if (callback != null) {
            callback.onStatus(0);
        }
    }
}
