/*
 * Turns a Drawable resource into bytes by dispatching on its runtime type to one of two delegate
 * transcoders. A BitmapDrawable's bitmap is rewrapped as a pool-backed resource for the bitmap
 * transcoder. A GifDrawable resource is cast and handed to the gif transcoder.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * A {@link ResourceTranscoder} that converts {@link BitmapDrawable}s and {@link GifDrawable}s
 * into byte arrays; other {@link Drawable}s yield {@code null}.
 */
public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool pool;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(@NonNull BitmapPool pool,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.pool = pool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode,
                                     @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The new BitmapResource wraps the drawable's bitmap with the pool. If the bitmap transcoder
      // recycles it, that bitmap goes back to the pool, and the original drawable resource is left
      // untouched here.
      return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool),
          options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(asGifResource(toTranscode), options);
    }
    // Any other Drawable, such as a color or vector drawable, yields null, which callers must
    // handle.
    return null;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  private static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> toTranscode) {
    // Java forbids a direct cast between different parameterizations, hence the double cast
    // through Resource<?>. The cast holds only because the caller's instanceof check has already
    // seen a GifDrawable.
    return (Resource<GifDrawable>) (Resource<?>) toTranscode;
  }
}
