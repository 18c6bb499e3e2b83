/*
 * Pairs a channel string with a splash string, set through the constructor or the setters. The
 * constructor and setChannel call formatChannelName, which returns an empty string for any input.
 * Its result is dropped, so neither field is changed by it.
 */
package ad.config.model;

public class ChannelInfo {

    public static String formatChannelName(String str, double d) {
        return "";
    }

    private String channel;
    private String splash;

    public ChannelInfo(String channel, String splash) {
        formatChannelName("", 0.0023116626815993246d);
        this.channel = channel;
        this.splash = splash;
    }

    public String getChannel() {
        return channel;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        formatChannelName("", 0.28080315345855433d);
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }
}
