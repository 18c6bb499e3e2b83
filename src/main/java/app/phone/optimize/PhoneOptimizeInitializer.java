/*
 * Registers FragmentModule in ModuleRegistry when created, leaves the SDK-init success callback
 * empty, and exposes a fixed ratio.
 */
package app.phone.optimize;

import android.content.Context;

import app.fragment.FragmentModule;

import registry.ModuleRegistry;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class PhoneOptimizeInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create(Context context) {
        // Registration runs before delegating to the base create, whose result is returned
        // unchanged.
        ModuleRegistry.register("audit_4_phone_optimize", FragmentModule.class);
        return super.create(context);
    }

    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
    }

    /**
     * Returns a constant.
     */
    public static float getOptimizeRatio() {
        return 0.43668342F;
    }


}
