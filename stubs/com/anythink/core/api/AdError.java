/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.core.api;

public class AdError {
    private final String code, info;
    public AdError(String code, String info) { this.code = code; this.info = info; }
    public String getCode() { return code; }
    public String getFullErrorInfo() { return info; }
}
