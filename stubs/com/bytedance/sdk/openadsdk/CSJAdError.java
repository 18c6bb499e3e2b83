/* Stand-in for the Pangle/CSJ ad SDK with GroMore mediation (not served by any registry): called members only; loads nothing. */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private int code; private String msg;
    public int getCode() { return code; }
    public String getMsg() { return msg; }
}
