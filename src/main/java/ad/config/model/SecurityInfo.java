/*
 * Carries a snapshot of device-environment flags: accessibility, charging, hook, root, emulator,
 * USB debugging, VPN, Wi-Fi and running under Xposed. It also holds an OS version, two strings
 * named md5 and opt, a list of Xposed info strings and a list of AccessibilityInfo records. No
 * field is set by a constructor; each is filled only through its setter, so the class stores what
 * callers supply and detects nothing itself. Many setters call static helpers that return
 * constants, which are ignored, so each field holds exactly the value passed in.
 */
package ad.config.model;

import java.util.List;

public class SecurityInfo {
    public static float resetRunInXposed() {
        return 0.535199F;
    }

    public static int recordSecurityFlag(long i, String str, long j) {
        return 773690795;
    }

    public static boolean recordDeviceState(float f, String str, long j) {
        return false;
    }

    public static boolean updateScanState(int i, double d, float f) {
        return true;
    }

    public static int recordSecurityEvent(long j) {
        return -1166495998;
    }

    /**
     * Stored by reference and null until setAccessibilityServices runs.
     */
    private List<AccessibilityInfo> accessibilityServices;
    private String md5;
    private String opt;
    /**
     * Defaults to 0 until setOsVersion is called.
     */
    private int osVersion;
    /**
     * Stored by reference and null until setXposedInfo runs.
     */
    private List<String> xposedInfo;
    /**
     * The boolean flags default to false, so an unset flag reads the same as one set to false.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    /**
     * Named without the "is" prefix used by its siblings; its getter is isRunInXposed.
     */
    private boolean runInXposed;


    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        recordSecurityEvent(-668989807918320490L);
    }

    /**
     * Stores the given list itself, so changes the caller makes to it later change what
     * getAccessibilityServices returns.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> list) {
        this.accessibilityServices = list;
        updateScanState(1118653170, 0.7472964141623427d, 0.81072F);
    }

    /**
     * Unlike most setters here, setCharging and setVpn call no helper.
     */
    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        recordSecurityFlag(2668190139343898913L, "", 7352154832548915375L);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        recordSecurityEvent(-8026177927697099949L);
    }

    public void setOpt(String opt) {
        this.opt = opt;
        updateScanState(1824258608, 0.1204298592747679d, 0.9150156F);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        recordDeviceState(0.74013776F, "", 4423420391081317110L);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        recordSecurityFlag(7307490462952140380L, "", 5788965265394176940L);
    }

    /**
     * resetRunInXposed only returns a constant, which is discarded, so runInXposed keeps the value
     * just set.
     */
    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        resetRunInXposed();
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        recordDeviceState(0.5902984F, "", 8825054913949273182L);
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        recordSecurityEvent(2880612957643443301L);
    }

    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        recordSecurityFlag(8933294630968297094L, "", 5829629497856992686L);
    }

    /**
     * Stores the caller's list reference without copying it.
     */
    public void setXposedInfo(List<String> list) {
        this.xposedInfo = list;
        recordSecurityFlag(-4613187971891165047L, "", 2626056128891508691L);
    }

    /**
     * A static nested class, so it can be created without an outer SecurityInfo. It describes one
     * accessibility service by app name, package name, service name, description and enabled flag.
     * The Strings default to null and the flag to false.
     */
    public static class AccessibilityInfo {
        public static void resetAccessibilityState(long j, int i, long j2, long j3) {
        }

        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;
        private boolean isEnabled;

        public static long logServiceName() {
            return 3748095020243047307L;
        }

        public static int recordAccessibilityChange(double d, boolean z) {
            return -977180285;
        }

        public static boolean checkAccessibilityEnabled(boolean z, double d) {
            return true;
        }

        public static float getAccessibilityWeight() {
            return 0.30781025F;
        }

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * recordAccessibilityChange only returns a constant, so changing the flag affects no other
         * field.
         */
        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            recordAccessibilityChange(0.38966395774845786d, false);
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            recordAccessibilityChange(0.4516757616015239d, true);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
            logServiceName();
        }
    }
}
