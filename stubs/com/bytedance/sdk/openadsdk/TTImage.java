/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private String url;
    public String getImageUrl() { return url; }
}
