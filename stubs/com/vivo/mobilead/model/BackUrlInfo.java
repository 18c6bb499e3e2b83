/* Stand-in for the vivo ad SDK (not served by any registry): called members only; loads nothing. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public final String backUrl, btnName;
    public BackUrlInfo(String backUrl, String btnName) { this.backUrl = backUrl; this.btnName = btnName; }
}
