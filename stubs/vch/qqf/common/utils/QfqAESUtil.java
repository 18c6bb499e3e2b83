// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): AES.
package vch.qqf.common.utils;

public class QfqAESUtil {
}
