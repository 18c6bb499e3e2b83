/*
 * Tells whether a string can be opened as a web page: it must be non-null and fully match
 * Android's web URL pattern.
 */
package app.history;

import android.util.Patterns;

/**
 * 首页入口类型
 */
public class IdentifyTypes {

    public static class Checker {

        /**
         * 未列出的入口是否可作为网页打开
         */
        public static boolean isSupportedType(String url) {
            return url != null && Patterns.WEB_URL.matcher(url).matches();
        }
    }
}
