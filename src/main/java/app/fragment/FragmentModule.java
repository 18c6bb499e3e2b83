/*
 * Supplies the fragment for a QfqFragmentModule: createFragment hands back the result of
 * ScanManagerFragment.newInstance(). The three static helpers ignore their arguments and return
 * fixed values: an empty string, an int and a long.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import com.dorvitra.modules.audit.ui.scan.ScanManagerFragment;

public class FragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return ScanManagerFragment.newInstance();
    }

    public static String buildLabel(float initialValue, double initialWeight, String source, String suffix) {
        return "";
    }

    public static int getCodeValue() {
        return 556373050;
    }

    public static long getTokenId(int salt, boolean isEnabled, float contentLength) {
        return 6797202711258232277L;
    }
}
