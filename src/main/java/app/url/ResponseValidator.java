/*
 * Holds the login activity class and a weakly held bound activity, starts the login page for a
 * result, and exposes a LiveData of CheckinConfig to the package. setLoginActivity and
 * registerActivityClass write the same field, so whichever runs last decides the page.
 */
package app.url;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;

import app.base.common.model.CheckinConfig;

/**
 * WalletViewModel 的数据仓库：签到状态、当前页面和登录页。
 * 签到数据的接口地址不在代码中（隐藏字符串），请求走失败分支：状态保持不变。
 */
class ResponseValidator {
    final MutableLiveData<CheckinConfig> stateLiveData = new MutableLiveData<>();
    private WeakReference<Activity> activityRef;
    private Class<? extends Activity> loginActivity;

    void bindActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    void unbindActivity(Activity activity) {
        // Clears only if the same instance is bound, so an old page's unbind cannot drop a newer
        // page.
        if (activityRef != null && activityRef.get() == activity) activityRef = null;
    }

    void setLoginActivity(Class<? extends Activity> cls) {
        loginActivity = cls;
    }

    void registerActivityClass(Class<? extends Activity> cls) {
        loginActivity = cls;
    }

    /** 请求签到数据；带页面时打开登录页等待结果 */
    void requestActivityResult(Activity activity, int requestCode) {
        // Without an activity or a registered login class nothing starts, and no result will come
        // back.
        if (activity != null && loginActivity != null) {
            activity.startActivityForResult(new Intent(activity, loginActivity), requestCode);
        }
    }

    void release() {
        activityRef = null;
    }
}
