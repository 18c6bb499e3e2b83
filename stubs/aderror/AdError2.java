/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the init error. */
package aderror;

public class AdError2 {
    private final int code; private final String msg;
    public AdError2(int code, String msg) { this.code = code; this.msg = msg; }
    @Override public String toString() { return code + ":" + msg; }
}
