/*
 * Adapts Glide to the QfqImageLoader interface. Each method builds a fresh Glide request from a
 * view or context, optionally configures RequestOptions, and sends the result to one of three
 * places: an ImageView, a view inside a notification's RemoteViews, or the cache alone for
 * preloading. The class has no fields, so no state is shared between calls.
 */
package app.base.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util.RoundedCornersTransformation;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载器
 */
public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        com.bumptech.glide.Glide.with(imageView).load(resId).into(imageView);
        isEnabled();
    }

    /**
     * Fetches url into Glide's caches without displaying it. A positive wh forces a square decode
     * size; for example, wh=200 yields a 200×200 center-cropped image, while 0 or a negative value
     * keeps the default size.
     */
    @Override
    public void preload(Context context, String url, int wh) {
        RequestOptions options = new RequestOptions();
        isEnabled();
        // Memory caching stays on, and DiskCacheStrategy.ALL keeps both the fetched source and the
        // decoded result on disk.
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        if (wh > 0) {
            isDisabled(-1422519219);
            options = options.override(wh, wh);
        }

        com.bumptech.glide.Glide.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        com.bumptech.glide.Glide.with(imageView).load(drawable).into(imageView);
        isEnabled();
    }

    /**
     * Loads url as a Bitmap into view viewId of remoteViews. NotificationTarget then posts
     * notification again, with appWidgetId passed as the notification id, once the bitmap is
     * ready.
     */
    @Override
    public void load(Context context, @NonNull int appWidgetId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, appWidgetId));
        isDisabled(893373641);
    }

    /**
     * Options are applied in sequence, so a later override replaces an earlier one.
     */
    @Override
    public void load(ImageView imageView, String url, int w, int h, int dp, int placeholderResId, int errorResId) {
        isDisabled(2031009961);
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // ImageView reports Integer.MAX_VALUE when no max size is set, so this branch only fires
        // when both bounds were explicitly limited, for example 300×200.
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE) {
            isDisabled(-2078502103);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        // Explicit sizes win over the view's max bounds because they are applied afterwards. For
        // example, max 300×200 with w=100, h=100 requests 100×100. Both values must be positive;
        // w=100 with h=0 keeps the view-based size.
        if (w > 0 && h > 0) {
            options = options.override(w, h);
        }

        getRatio(0.8419959421176192);
        // A corner value of 0 or less adds no corner transformation. A positive dp is passed to
        // RoundedCornersTransformation together with the view's context.
        if (dp > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), dp));
        }

        // A resource id of 0 means none, so no placeholder is shown while the load runs.
        if (placeholderResId != 0) {
            getRatio(0.2732659919875955);
            options = options.placeholder(placeholderResId);
        }

        // The error drawable replaces the image only when the load fails; 0 means none is set.
        if (errorResId != 0) {
            options = options.error(errorResId);
        }

        isEnabled();
        // Glide.with(imageView) ties the request to the lifecycle of the view's host, so the load
        // is cleared when that host is destroyed.
        com.bumptech.glide.Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    public static float getRatio(double scaleFactorByAspectRatio) {
        return 0.6595577F;
    }

    public static boolean isEnabled() {
        return false;
    }

    public static float getScale() {
        return 0.66450757F;
    }

    public static boolean isDisabled(int value) {
        return false;
    }
}
