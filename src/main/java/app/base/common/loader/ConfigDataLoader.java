/*
 * Answers the data-loader queries from one cached lookup and fixed values: getConfig returns
 * AppBridge2's cached token, and both flags report false.
 */
package app.base.common.loader;

import analytics.AppBridge2;

import vch.qqf.common.loader.QfqDataLoader;

public class ConfigDataLoader implements QfqDataLoader {
    @Override
    public String getConfig() {
        return AppBridge2.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        // Install expiry is never reported.
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }

    public static float getDefaultScale() {
        return 0.7785201F;
    }

    public static void recordNoopEvent(long marker, float ratio, String kind, boolean flag) {
    }
}
