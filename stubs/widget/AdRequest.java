/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package widget;

import app.ads.context.PageContext;

/** A node of a template page, and the factory that makes one for a template element. */
public abstract class AdRequest {
    public interface WidgetFactory {
        AdRequest createWidget(PageContext context, AdData adData);
    }
}
