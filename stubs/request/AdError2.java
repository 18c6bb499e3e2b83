/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): called members only; loads nothing. */
package request;

public class AdError2 {
    private int code; private String message;
    public int getCode() { return code; }
    public String getMessage() { return message; }
}
