/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk.listener;

import org.json.JSONObject;

public interface SAEventListener {
    void trackEvent(JSONObject event);
    void login();
    void logout();
    void identify();
    void resetAnonymousId();
}
