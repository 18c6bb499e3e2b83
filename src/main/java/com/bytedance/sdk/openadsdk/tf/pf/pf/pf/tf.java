/*
 * Routes Bridge call codes to a splash-card listener; only 112101 reads the data, passing the
 * Bridge at slot 0 to a new tf for onSplashCardReadyToShow, while click and close carry no
 * payload. Each call returns null, then the pf hook receives the original arguments.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import support.ValueSetBuilder;

public class tf extends Object implements Bridge {
    private final CSJSplashAd.SplashCardListener listener;
    private ValueSet valueSet;

    public tf(CSJSplashAd.SplashCardListener listener) {

        this.listener = listener;
        this.valueSet = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int callCode, ValueSet data, Class<T> host) {
        CSJSplashAd.SplashCardListener listener = this.listener;

        // When no listener was given, nothing is dispatched and the hook is not run.
        if (listener == null) {
            return null;
        }
        // Case order does not matter; any other code just reaches the hook.
        switch (callCode) {
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
            case 112101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf splashAd = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(data.objectValue(0, Bridge.class));
                listener.onSplashCardReadyToShow(splashAd);
                break;
        }
        pf(callCode, data, host);
        return null;
    }

    @Override
    public ValueSet values() {
        return valueSet;
    }

    // Hook run after every call; does nothing by default.
    public void pf(int callCode, ValueSet data, Class host) {
    }

}
