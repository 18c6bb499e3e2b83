/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private String distinctId = UUID.randomUUID().toString();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) { }
    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public String getSDKVersion() { return "0"; }
    public String getDistinctId() { return distinctId; }
    /**
     * An empty object in this stub, unlike the SensorsData SDK, which fills it with preset device
     * and app properties.
     */
    public JSONObject getPresetProperties() { return new JSONObject(); }
    public void addEventListener(SAEventListener l) { listeners.add(l); }

    public void identify(String id) {
        distinctId = id;
        for (SAEventListener l : listeners) l.identify();
    }

    public void registerSuperProperties(JSONObject properties) { }
    public void profileSetOnce(JSONObject properties) { }
    public void trackAppInstall(JSONObject properties) { }
    public void trackFragmentAppViewScreen() { }
}
