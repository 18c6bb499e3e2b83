package app.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ad.config.model.AdInfo2;
import app.base.common.BaseApplication;
import sdk.ads.splash.ui.ActivityNavigator;
import strings.StringDecoder;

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
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebuggable(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备标识:Android ID
     */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /**
     * 不可取得的设备号(IMEI)留空
     */
    public static String getBlankValue(Context context) {
        return "";
    }

    /**
     * 设备标识写入上报数据,空值不写
     */
    public static void addDeviceIds(Context context, JSONObject data) {
        if (context == null || data == null) {
            return;
        }
        try {
            String androidId = getAndroidId(context);
            if (!isNullOrEmpty(androidId)) {
                data.put("android_id", androidId);
            }
            String blankValue = getBlankValue(context);
            if (!isNullOrEmpty(blankValue)) {
                data.put("imei", blankValue);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 当前网络类型名(WIFI、MOBILE),无网络为空
     */
    public static String getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    /**
     * SIM 卡运营商名称
     */
    public static String getSimOperatorChannel(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperatorName();
    }

    /**
     * 特定厂商(名称为隐藏字符串)
     */
    public static boolean isSpecialBrand() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String readAssetText(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * 白名单设备:树中没有名单,任何设备都不在其中
     */
    public static boolean isInAssetList(Context context, String deviceId) {
        return false;
    }
}
