/* Stand-in for the GDT / Tencent YLH ad SDK (not served by any registry): called members only. */
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setEnableCollectAppInstallStatus(boolean enable) { }
}
