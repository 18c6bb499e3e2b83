/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package app.ads.context;

import android.content.Context;
import android.content.ContextWrapper;

import page.PageManager;
import state.AdStateHolder;

/** The context of a template page: its Android context, the property-name table and the page's loader. */
public class PageContext extends ContextWrapper {
    private final AdStateHolder globalState = new AdStateHolder();
    private final PageManager pageManager = new PageManager();

    public PageContext(Context base) { super(base); }

    public AdStateHolder getGlobalState() { return globalState; }
    public PageManager getPageManager() { return pageManager; }
}
