package viewsupport;

import android.content.res.Resources;
import android.text.TextUtils;

import vch.qqf.common.utils.Base64Utils;

/**
 * Decoding rules shared by the text widgets: texts are Base64 (UTF-8); an empty text stays
 * empty.
 */
public class Strings {
    public static Resources textResources(AdManager2 host) {
        // host must be a View. Any other implementation fails with ClassCastException.
        return ((android.view.View) host).getResources();
    }

    /** A text that is not Base64 is shown as it is. */
    public static String decodeString(AdManager2 host, String text) {
        // Null and empty text both give an empty string.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        try {
            return Base64Utils.decodeStr(text);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    public static String decodeFormat(AdManager2 host, String format, Object... formatArgs) {
        // An empty or null format gives empty text, so no arguments appear.
        return String.format(decodeString(host, format), formatArgs);
    }

    public static String decodeChoice(AdManager2 host, boolean flag, String first, String second) {
        return decodeString(host, flag ? first : second);
    }

    public static String decodeResource(AdManager2 host, int id) {
        return decodeString(host, host.textResources().getString(id));
    }
}
