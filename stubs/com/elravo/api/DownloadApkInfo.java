/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

public class DownloadApkInfo {
    public String appName, authorName, permissionUrl, privacyAgreementUrl, versionName;
    public long fileSize;
}
