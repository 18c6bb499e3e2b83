/* Stand-in for the MNMLKitScanner wrapper (com.maning.mlkitscanner, served only by JitPack): the scan page settings, built through the library's builder. */
package com.maning.mlkitscanner.scan.model;

public class MNScanConfig {
    public static class u6c6 {
        private final MNScanConfig c = new MNScanConfig();
        public u6c6 ᰙ(boolean showPhotoAlbum) { return this; }
        public u6c6 䂅(String hint) { return this; }
        public u6c6 ᅍ(int laserSpeed) { return this; }
        public u6c6 㫜(String statusBarColor) { return this; }
        public u6c6 ἧ(boolean fullScreen) { return this; }
        public u6c6 ㄲ(int layoutId, Object callback) { return this; }
        public MNScanConfig 㹶() { return c; }
    }
}
