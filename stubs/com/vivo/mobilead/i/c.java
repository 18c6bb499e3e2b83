/* Stand-in for the vivo ad SDK (not served by any registry): called members only; loads nothing. */
package com.vivo.mobilead.i;

/** The SDK's request error, with its message. */
public class c extends Exception {
    public c(int code, String message) { super(message); }
}
