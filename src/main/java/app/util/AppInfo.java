/*
 * Static lookups about the running app: process identity, manifest meta-data, clipboard text,
 * version name and whether the system is a preview build. The lookups fall back to an empty
 * string, or to a permissive true, instead of throwing when data is missing.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;

/**
 * 应用信息
 */
public class AppInfo {

    public static boolean isMainProcess(Context context) {
        String name = null;
        // Android 9 and later report the current process name directly; older versions scan the
        // running processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = android.app.Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null && am.getRunningAppProcesses() != null) {
                for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                    if (info.pid == Process.myPid()) {
                        name = info.processName;
                    }
                }
            }
        }
        // An unknown name counts as the main process. Otherwise the main process is the one named
        // exactly like the package, so pkg is main and pkg:remote is not.
        return TextUtils.isEmpty(name) || context.getPackageName().equals(name);
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(key) != null) {
                // String.valueOf turns non-string meta-data into text, so an integer value 5 comes
                // back as "5". A missing key or package gives "".
                return String.valueOf(metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /** 剪贴板中的非空文本 */
    public static String getValidClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        // Only the first clip item is read, and its text is trimmed, so whitespace-only text
        // yields an empty string.
        return clip.getItemAt(0).getText().toString().trim();
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isPreviewSdk() {
        return Build.VERSION.PREVIEW_SDK_INT != 0;
    }
}
