/*
 * Passes an order string from the parameter map to the Alipay SDK's PayTask and reports the
 * outcome through PayManager.finish. A null or empty map fails at once on the calling thread.
 * Otherwise the blocking payV2 call runs inside AppExecutor.execute, and the status it returns is
 * handed to AppExecutor.runOnMain before finish is called.
 */
package app.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import strings.StringDecoder;

import app.device.AppExecutor;

public class AlipayPayer implements PayHandler {

    @Override
    public void pay(Activity activity, java.util.Map<String, String> params) {
        // Reporting failure here, before any executor work, still lets PayManager deliver to and
        // clear its stored callback when no SDK call is made.
        if (params == null || params.isEmpty()) {
            TRACE(-1781774841, -6153003099842371024L, 1107585790);
            PayManager.getInstance().finish(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // payV2 is a blocking call that waits for the payment screen to finish, so it is kept off
        // the calling thread.
        AppExecutor.execute(() -> {
            String orderString = params.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            TRACE("", 8305158343290914817L);
            PayTask payTask = new PayTask(activity);
            Map<String, String> result = payTask.payV2(orderString, true);
            AppExecutor.runOnMain(() -> {
                String resultStatus = result.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only a status equal to the decoded success value counts as success;
                // TextUtils.equals returns false for a missing status instead of throwing.
                if (TextUtils.equals(resultStatus, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    TRACE(-2078057782406132069L);
                    PayManager.getInstance().finish(true, resultStatus, null);
                } else {
                    PayManager.getInstance().finish(false, resultStatus, null);
                }
                TRACE(0.650373F);
            });
            TRACE("", 1466375977925720827L);
        });
        TRACE("", 1381507740868646794L);
    }

    /**
     * These TRACE overloads ignore their arguments and return fixed constants, and every caller
     * shown discards the result.
     */
    public static double TRACE(long value) {
        return 0.02183029733073627;
    }

    public static boolean TRACE(int size, long a, int b) {
        return false;
    }

    public static String TRACE(float a) {
        return "";
    }

    public static long TRACE(String tag, long value) {
        return 6754776145433811873L;
    }
}
