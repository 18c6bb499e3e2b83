/*
 * Sends a statistics event by handing eventKey and paramMap unchanged to
 * ConfigManager.trackEvent2.
 */
package app.base.common.loader;

import org.json.JSONObject;

import codec.StringDecoder;

import analytics.ConfigManager;

import vch.qqf.common.loader.QfqStatisticsLoader;

/**
 * 事件上报
 */
public class StatisticsLogger implements QfqStatisticsLoader {
    /**
     * paramMap may be null. The null check covers only the text appended to the builder;
     * trackEvent2 still receives null as it is.
     */
    @Override
    public void send(String eventKey, JSONObject paramMap) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(eventKey)
                .append(paramMap == null ? ""
                : StringDecoder.decode(new byte[]{}, new byte[]{}) + paramMap.toString());
        getSessionId("", 714597045618460491L, 0.7495179076384311, -902802080499627401L);
        // eventKey and paramMap pass through here unchanged.
        ConfigManager.trackEvent2(eventKey, paramMap);
    }

    public static long getSessionId(String sessionKey, long timestamp, double ratioInBytes, long count) {
        return 2134071301793391176L;
    }
}
