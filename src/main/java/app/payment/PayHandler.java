/*
 * Contract for payment back ends that take an Activity and a string map; the implementations shown
 * report their outcomes through PayManager.finish.
 */
package app.payment;

import android.app.Activity;

import java.util.Map;

import strings.StringDecoder;

public interface PayHandler {

    interface Keys {
        String primaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    void pay(Activity activity, Map<String, String> params);
}
