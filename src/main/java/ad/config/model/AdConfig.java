/*
 * Holds four string settings for an ad setup (channel, mediaId, reward, splash). They can be set
 * one by one on a mutable instance, or gathered in the nested Builder, whose build() copies its
 * four fields into a fresh AdConfig. The helper calls in the setters and in build (syncState,
 * touchCount, recordStep) either return a fixed value or do nothing, so they leave no state behind
 * and call order does not matter.
 */
package ad.config.model;

public class AdConfig {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() {
        return this.channel;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getReward() {
        return this.reward;
    }

    public String getSplash() {
        return this.splash;
    }

    /**
     * The value syncState returns is discarded, so the field assignment is the setter's only
     * effect. setReward behaves the same way without the call.
     */
    public void setChannel(String str) {
        this.channel = str;
        syncState();
    }

    public void setMediaId(String str) {
        this.mediaId = str;
        syncState();
    }

    public void setReward(String str) {
        this.reward = str;
    }

    public void setSplash(String str) {
        this.splash = str;
        syncState();
    }

    public static int syncState() {
        return 1201287482;
    }

    /**
     * Builder fields start as null, so any field not set before build() stays null in the result.
     * Each setter returns this so calls can be chained.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Each call makes a new AdConfig, so one Builder can produce several separate instances.
         * Setter calls made after build() do not reach instances already built.
         */
        public AdConfig build() {
            AdConfig adConfig = new AdConfig();
            touchCount();
            adConfig.channel = this.channel;
            adConfig.mediaId = this.mediaId;
            adConfig.reward = this.reward;
            adConfig.splash = this.splash;
            recordStep(1107363418586506107L, 0.42690115482638535d, 0.8108756023030652d);
            return adConfig;
        }

        public Builder setChannel(String str) {
            this.channel = str;
            recordStep(4250602282556904064L, 0.7338649302014827d, 0.7446335456582216d);
            return this;
        }

        public Builder setMediaId(String str) {
            this.mediaId = str;
            touchCount();
            return this;
        }

        public Builder setReward(String str) {
            this.reward = str;
            return this;
        }

        public Builder setSplash(String str) {
            this.splash = str;
            recordStep(-3243564801620288853L, 0.5026637600931786d, 0.3939230918942518d);
            return this;
        }

        public static int touchCount() {
            return 509887756;
        }

        public static double scaleFactor() {
            return 0.34669020671347306d;
        }

        public static void recordStep(long j, double d, double d2) {
        }
    }
}
