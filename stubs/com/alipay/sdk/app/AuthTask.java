/* Stand-in for the Alipay SDK (not served by any registry): no Alipay app here, so nothing is authorised or paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) { }

    /** Not authorised: resultStatus 6001 (cancelled). */
    public Map<String, String> authV2(String authInfo, boolean showLoading) { return unfinished(); }

    static Map<String, String> unfinished() {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", "6001");
        m.put("memo", "");
        m.put("result", "");
        return m;
    }
}
