/* Stand-in for the vivo ad SDK (not served by any registry): called members only; loads nothing. */
package com.vivo.mobilead.i;

/** The SDK's request error: a code and a message. */
public class c extends Exception {
    private final int code;
    public c(int code, String message) { super(message); this.code = code; }
    public int getCode() { return code; }
}
