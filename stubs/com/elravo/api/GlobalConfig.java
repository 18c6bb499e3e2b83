/* Stand-in for the Noah ad SDK under its renamed package com.elravo (not served by any registry): called members only; loads nothing. */
package com.elravo.api;

public class GlobalConfig {
    public static class Builder {
        public GlobalConfig build() { return new GlobalConfig(); }
    }
}
