// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): animation helpers.
package vch.qqf.common.utils;

public class AnimationUtil {
}
