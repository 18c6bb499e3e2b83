/*
 * Static checks for the splash flow. Each check reads only the application context or the activity
 * it is given.
 */
package sdk.ads.splash.ui;

import android.app.Activity;
import android.content.Context;

import app.base.common.BaseApplication;

/**
 * 开屏流程的判断
 */
public class ActivityNavigator {

    /** 隐私政策：应用不要求同意时视为已同意 */
    public static boolean checkPrivacy(Context context) {
        Context app = context.getApplicationContext();
        // True when the application is not a BaseApplication, or when that BaseApplication does
        // not require privacy consent.
        return !(app instanceof BaseApplication) || !((BaseApplication) app).isPrivacyRequired();
    }

    /** sdk 可以启动：已同意隐私政策 */
    public static boolean isDebugBuild(Context context) {
        // Returns the same result as checkPrivacy.
        return checkPrivacy(context);
    }

    /** 启动时是否跳转到资讯页：没有任何配置开启它 */
    public static boolean shouldRedirect(Context context) {
        return false;
    }

    /** 开屏页仍在时才开始加载 */
    public static boolean shouldNavigate(Activity activity) {
        // Null or finishing activities give false, so no loading starts for a closing splash page.
        return activity != null && !activity.isFinishing();
    }
}
