/*
 * Measures how long an app has been in the foreground since a requested time and passes the number
 * of seconds back to the page in a WebViewFragment. The method checks the usage-stats app-op
 * first; without it, it opens the usage-access settings screen and returns, so the measurement
 * happens only on a later call.
 */
package app.device;

import android.app.AppOpsManager;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import java.util.List;

import ad.config.model.reward.AdRequest;
import app.qfq.webview.WebViewFragment;
import strings.StringDecoder;

/**
 * 网页任务查询某个应用自 timestamp 起的使用时长;没有"使用情况访问"权限时先去设置页申请(请求码 17,
 * 返回后 WebViewFragment 再次调用)
 */
public class UsageAccessHelper {

    public static void handleUsageRequest(AdRequest info, WebViewFragment fragment) {
        if (info == null || fragment.getActivity2() == null) {
            return;
        }
        Context context = fragment.getActivity2();
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            fragment.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 17);
            return;
        }
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long usedTime = 0;
        // timestamp is in seconds and is scaled to milliseconds, so 1000 becomes 1000000.
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, info.timestamp * 1000L, System.currentTimeMillis());
        if (stats != null) {
            // Several stats buckets can belong to the same package, so their foreground times are
            // summed; for example, 90000 ms and 30500 ms give 120500 ms, which integer division
            // sends as 120 seconds.
            for (UsageStats s : stats) {
                if (s.getPackageName().equals(info.pkgName)) {
                    usedTime += s.getTotalTimeInForeground();
                }
            }
        }
        // The call is built from a decoded prefix, the callback name and the whole seconds in
        // parentheses.
        fragment.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + info.callback + "(" + usedTime / 1000 + ")");
    }
}
