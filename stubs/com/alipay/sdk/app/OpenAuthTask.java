/* Stand-in for the Alipay SDK (not served by any registry): no Alipay app here, so nothing is authorised or paid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public class OpenAuthTask {
    public enum BizType { AccountAuth }

    public OpenAuthTask(Activity activity) { }

    /** Not authorised: result 4001, the Alipay app is not installed. */
    public void execute(String scheme, BizType type, Map<String, String> params, Callback callback, boolean showLoading) {
        standin.Ads.post(() -> callback.onResult(4001, "", new Bundle()));
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
