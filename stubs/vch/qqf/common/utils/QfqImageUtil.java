// Stand-in for the maker's SDK vch.qqf.common (not served by any registry): image loading through the loader that the app registers with init.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public class QfqImageUtil {
    private static QfqImageLoader loader;

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int cornerDp, int placeholderResId) {
        if (loader != null) {
            loader.load(imageView, url, width, height, cornerDp, placeholderResId, placeholderResId);
        }
    }
}
