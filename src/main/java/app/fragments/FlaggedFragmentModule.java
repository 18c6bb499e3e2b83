/*
 * Always supplies a CreateQrCodeFragment built with true. Each static helper ignores its arguments
 * and returns nothing or a fixed value.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import com.dorvitra.identify.ui.identify.fragment.CreateQrCodeFragment;

public class FlaggedFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return CreateQrCodeFragment.newInstance(true);
    }

    public static void log(String code, String score, long weight) {
        return;
    }

    /**
     * check returns false and isValid returns true whatever the arguments.
     */
    public static boolean check(String ext, float factor, double seed, int factor2) {
        return false;
    }

    public static double weight(boolean level) {
        return 0.08514743598890773;
    }

    public static float scale(boolean x) {
        return 0.1563595F;
    }

    public static boolean isValid(int priority, long latency, float weight) {
        return true;
    }

}
