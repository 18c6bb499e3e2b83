/* Stand-in for the vivo ad SDK (not served by any registry): called members only; loads nothing. */
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) { }
}
