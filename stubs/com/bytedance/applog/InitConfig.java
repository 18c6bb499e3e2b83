/* Stand-in for the ByteDance AppLog analytics SDK (not served by any registry). */
package com.bytedance.applog;

public class InitConfig {
    public InitConfig(String appId, String channel) { }
    public void setUriConfig(int v) { }
    public void setImeiEnable(boolean v) { }
    public void setAutoTrackEnabled(boolean v) { }
    public void setLogEnable(boolean v) { }
    public void setSerialNumberEnable(boolean v) { }
    public void setMacEnable(boolean v) { }
    public void setGaidEnabled(boolean v) { }
}
