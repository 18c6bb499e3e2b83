/* Stand-in for the Aliyun one-tap phone login (alicom fusion auth, not served by any registry): nobody is signed in. */
package com.alicom.fusion.auth.error;

public class AlicomFusionEvent {
    private final String code, msg;
    public AlicomFusionEvent(String code, String msg) { this.code = code; this.msg = msg; }
    public String getErrorCode() { return code; }
    public String getErrorMsg() { return msg; }
}
