/* Stand-in for the TopOn (AnyThink) ad SDK (not served by any registry): called members only; loads nothing. */
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

public class ATSDK {
    public static void init(Context context, String appId, String appKey) { }
    public static void initCustomMap(Map<String, String> map) { }
    public static void deniedUploadDeviceInfo(String... keys) { }
    public static void integrationChecking(Context context) { }
}
