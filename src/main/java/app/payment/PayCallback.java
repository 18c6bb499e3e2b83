/*
 * Declares the listener that PayManager calls when a payment attempt ends, along with shared
 * string key constants for payment parameters and result fields.
 */
package app.payment;

import strings.StringDecoder;

public interface PayCallback {

    /**
     * Interface fields are implicitly public static final, so each of these decode calls runs
     * once, when the interface is initialized.
     */
    String resultCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String resultMessageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String appIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String prepayIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String signKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String timestampKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String nonceStrKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String packageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String partnerIdKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String errorKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String platformKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String channelKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String successKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String messageKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    String payloadKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * resultCode and message are passed through unchanged from the handler, and message may be
     * null, as on the Alipay and intent paths.
     */
    void onResult(boolean success, String resultCode, String message);
}
