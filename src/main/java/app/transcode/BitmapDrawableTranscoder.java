package app.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An {@link ResourceTranscoder} that converts {@link Bitmap}s to {@link BitmapDrawable}s
 * using an {@link android.content.res.Resources} to allow the {@link BitmapDrawable} to correctly
 * set density based on the current density in the {@link android.util.DisplayMetrics}.
 */
public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  /**
   * Supplies the density and display metrics that a wrapped BitmapDrawable is given.
   */
  private final Resources resources;

  /**
   * Constructs this transcoder using Resources from the given {@link android.content.Context}.
   *
   * @param context Context from which to use Resources.
   */
  public BitmapDrawableTranscoder(@NonNull Context context) {
    // Uses the context's Resources so that drawables follow that context's current density.
    this(context.getResources());
  }

  /**
   * @param resources The Resources to use to determine density and display metrics for a new
   * {@link android.graphics.drawable.BitmapDrawable}.
   */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources,
      BitmapPool bitmapPool) {
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode,
                                             @NonNull Options options) {
    // Each call creates a new drawable resource around the given bitmap resource, using the stored
    // resources.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }

}
