/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String url;
    public TTImage(String url) { this.url = url; }
    public String getImageUrl() { return url; }
}
