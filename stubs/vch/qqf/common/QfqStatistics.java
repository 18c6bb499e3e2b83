// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): statistics events built here, logged and handed to the loader the app registers.
package vch.qqf.common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class QfqStatistics {
    private static QfqStatisticsLoader loader;
    private final String event;
    private final JSONObject params = new JSONObject();

    private QfqStatistics(String event) {
        this.event = event;
    }

    public static void init(QfqStatisticsLoader statisticsLoader) {
        loader = statisticsLoader;
    }

    public static QfqStatistics create(String event) {
        return new QfqStatistics(event);
    }

    public QfqStatistics params(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            Log.w("QfqStatistics", e);
        }
        return this;
    }

    public void send() {
        Log.d("QfqStatistics", event + " " + params);
        if (loader != null) {
            loader.send(event, params);
        }
    }
}
