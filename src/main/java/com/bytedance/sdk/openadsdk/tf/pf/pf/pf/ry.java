/*
 * Routes call codes from a Bridge to a click-eye listener: 113101 builds a tf from the Bridge at
 * slot 0 of the data and reports it as ready to show, while 113102 and 113103 read no data. Every
 * call returns null.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import support.ValueSetBuilder;

public class ry extends Object implements Bridge {
    private final CSJSplashAd.SplashClickEyeListener listener;
    private ValueSet valueSet;

    public ry(CSJSplashAd.SplashClickEyeListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int callCode, ValueSet data, Class<T> host) {
        CSJSplashAd.SplashClickEyeListener listener = this.listener;
        // A null listener returns early, skipping both dispatch and the pf hook.
        if (listener == null) {
            return null;
        }
        // Unmatched codes fall through to the hook without notifying the listener.
        switch (callCode) {
            case 113101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf ad1 = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(data.objectValue(0, Bridge.class));
                listener.onSplashClickEyeReadyToShow(ad1);
                break;
            case 113102:
                listener.onSplashClickEyeClick();
                break;
            case 113103:
                listener.onSplashClickEyeClose();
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
