/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk.util;

import android.app.Application;
import android.content.Context;

public class AppInfoUtils {
    public static String getAppName(Context context) { return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())); }
    public static String getProcessName(Context context) { return Application.getProcessName(); }
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }
}
