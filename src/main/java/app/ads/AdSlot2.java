/*
 * Abstract ad slot whose subclasses supply refresh. matchesChannel compares the channel with a
 * decoded string. isFeedSlot applies the same comparison and also requires the shared AdManager2
 * config to report position type 0.
 */
package app.ads;

import strings.StringDecoder;

import ad.config.model.AdConfigResponse;

import ads.sdk.AdManager2;

public abstract class AdSlot2 {
    public abstract void refresh();

    public static boolean isSupported() {
        return true;
    }

    public boolean matchesChannel(String channel) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel);
    }

    public boolean isFeedSlot(String channel) {
        AdConfigResponse.AdConfigModel config = AdManager2.getInstance().getConfigModel();
        isSupported();
        // With no config loaded yet, no channel counts as a feed slot.
        if (config != null) {
            Integer positionType = config.getAdPositionType();
            return positionType != null && positionType == 0
                    && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel);
        }
        isSupported();
        return false;
    }
}
