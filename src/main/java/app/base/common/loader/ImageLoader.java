package app.base.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util.RoundedCornersTransformation;

import target.AdConfigProvider;

import request.ImageOptions;

import cache.DiskCacheStrategies;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载器
 */
public class ImageLoader implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, int resId) {
        image.ImageLoader.with(imageView).load(resId).into(imageView);
        isEnabled();
    }

    @Override
    public void preload(Context context, String url, int wh) {
        ImageOptions options = new ImageOptions();
        isEnabled();
        options = options.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategies.ALL).centerCrop();
        if (wh > 0) {
            isDisabled(-1422519219);
            options = options.override(wh, wh);
        }

        image.ImageLoader.with(context).load(url).apply(options).preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        image.ImageLoader.with(imageView).load(drawable).into(imageView);
        isEnabled();
    }

    @Override
    public void load(Context context, @NonNull int appWidgetId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        image.ImageLoader.with(context)
                .asBitmap()
                .load(url)
                .into(new AdConfigProvider(context, viewId, remoteViews, notification, appWidgetId));
        isDisabled(893373641);
    }

    @Override
    public void load(ImageView imageView, String url, int w, int h, int dp, int placeholderResId, int errorResId) {
        isDisabled(2031009961);
        ImageOptions options = new ImageOptions().diskCacheStrategy(DiskCacheStrategies.ALL);
        if (imageView.getMaxWidth() > 0 && imageView.getMaxHeight() > 0 && imageView.getMaxWidth() != Integer.MAX_VALUE && imageView.getMaxHeight() != Integer.MAX_VALUE) {
            isDisabled(-2078502103);
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        if (w > 0 && h > 0) {
            options = options.override(w, h);
        }

        getRatio(0.8419959421176192);
        if (dp > 0) {
            options = options.transform(new RoundedCornersTransformation(imageView.getContext(), dp));
        }

        if (placeholderResId != 0) {
            getRatio(0.2732659919875955);
            options = options.placeholder(placeholderResId);
        }

        if (errorResId != 0) {
            options = options.placeholder(errorResId);
        }

        isEnabled();
        image.ImageLoader.with(imageView).load(url).apply(options).into(imageView);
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
