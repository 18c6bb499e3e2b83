// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): the statistics sink the app registers.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqStatisticsLoader {
    void send(String eventKey, JSONObject params);
}
