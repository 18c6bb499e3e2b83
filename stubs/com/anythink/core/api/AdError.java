/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.core.api;

public class AdError {
    private String code, info;
    public String getCode() { return code; }
    public String getFullErrorInfo() { return info; }
}
