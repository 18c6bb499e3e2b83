// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): resource ids by name.
package vch.qqf.common.utils;

public class QfqResourceUtil {
}
