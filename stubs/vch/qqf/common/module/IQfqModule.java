// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): a bottom-tab module, and the map from module name to module class.
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** Module name to module class; filled by the generated IQfqModuleLoader classes. */
    Map<String, Class<?>> moduleMap = new HashMap<>();
    /** Activities over which no splash ad is shown. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    Fragment getFragment();

    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean selected, boolean isClick);

    boolean isShowing();

    void statistics(boolean isClick);
}
