/*
 * Static helpers used by ad reporting and web-page tasks. They name ad networks and ad types, read
 * device and network details into report JSON, install downloaded APKs through the app's
 * FileProvider, and read text from assets. Most methods stand alone: addDeviceIds builds on
 * getAndroidId and getBlankValue, and the Activity form of installApk wraps the Context form and
 * reports the outcome to a callback.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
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
        // For example, ("netA", "") returns "netA" and ("netA", "myNet") returns "myNet"; a null
        // custom name counts as empty.
        return isNullOrEmpty(customSdkName) ? sdkName : customSdkName;
    }

    /**
     * TopOn 的广告网络 id 对应的渠道名:工程里没有这张表,每个 id 都是未知渠道(null)
     */
    public static String getStatusForCode(int networkFirmId) {
        return null;
    }

    /**
     * 广告类型编号的名称(同广告配置 UnitedEnable 里各类型的开关名)
     */
    public static String getNameForIndex(int adType) {
        // Index 6 has no case, so getNameForIndex(6) returns "6", as does any unlisted number such
        // as -1.
        switch (adType) {
            case 0: return "feed";
            case 1: return "splash";
            case 2: return "banner";
            case 3: return "interaction";
            case 4: return "reward";
            case 5: return "fullscreen";
            case 7: return "interactionfull";
            default: return String.valueOf(adType);
        }
    }

    /**
     * 安装下载好的 apk(应用的 FileProvider:包名.fileprovider;调用方都不给 authority)
     */
    public static void installApk(Context context, String apkPath, String authority) {
        // The authority is built from the package name, e.g. com.example.app.fileprovider, and
        // must match a FileProvider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 网页要求重装 apk:安装本机路径 apkPath,再把开始安装的个数(1,失败为 0)交给 callback
     */
    public static void installApk(android.app.Activity activity, String apkPath, app.ads.CountCallback callback) {
        // The count drops to 0 only if building the URI or starting the installer throws, so 1
        // means the installer was launched, not that installation finished.
        int count = 1;
        try {
            installApk(activity, apkPath, (String) null);
        } catch (Exception e) {
            count = 0;
        }
        if (callback != null) {
            callback.onResult(count);
        }
    }

    /**
     * 状态栏:transparent 时沉浸透明(唯一的调用方只要透明,color 不用);isDark 为深色图标
     */
    public static void setupStatusBar(android.app.Activity activity, boolean transparent, String color, boolean isDark) {
        if (activity == null) {
            return;
        }
        // When transparent is false the bar is left as it is and only the icon mode changes.
        if (transparent) {
            com.blankj.utilcode.util.BarUtils.transparentStatusBar(activity);
        }
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(activity, isDark);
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
        // A null config, or an ad id that is null or empty, counts as no ad.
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
            // A NameNotFoundException yields an empty string instead of propagating.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isDebuggable(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            // For example, flags with FLAG_DEBUGGABLE (bit value 2) set give true, and a package
            // that is not installed gives false.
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
            // A key is written only for a non-empty value, so a report may lack android_id or
            // imei; a JSONException is swallowed and keeps any keys already added.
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
        // A missing service, no active network, or a network that is still connecting all yield an
        // empty string rather than null.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? "" : info.getTypeName();
    }

    /**
     * SIM 卡运营商名称
     */
    public static String getSimOperatorChannel(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device without a telephony service gives an empty string.
        return manager == null ? "" : manager.getSimOperatorName();
    }

    /**
     * 特定厂商(名称为隐藏字符串)
     */
    public static boolean isSpecialBrand() {
        // The comparison ignores case, so the manufacturer matches whether it is reported in upper
        // or lower case.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 读取 assets 下的文本文件
     */
    public static String readAssetText(Context context, String fileName) throws IOException {
        // try-with-resources closes the asset stream even when reading fails, and an IOException
        // such as a missing file reaches the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads in 4096-byte chunks until read returns -1 and writes only the n bytes actually
            // read; a 10000-byte file, for example, may take reads of 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 only after the whole file is read, so a multi-byte
            // character split across two chunks stays intact.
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
