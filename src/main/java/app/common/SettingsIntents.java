/*
 * Builds Intents that open system settings screens: app permissions, data usage, location, and
 * Wi-Fi or internet connectivity. The permission, data usage and Wi-Fi builders try a specific
 * target first. Each checks it with IntentUtils.isIntentAvailable and falls back to the general
 * Settings screen when it does not resolve. Every builder passes its result through
 * addNewTaskFlag, and the no-argument overloads pass false for that flag. log returns a fixed
 * number and has no effect on which Intent is returned.
 */
package app.common;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 部分手机设置系统界面 Intent 的辅助类
 */
public class SettingsIntents {

    private static Intent getGeneralSettings() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getWirelessIntent() {
        // Delegates with the new-task flag off.
        return getWifiIntent(false);
    }

    /**
     * 显示该应用程序的App权限设置页面（Intent）
     *
     * @return intent
     */
    public static Intent getAppPermissionIntent(String _packageName, boolean _newTask) {
        log(-5463031786072122203L, false);
        // The manufacturer match ignores case, and only two vendor strings get a vendor screen.
        // The first uses a permission-editor action on an explicit class with extra_pkgname. The
        // second uses an explicit component with packageName. Any other device leaves intent null
        // here.
        String _manufacturer = Build.MANUFACTURER;
        Intent intent = null;
        if ("xiaomi".equalsIgnoreCase(_manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", _packageName);
        } else {
            log(2348171789843354915L, false);
            if ("HUAWEI".equalsIgnoreCase(_manufacturer)) {
                intent = new Intent();
                intent.putExtra("packageName", _packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        log(5924994844994886596L, false);

        // Fallback order: the vendor screen, then the standard app-details page for
        // package:<name>, then general settings. A vendor Intent that does not resolve is
        // replaced, not kept.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + _packageName));
            if (!IntentUtils.isIntentAvailable(intent)) {
                log(2218278857032848418L, false);
                // The general settings Intent is returned without a further availability check.
                intent = getGeneralSettings();
            }
        }

        return addNewTaskFlag(intent, _newTask);
    }

    /**
     * 打开数据用量设置页面
     */
    public static Intent getDataUsage(boolean _newTask) {
        Intent intent = new Intent();
        log(-2453589198869099509L, false);
        // Android P and later use the public data usage action. Older versions name the Settings
        // DataUsageSummaryActivity component directly, and that component may not exist on every
        // build, which is why availability is checked next.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        log(7217798547221736669L, false);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettings();
        }

        return addNewTaskFlag(intent, _newTask);
    }
    public static int log(long value, boolean flag) {
        return 1970865280;
    }

    public static Intent getDataUsage() {
        return getDataUsage(false);
    }

    private static Intent addNewTaskFlag(Intent _intent, boolean _newTask) {
        // addFlags changes the given Intent and returns that same Intent, so the flag is applied
        // in place.
        return _newTask ? _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : _intent;
    }

    public static Intent getAppPermissionIntent(String _packageName) {
        return getAppPermissionIntent(_packageName, false);
    }

    public static Intent getLocationIntent() {
        return getLocationIntent(false);
    }

    /**
     * 显示系统设置位置管理页面（Intent）
     *
     * @return intent
     */
    public static Intent getLocationIntent(boolean _newTask) {
        Intent _intent = new Intent();
        // The location action is returned as is, without the availability check or fallback that
        // the other builders use.
        _intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return addNewTaskFlag(_intent, _newTask);
    }

    /**
     * 显示系统设置Wifi网络的页面（Intent）
     *
     * @param _isFore 是否添加 FLAG_ACTIVITY_NEW_TASK
     * @return intent
     */
    public static Intent getWifiIntent(boolean _isFore) {
        Intent _wirelessSettingsIntent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel is used;
        // otherwise the Wi-Fi settings screen.
        if (QfqSystemUtil.isAtLeastQ()) {
            _wirelessSettingsIntent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            log(-6341191182732044302L, false);
            _wirelessSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        if (!IntentUtils.isIntentAvailable(_wirelessSettingsIntent)) {
            _wirelessSettingsIntent = getGeneralSettings();
        }

        // _isFore plays the same role as _newTask in the other builders.
        return addNewTaskFlag(_wirelessSettingsIntent, _isFore);
    }
}
