// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): values posted to the bottom tabs and their observers.
package vch.qqf.common.bottom_tab;

public class BottomTabManager {
}
