/*
 * Loads a URL into an ImageView through Glide with disk caching enabled for every cached variant;
 * the other static methods ignore their arguments and either do nothing or return a fixed value.
 */
package app.device;

import android.content.Context;
import android.widget.ImageView;

public class ImageLoader {

    public static void loadImage(Context context, ImageView imageView, String url) {
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions();
        noOpWithArgs("", "");
        // DiskCacheStrategy.ALL keeps both the downloaded source and transformed results on disk,
        // so a repeat load of the same URL can be served without the network.
        requestOptions.diskCacheStrategy(
                com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
        );
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    public static void noOp() {
    }

    public static String stubString(int value, String text) {
        return "";
    }

    public static void noOpWithArgs(String first, String second) {
    }

    public static double placeholderDouble(double value, int number, float factor) {
        return 0.4590924181658934D;
    }

    public static String placeholderString(double value, int first, int second) {
        return "";
    }
}
