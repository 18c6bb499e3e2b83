/* Stand-in for the vivo ad SDK under its renamed package (not served by any registry): the SDK's init settings. */
package adrequest;

public class AdRequest {
    public static class Builder {
        private final AdRequest r = new AdRequest();
        public Builder setMediaId(String mediaId) { return this; }
        public Builder setPreload(boolean preload) { return this; }
        public AdRequest build() { return r; }
    }
}
