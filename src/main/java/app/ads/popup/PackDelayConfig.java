/*
 * Holds a serializable int delay field and static helpers that ignore their arguments: applyDelay
 * does nothing, and each of the others returns a fixed constant.
 */
package app.ads.popup;

import java.io.Serializable;

/**
 * 延迟配置
 */
public class PackDelayConfig implements Serializable {
    public int delay;

    public static void applyDelay(long delay) {
    }

    public static boolean isEnabled(int cfg, float enabled, float runtimeOpen, int cacheVersion) {
        return false;
    }

    public static int resolveMode(double remoteVersion, boolean localCache) {
        return -1701428151;
    }

    public static double scaleValue(boolean showFloat) {
        return 0.37064274071646985;
    }

    public static long defaultDelayValue() {
        return -246477366605919450L;
    }
}
