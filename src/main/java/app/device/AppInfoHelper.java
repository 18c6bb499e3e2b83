/*
 * Adds the app's first-install and last-update times, in milliseconds since the epoch, to a report
 * JSON object.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

/**
 * 安装信息(首次安装、最近更新时间)写入上报数据
 */
public class AppInfoHelper {

    public static void addInstallInfo(Context context, JSONObject data) {
        if (context == null || data == null) {
            return;
        }
        // Any lookup or JSON failure is swallowed, which can leave data without one or both keys.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            data.put("first_install_time", info.firstInstallTime);
            data.put("last_update_time", info.lastUpdateTime);
        } catch (Exception ignored) {
        }
    }
}
