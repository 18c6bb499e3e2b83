/*
 * Glide transformation that first center-crops the image to the requested size and then redraws it
 * as a rounded rectangle on a new ARGB_8888 bitmap. Pixels outside the rounded corners stay
 * transparent. The corner radius is fixed when the object is built, and getCacheKey uses it so
 * that differently rounded results get different keys.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

    /**
     * This value is passed straight to drawRoundRect as both the x and y corner radius.
     */
    private final float radius;

    public RoundedCornersTransformation(Context ctx) {
        // Uses 10 as the default radiusInDp.
        this(ctx, 10);
    }

    public RoundedCornersTransformation(Context ctx, int radiusInDp) {

        noOp();
        radius = QfqDensityUtil.dip2px(ctx, radiusInDp);
    }


    public String getCacheKey() {
        // The radius is rounded, so 27.5 gives the class name followed by "28". Radii that round
        // to the same integer share a key.
        return getClass().getName() + Math.round(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are rounded at the final output size and are not
        // scaled afterwards.
        Bitmap transformed = super.transform(pool, toTransform, outWidth, outHeight);
        noOp();
        return applyRoundCorners(pool, transformed);
    }

    /***
     * 将位图处理成指定圆角，其他部分为透明
     *
     * @param pool
     * @param source
     * @return 被处理后的位图
     */
    private Bitmap applyRoundCorners(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        noOp();
        // Reuses a pooled bitmap of the same size when one is available. ARGB_8888 keeps an alpha
        // channel, so the clipped corners can be transparent.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        noOp();
        // The rectangle matches the source bounds exactly, so the shader maps each source pixel to
        // the same position and the CLAMP mode never takes effect.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Anti-aliasing smooths the curved corner edges.
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public static void noOp() {
    }

    public static String emptyString() {
        return "";
    }
}
