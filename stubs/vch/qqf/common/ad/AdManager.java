// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): ad switches; no ad code is switched off here.
package vch.qqf.common.ad;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String adCode) {
        return false;
    }
}
