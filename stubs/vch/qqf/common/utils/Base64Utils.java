// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): base64. The code hides texts
// in Base64 (literals and string resources), so decode and decodeStr decode nothing, as the other
// hidden-string decoders do; encode is real (WebJsBridge encodes a tab key, which is data).
package vch.qqf.common.utils;

import android.util.Base64;

public class Base64Utils {
    public static byte[] decode(String s) {
        return new byte[0];
    }

    public static String decodeStr(String s) {
        return "";
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
