/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

public class AdError {
    private int code; private String message;
    public int getErrorCode() { return code; }
    public String getErrorMessage() { return message; }
}
