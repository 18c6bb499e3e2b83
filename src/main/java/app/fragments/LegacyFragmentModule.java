/*
 * Always returns a new CertificateScanFragment. The class is marked deprecated, and getTag returns
 * one fixed string whatever its arguments.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import com.dorvitra.identify.ui.identify.fragment.CertificateScanFragment;

@Deprecated
public class LegacyFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        return CertificateScanFragment.newInstance();
    }

    public static String getTag(long seed, int salt, long timestamp) {
        return "domdhi";
    }

}
