/*
 * Plain holder for one ad's title, image, tag, target URL, source and optional app details, with a
 * summary built in toString.
 */
package ad.config.model;

import androidx.annotation.NonNull;

import strings.StringDecoder;

/**
 * @Description: 广告内容返回
 */
public class AdData {
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appDeveloperName;
        public String appPackageName;
    }

    public String title;
    public String imageUrl;
    public String adTag;
    public String targetUrl;
    public AppInfo app;
    public String source;

    @NonNull
    @Override
    public String toString() {
        // A null app is swapped for an empty AppInfo so the app values are passed as nulls instead
        // of throwing; only six values reach the format pattern.
        AppInfo app = this.app == null ? new AppInfo() : this.app;
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
    }
}
