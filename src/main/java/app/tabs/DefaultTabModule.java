/*
 * Module that builds its fragment as a UserCenterFragment with two integer arguments, both 65,
 * under decoded keys; BottomNavManager uses it as one of two built-in fallbacks matched by name.
 */
package app.tabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.reward.component.ui.UserCenterFragment;

import app.codec.StringDecoder;

import vch.qqf.common.module.QfqFragmentModule;

public class DefaultTabModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 65);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }
    
    public static float getThreshold(boolean flag, float value, String key, String defaultValue) {
        return 0.19594759f;
    }

    public static void logEvent(long code, float size, boolean inverted) {
    }

    public static void trackCount(String key, int count) {
    }

    public static double scoreFor(String input, float x, float y) {
        return 0.8078673001847958;
    }
}
