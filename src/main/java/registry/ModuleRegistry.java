package registry;

import vch.qqf.common.module.IQfqModule;

/**
 * Adds a bottom-tab module under its name to the modules the main screen can build its tabs from.
 */
public final class ModuleRegistry {

    /**
     * Static only. Use register.
     */
    private ModuleRegistry() {
    }

    public static void register(String name, Class<?> moduleClass) {
        IQfqModule.moduleMap.put(name, moduleClass);
    }
}
