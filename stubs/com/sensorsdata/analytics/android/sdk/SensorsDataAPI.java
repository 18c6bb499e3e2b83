/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Build;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private static boolean started;
    private String distinctId = UUID.randomUUID().toString();

    public static void startWithConfigOptions(Context context, SAConfigOptions options) { started = true; }
    public static SensorsDataAPI sharedInstance() { return INSTANCE; }

    public String getSDKVersion() { return "0"; }
    public String getDistinctId() { return distinctId; }
    /** The device's preset properties, read from the host; none before the SDK is started. */
    public JSONObject getPresetProperties() {
        JSONObject p = new JSONObject();
        Context context = ActivityThread.currentApplication();
        if (!started || context == null) return p;
        try {
            int[] size = DeviceUtils.getDeviceSize(context);
            p.put("$app_version", AppInfoUtils.getAppVersionName(context)).put("$lib", "Android").put("$lib_version", getSDKVersion())
                    .put("$manufacturer", DeviceUtils.getManufacturer()).put("$model", DeviceUtils.getModel()).put("$brand", DeviceUtils.getBrand())
                    .put("$os", DeviceUtils.getOS()).put("$os_version", Build.VERSION.RELEASE).put("$screen_width", size[0]).put("$screen_height", size[1])
                    .put("$carrier", SensorsDataUtils.getOperator(context)).put("$timezone_offset", TimeUtils.getZoneOffset())
                    .put("$app_name", AppInfoUtils.getAppName(context));
        } catch (JSONException e) {
            SALog.printStackTrace(e);
        }
        return p;
    }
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
