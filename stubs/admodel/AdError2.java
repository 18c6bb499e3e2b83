/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package admodel;

public class AdError2 {
    private final int code; private final String message;
    public AdError2(int code, String message) { this.code = code; this.message = message; }
    public int getCode() { return code; }
    public String getMessage() { return message; }
}
