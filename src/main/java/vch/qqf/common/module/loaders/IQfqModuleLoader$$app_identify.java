package vch.qqf.common.module.loaders;

import java.util.Map;

/**
 * Module registry of this app (what the SDK's annotation processor generates): each tab name
 * from the @ModuleIds of fragment.SettingFragmentModule and fragment.WebFragmentModule, and the
 * tab names that the other modules' own code answers to (IdentifyFragmentModule reads QFQ_AI and
 * QFQ_IDENTIFY, ConfigFragmentModule switches on its names, MainActivity keeps the home module
 * QFQ_INDEX, whose fragment is the IndexFragment of SimpleFragmentModule, at position 0).
 * Classes are looked up by name, so a module whose feature is not in the build is left out.
 */
public class IQfqModuleLoader$$app_identify implements IQfqModuleLoader {

    @Override
    public void loadInto(Map<String, Class<?>> moduleMap) {
        // Several ids may map to one class. A later put for the same id replaces the earlier
        // class.
        put(moduleMap, "fragment.SettingFragmentModule", "QFQ_SETTING", "withDraw_setting");
        put(moduleMap, "fragment.WebFragmentModule", "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet",
                "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer");
        put(moduleMap, "app.fragments.SimpleFragmentModule", "QFQ_INDEX");
        put(moduleMap, "app.fragments.IdentifyFragmentModule", "QFQ_AI", "QFQ_IDENTIFY");
        put(moduleMap, "app.fragments.ConfigFragmentModule", "QFQ_IDENTIFY_AUDIT", "QFQ_AI_AUDIT", "QFQ_DAILY_TOOL",
                "QFQ_DAILY_TOOL_2", "QFQ_DAILY_TOOL_3", "QFQ_MEASURE_TOOL", "QFQ_MEASURE_TOOL_ITEM", "QFQ_TOOL_INDEX", "QFQ_SCAN_AUDIT");
    }

    /**
     * A missing class silently drops all of its ids, so the map simply lacks those tabs.
     */
    private static void put(Map<String, Class<?>> moduleMap, String className, String... ids) {
        try {
            // Class.forName also runs the module class's static initialiser at registration time.
            Class<?> cls = Class.forName(className);
            for (String id : ids) {
                moduleMap.put(id, cls);
            }
        } catch (ClassNotFoundException ignored) {
        }
    }
}
