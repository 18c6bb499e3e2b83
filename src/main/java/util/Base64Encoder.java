/*
 * One Android Base64 call; NO_WRAP leaves no newlines inside request parameters.
 */
package util;

import android.util.Base64;

/**
 * 图片字节转 Base64（无换行），用于识别接口的 image 参数。
 */
public class Base64Encoder {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
