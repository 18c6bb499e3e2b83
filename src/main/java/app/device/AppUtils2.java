package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

import ad.config.model.AdInfo2;
import app.base.common.BaseApplication;
import sdk.ads.splash.ui.ActivityNavigator;

/**
 * 应用与设备信息、广告渠道名的工具方法
 */
public class AppUtils2 {

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * 聚合返回的广告网络名:自定义网络取其自定义名
     */
    public static String normalizeChannel(String sdkName, String customSdkName) {
        return isNullOrEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /**
     * 用户已同意隐私政策
     */
    public static boolean isAgreedToPolicy() {
        return ActivityNavigator.checkPrivacy(BaseApplication.instance);
    }

    /**
     * 广告配置是否有效
     */
    public static boolean hasAdId(AdInfo2 adInfo) {
        return adInfo != null && !isNullOrEmpty(adInfo.getAdId());
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }

    public static boolean isDebuggable(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
