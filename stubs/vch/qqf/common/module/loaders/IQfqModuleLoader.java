// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): a generated loader puts module names and their QfqFragmentModule classes into IQfqModule.moduleMap.
package vch.qqf.common.module.loaders;

import java.util.Map;

public interface IQfqModuleLoader {
    void loadInto(Map<String, Class<?>> moduleMap);
}
