// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): ad switches.
package vch.qqf.common.ad;

public class AdManager {
}
