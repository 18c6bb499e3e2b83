/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;
import java.net.NetworkInterface;

public class NoahSdkConfig {
    public static class Builder {
        public Builder setAppKey(String appKey) { return this; }
        public Builder setOuterSettings(NoahOuterSettings settings) { return this; }
        public NoahSdkConfig build() { return new NoahSdkConfig(); }
    }

    public abstract static class NoahOuterSettings {
        public abstract String getDeviceId(TelephonyManager tm);
        public abstract String getDeviceId(TelephonyManager tm, int slot);
        public abstract String getImei(TelephonyManager tm);
        public abstract String getImei(TelephonyManager tm, int slot);
        public abstract String getMacAddress(WifiInfo info);
        public abstract byte[] getHardwareAddress(NetworkInterface networkInterface);
        public abstract String getOAID();
    }
}
