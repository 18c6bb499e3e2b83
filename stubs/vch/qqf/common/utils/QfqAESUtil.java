// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): AES with the maker's key, which is not known here: nothing is encrypted, the answer is "".
package vch.qqf.common.utils;

public class QfqAESUtil {
    public static String encrypt(String text) {
        return "";
    }
}
