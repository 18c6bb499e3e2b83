/* Stand-in for the MNMLKitScanner wrapper (com.maning.mlkitscanner, served only by JitPack): the scan page settings, built through the library's builder. */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public boolean showPhotoAlbum, fullScreen;
    public String hint, statusBarColor;
    public int laserSpeed, customLayoutId;
    public Object customViewCallback;

    public static class u6c6 {
        private final MNScanConfig c = new MNScanConfig();
        public u6c6 ᰙ(boolean showPhotoAlbum) { c.showPhotoAlbum = showPhotoAlbum; return this; }
        public u6c6 䂅(String hint) { c.hint = hint; return this; }
        public u6c6 ᅍ(int laserSpeed) { c.laserSpeed = laserSpeed; return this; }
        public u6c6 㫜(String statusBarColor) { c.statusBarColor = statusBarColor; return this; }
        public u6c6 ἧ(boolean fullScreen) { c.fullScreen = fullScreen; return this; }
        public u6c6 ㄲ(int layoutId, Object callback) { c.customLayoutId = layoutId; c.customViewCallback = callback; return this; }
        public MNScanConfig 㹶() { return c; }
    }
}
