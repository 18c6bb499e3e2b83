/* Stand-in for the vivo ad SDK's template view engine under its renamed package (not served by any registry): called members only. */
package widget;

/** The data of a template element. Property values bound to data are handed to it; the stand-in has no data, so they stay unset. */
public class AdData {
    public void dispatch(AdRequest widget, int key, String value, int type) { }
}
