// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): a tab module that shows its fragment in the screen's fragment_container.
package vch.qqf.common.module;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qqf.common.dto.QfqModuleConfig;

public abstract class QfqFragmentModule implements IQfqModule {
    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public Fragment getFragment() {
        if (fragment == null) {
            fragment = createFragment();
        }
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hidden) {
        Fragment f = getFragment();
        if (f == null || !(context instanceof FragmentActivity)) {
            return;
        }
        FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (!f.isAdded()) {
            int id = context.getResources().getIdentifier("fragment_container", "id", context.getPackageName());
            ft.add(id, f, config == null ? null : config.getName());
        }
        if (hidden) {
            ft.hide(f);
        } else {
            ft.show(f);
        }
        ft.commitNowAllowingStateLoss();
    }

    @Override
    public void onModuleSelected(Context context, boolean selected, boolean isClick) {
        showing = selected;
        if (selected || (fragment != null && fragment.isAdded())) {
            attachFragment(context, !selected);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean isClick) {
        Log.d("QfqModule", (config == null ? null : config.getName()) + " shown, click=" + isClick);
    }
}
