// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): density and screen size.
package vch.qqf.common.utils;

public class QfqDensityUtil {
}
