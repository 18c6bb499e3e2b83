/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): a load error. */
package aderror;

public class LoadError {
    private final int code; private final String msg;
    public LoadError(int code, String msg) { this.code = code; this.msg = msg; }
}
