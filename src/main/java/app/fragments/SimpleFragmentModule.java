/*
 * Always returns a new IndexFragment from createFragment. The static reset and apply methods do
 * nothing, and getCode returns one fixed number whatever its arguments.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import vch.qqf.common.module.QfqFragmentModule;

import com.dorvitra.identify.ui.identify.fragment.IndexFragment;

public class SimpleFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return IndexFragment.newInstance();
    }

    public static void reset(long code, boolean enabled, long cfg, long delay) {
        return;
    }

    public static void apply(float x, float factor, float flags) {
        return;
    }

    public static int getCode(long offset, boolean target, long flags) {
        return 1353673089;
    }

}
