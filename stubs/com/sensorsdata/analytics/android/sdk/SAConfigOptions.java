/* Stand-in for the SensorsData analytics SDK (not served by any registry): records and sends nothing. */
package com.sensorsdata.analytics.android.sdk;

public class SAConfigOptions {
    public SAConfigOptions(String serverUrl) { }
    public SAConfigOptions setAutoTrackEventType(int types) { return this; }
    public SAConfigOptions enableLog(boolean enable) { return this; }
    public SAConfigOptions enableJavaScriptBridge(boolean enable) { return this; }
    public SAConfigOptions enableTrackAppCrash() { return this; }
}
