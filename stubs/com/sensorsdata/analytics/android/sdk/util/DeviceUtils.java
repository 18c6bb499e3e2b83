/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.os.Build;
import android.os.SystemProperties;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static String getOS() { return "Android"; }
    /** The HarmonyOS version a Huawei build reports; null elsewhere. */
    public static String getHarmonyOSVersion() {
        String version = SystemProperties.get("hw_sc.build.platform.version");
        return version.isEmpty() ? null : version;
    }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }
    public static String getBrand() { return Build.BRAND; }
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        return new int[]{m.widthPixels, m.heightPixels};
    }
}
