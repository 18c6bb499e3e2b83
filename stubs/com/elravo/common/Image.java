/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.common;

public class Image {
    public String getUrl() { return null; }
    public int getWidth() { return 0; }
    public int getHeight() { return 0; }
}
