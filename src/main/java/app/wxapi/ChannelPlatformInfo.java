/*
 * Holds a channel string and a platform string behind getters and setters. Both values stay null
 * until their setter is called.
 */
package app.wxapi;

public class ChannelPlatformInfo {

    /**
     * Unlike the platform value, no other code shown here reads it.
     */
    private String channel;

    private String platform;

    public static int currentCode() {
        return 1931370084;
    }

    public static void recordChange(String label, double score, int timestamp, long weight) {
    }

    public String getChannel() {
        return this.channel;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        this.recordChange("", 0.8820923852230631, -2036979951, -7636874697384391071L);
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        this.recordChange("", 0.6703709153882074, 1129621618, 2152690873181624176L);
    }
}
