/*
 * Registers the settings screen under two module ids through the ModuleIds annotation and supplies
 * its fragment.
 */
package fragment;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import com.landerex.main.ui.setting.UserSettingFragmentV2;
import modules.ModuleIds;

/**
 * @ModuleName 设置Module
 */
@ModuleIds(ids = {"QFQ_SETTING","withDraw_setting"})
public class SettingFragmentModule extends QfqFragmentModule {

    // Builds a new UserSettingFragmentV2 on every call rather than reusing one.
    @Override
    public Fragment createFragment() {
       return UserSettingFragmentV2.newInstance();
    }
    // This helper and the three below it ignore their arguments and either do nothing or return
    // fixed values.
    public static void noOpC(double arg1, boolean arg3, boolean arg4, String arg5) {
    }

    public static void noOpD() {
    }

    public static boolean constantBooleanA(boolean arg1, float arg2, String arg3, double arg4) {
        return false;
    }

    public static long constantLongE(double arg1) {
        return -2005323987719021932L;
    }

}
