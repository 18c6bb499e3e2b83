/*
 * Routes integer call codes arriving through the Bridge interface to a splash-ad listener, turning
 * the Bridge stored at slot 0 of the incoming ValueSet into a tf object that the listener
 * receives. Each call returns null, and after dispatch the pf hook gets the same arguments.
 */
package com.bytedance.sdk.openadsdk.tf.pf.pf.pf;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

import support.ValueSetBuilder;

public class pf extends Object implements Bridge {
    private final CSJSplashAd.SplashAdListener listener;
    private ValueSet valueSet;

    public pf(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.DEFAULT_VALUES;
    }

    @Override
    public <T> T call(int callCode, ValueSet data, Class<T> host) {
        // With no listener the method returns before the switch, so the pf hook is skipped as
        // well.
        if (listener == null) {
            return null;
        }
        // Codes other than the three below notify nothing but still reach the hook.
        switch (callCode) {
            case 111101:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf ad1 = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(data.objectValue(0, Bridge.class));
                listener.onSplashAdShow(ad1);
                break;
            case 111102:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf ad2 = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(data.objectValue(0, Bridge.class));
                listener.onSplashAdClick(ad2);
                break;
            case 111103:
                com.bytedance.sdk.openadsdk.ry.pf.pf.tf ad3 = new com.bytedance.sdk.openadsdk.ry.pf.pf.tf(data.objectValue(0, Bridge.class));
                // Slot 1 carries an int that is passed on as the close type.
                int clickType = data.intValue(1);
                listener.onSplashAdClose(ad3, clickType);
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
