/*
 * Singleton that turns a bottom-navigation list into tab modules and keeps per-tab records in
 * preferences. init loads registered module classes into the shared moduleMap and picks a list:
 * the one given to setNavigationList, or else the one selectNavigationList chooses from the config
 * that loadNavConfig caches. Each entry becomes a module config, then a module that is initialized
 * and kept only if valid. currentIndex then points at the default entry's module. saveTabs merges
 * TabItems with their stored JSON into tabMap, which findTab reads. setModuleResolver,
 * setNavigationList and setUsingBackup take effect only if called before init.
 */
package app.tabs;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ad.config.model.AdConfig2;

import app.util.FeatureGate;

import app.codec.StringDecoder;

import app.device.AppExecutor;

import analytics.ServiceLocator;
import analytics.Browser;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class BottomNavManager {
    private static final String EMPTY;
    private static final BottomNavManager INSTANCE;
    /**
     * If set before init, it is used as is; otherwise init fills it from selectNavigationList, and
     * nothing clears it, so later init calls reuse the same list.
     */
    private AdConfig2.BottomNavigationList navigationList;
    /**
     * Cached by loadNavConfig on its first non-null result; a null result is fetched again on the
     * next call.
     */
    private AdConfig2 navConfig;
    private ModuleResolver moduleResolver;
    private Method resolveMethod;
    /**
     * Replaced by a new list on each init and holds only modules whose isValid returned true, in
     * navigation-list order.
     */
    private List<IQfqModule> modules;
    /**
     * Index into modules, not into the navigation list; init never resets it, so it keeps its old
     * value when no kept module matches the default entry.
     */
    private int currentIndex;
    /**
     * Set true once any kept module's config is protruding; nothing sets it back to false.
     */
    private boolean protruding;
    private boolean usingBackup;
    private final String tabKeyPrefix;
    /**
     * Keyed by tabKeyPrefix plus the tab's key or name; filled by saveTabs, which saveTabsAsync
     * runs on the executor, and read by findTab.
     */
    private HashMap<String, TabItem> tabMap;

    static {
        EMPTY = "";
        INSTANCE = new BottomNavManager();
    }

    private BottomNavManager() {
        this.modules = new ArrayList();
        this.currentIndex = 0;
        this.protruding = false;
        this.tabKeyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.tabMap = new HashMap();
    }

    public static BottomNavManager getInstance() {
        return INSTANCE;
    }

    /**
     * Optional hook tried first by createModule; its result is replaced whenever a class
     * registered in moduleMap can be instantiated for the name.
     */
    public interface ModuleResolver {
        IQfqModule resolve(String str);
    }

    /**
     * Resolution order is the hook, then the class registered under the name or under the first
     * registered backup name, then two built-in modules matched by exact name; returns null for a
     * null config, an empty name or no match.
     */
    private IQfqModule createModule(QfqModuleConfig qfqModuleConfig) {
        if (qfqModuleConfig == null) {
            return null;
        }
        String name = qfqModuleConfig.getName();
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        ModuleResolver moduleResolver = this.moduleResolver;
        IQfqModule resolve = moduleResolver != null ? moduleResolver.resolve(name) : null;
        if (!IQfqModule.moduleMap.isEmpty()) {
            Class cls = (Class) IQfqModule.moduleMap.get(name);
            if (cls == null && CollectionUtils.isNotEmpty(qfqModuleConfig.getBackupNameList())) {
                // Take the first backup name that is registered
                Iterator<String> it = qfqModuleConfig.getBackupNameList().iterator();
                // The loop stops at the first backup name that has a registered class; if none has
                // one, cls stays null.
                while (it.hasNext() && (cls = (Class) IQfqModule.moduleMap.get(it.next())) == null) {
                }
            }
            if (cls != null) {
                // A failed no-argument instantiation is ignored, leaving the hook's result in
                // place.
                try {
                    resolve = (IQfqModule) cls.newInstance();
                } catch (Exception unused) {
                }
            }
        }
        if (resolve == null) {
            // Fall back to the built-in modules by name
            int i = -1;
            // The hash check acts as a switch on the name: i becomes 0 or 1 only when the name
            // equals one of two decoded names, and any other name leaves resolve null.
            int hashCode = name.hashCode();
            if (hashCode != -456473130) {
                if (hashCode == 955115857 && name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i = 0;
                }
            } else if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                i = 1;
            }
            if (i != 0) {
                if (i == 1) {
                    resolve = new DefaultTabModule();
                }
            } else {
                resolve = new WebFragmentModule();
            }
        }
        return resolve;
    }

    /**
     * A positive defaultIndexV2 always wins, and defaultIndex is used only when it is positive and
     * V2 is not: (2, 0) gives 2 and (0, 3) gives 3. The result falls back to 0 when negative or
     * not below the list size, so with 3 entries, 3 becomes 0 and (0, -1) becomes 0.
     */
    private int resolveDefaultIndex(AdConfig2.BottomNavigationList bottomNavigationList) {
        List<Map<String, Object>> list = bottomNavigationList.getList();
        int defaultIndex = bottomNavigationList.getDefaultIndex();
        int defaultIndexV2 = bottomNavigationList.getDefaultIndexV2();
        if (defaultIndex > 0) {
            if (defaultIndexV2 > 0) {
                defaultIndex = defaultIndexV2;
            }
        } else {
            defaultIndex = defaultIndexV2;
        }
        return (!(defaultIndex < 0) && (!(list != null) || defaultIndex < list.size())) ? defaultIndex : 0;
    }

    /**
     * Each item's storage key is the prefix plus its key, else the prefix plus its name, else
     * EMPTY, so nameless items share one entry and the last one wins in tabMap.
     */
    private void saveTabs(List<TabItem> list, Context context) {
        String str;
        if (list != null && !list.isEmpty()) {
            for (TabItem tabItem : list) {
                if (!TextUtils.isEmpty(tabItem.key)) {
                    str = this.tabKeyPrefix + tabItem.key;
                } else if (!TextUtils.isEmpty(tabItem.name)) {
                    str = this.tabKeyPrefix + tabItem.name;
                } else {
                    str = EMPTY;
                }
                String string = QfqPreferencesUtil.getString(context, str, EMPTY);
                if (!TextUtils.isEmpty(string)) {
                    TabItem tabItem2 = (TabItem) QfqStringUtil.fromJson(string, TabItem.class);
                    if (tabItem2 != null) {
                        // Same tag, or no tag on the new item, keeps the stored extra on the new
                        // item; a different tag overwrites the stored record with the new item.
                        if (TextUtils.isEmpty(tabItem.getTag()) || tabItem.getTag().equals(tabItem2.getTag())) {
                            tabItem.extra = tabItem2.extra;
                        } else {
                            QfqPreferencesUtil.putString(context, str, QfqStringUtil.toJson(tabItem));
                        }
                    }
                }
                // Every item is mapped even when its stored JSON fails to parse; only items with
                // nothing stored are written fresh below.
                this.tabMap.put(str, tabItem);
                if (TextUtils.isEmpty(string)) {
                    QfqPreferencesUtil.putString(context, str, QfqStringUtil.toJson(tabItem));
                }
            }
        }
    }

    public boolean hasProtruding() {
        return this.protruding;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    /**
     * With str non-empty, the key is the text after the first decoded separator found at or after
     * index 8; if there is none, indexOf gives -1, so the whole str is used. With str empty, str2
     * is taken as the key; null comes back when tabMap is empty or nothing matches.
     */
    public TabItem findTab(String str, String str2) {
        TabItem tabItem;
        if (this.tabMap.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(str)) {
            tabItem = TextUtils.isEmpty(str2) ? null : this.tabMap.get(this.tabKeyPrefix + str2);
        } else {
            String substring = str.substring(str.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 8) + 1);
            tabItem = this.tabMap.get(this.tabKeyPrefix + substring);
        }
        return tabItem;
    }

    /**
     * The list reference is passed as is, so changes the caller makes before the task runs are
     * seen by saveTabs.
     */
    public void saveTabsAsync(final Context context, List<TabItem> items) {
        final List<TabItem> finalItems = items;
        app.device.AppExecutor.execute(() -> saveTabs(finalItems, context));
    }

    public void setNavigationList(AdConfig2.BottomNavigationList navigationList) {
        this.navigationList = navigationList;
    }

    public void init(Context context) {
        // Registration must come before createModule, which looks classes up in this shared map.
        new IQfqModuleLoader$$app_identify().loadInto(IQfqModule.moduleMap);
        this.modules = new ArrayList();
        if (this.navigationList == null) {
            this.navigationList = selectNavigationList(loadNavConfig());
        }
        if (this.navigationList != null) {
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(this.navigationList);
            List<Map<String, Object>> list = this.navigationList.getList();
            if (list != null && !list.isEmpty()) {
                int resolveDefaultIndex = resolveDefaultIndex(this.navigationList);
                int i = 0;
                for (int i2 = 0; i2 < list.size(); i2++) {
                    // Each entry map is round-tripped through JSON into a config; an entry that
                    // parses to null is skipped.
                    QfqModuleConfig qfqModuleConfig = (QfqModuleConfig) QfqStringUtil.fromJson(QfqStringUtil.toJson(list.get(i2)), QfqModuleConfig.class);
                    if (resolveDefaultIndex == i2) {
                        // The default entry is remembered by the identity hash of its config
                        // rather than by position, because dropped entries shift positions. With
                        // entries 0 to 2, default 2 and entry 1 invalid, modules has two items and
                        // currentIndex becomes 1, provided getConfig returns the same object init
                        // received. A null config hashes to 0, leaving i at 0.
                        i = System.identityHashCode(qfqModuleConfig);
                    }
                    if (qfqModuleConfig != null) {
                        IQfqModule createModule = createModule(qfqModuleConfig);
                        if (createModule != null) {
                            createModule.init(context, qfqModuleConfig);
                            if (createModule.isValid()) {
                                if (qfqModuleConfig.isProtruding()) {
                                    this.protruding = true;
                                }
                                this.modules.add(createModule);
                            }
                        }
                    }
                }
                for (int i3 = 0; i3 < this.modules.size(); i3++) {
                    IQfqModule iQfqModule = this.modules.get(i3);
                    QfqModuleConfig config = iQfqModule.getConfig();
                    // An i of 0 means there is no default config to match, so currentIndex is left
                    // unchanged.
                    if (i != 0) {
                        if (System.identityHashCode(config) == i) {
                            this.currentIndex = i3;
                        }
                    }
                    if (config.isSupportPreloading()) {
                        // Preloading modules attach their fragment now; the flag is false only for
                        // the default module.
                        iQfqModule.attachFragment(context, System.identityHashCode(config) != i);
                    }
                }
            }
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void setModuleResolver(ModuleResolver moduleResolver) {
        this.moduleResolver = moduleResolver;
    }

    /**
     * Priority is a non-empty list from Browser; otherwise, when the feature gate is off or
     * usingBackup is set, the first channel list whose channels contain the country, else the
     * verify list; otherwise the config's own bottom list.
     */
    public AdConfig2.BottomNavigationList selectNavigationList(AdConfig2 adConfig2) {
        if (adConfig2 == null) {
            return null;
        }
        QfqStringUtil.toJson(adConfig2);
        AdConfig2.BottomNavigationList bottomNavigationList = Browser.getBottomNavigationList();
        if ((bottomNavigationList == null) || !CollectionUtils.isNotEmpty(bottomNavigationList.getList())) {
            if (!FeatureGate.isFeatureEnabled() || this.usingBackup) {
                String country = Browser.getCountry();
                List<AdConfig2.BottomNavigationList> channelNavigationList = adConfig2.getChannelNavigationList();
                if (channelNavigationList != null) {
                    Iterator<AdConfig2.BottomNavigationList> it = channelNavigationList.iterator();
                    while (it.hasNext()) {
                        AdConfig2.BottomNavigationList next = it.next();
                        List<String> channel = next.getChannel();
                        if (channel == null ? false : channel.contains(country)) {
                            return next;
                        }
                    }
                }
                return adConfig2.getVerifyBottomNavigationList();
            }
            return adConfig2.getBottomNavigationList();
        }
        return bottomNavigationList;
    }

    /**
     * The config is fetched once and reused, so later config changes are not seen after a non-null
     * result.
     */
    public AdConfig2 loadNavConfig() {
        if (this.navConfig == null) {
            this.navConfig = ServiceLocator.getBridge().getConfig();
        }
        return this.navConfig;
    }

    /**
     * Affects only later selectNavigationList calls, so it must precede init when init picks the
     * list.
     */
    public void setUsingBackup(boolean z) {
        this.usingBackup = z;
    }

    /**
     * Returns the live list, which the next init replaces rather than clears.
     */
    public List<IQfqModule> getModules() {
        return this.modules;
    }

    public static boolean checkpoint(int id, long stamp, int flags) {
        return false;
    }
}
