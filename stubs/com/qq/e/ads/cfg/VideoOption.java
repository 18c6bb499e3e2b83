/* Stand-in for the GDT / Tencent YLH ad SDK (not served by any registry): called members only. */
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setAutoPlayPolicy(int v) { return this; }
        public Builder setAutoPlayMuted(boolean v) { return this; }
        public Builder setDetailPageMuted(boolean v) { return this; }
        public Builder setEnableDetailPage(boolean v) { return this; }
        public Builder setEnableUserControl(boolean v) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
