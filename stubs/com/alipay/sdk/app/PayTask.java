/* Stand-in for the Alipay SDK (not served by any registry): no Alipay app here, so nothing is authorised or paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) { }

    /** Unpaid: resultStatus 6001 (cancelled). */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) { return AuthTask.unfinished(); }
}
