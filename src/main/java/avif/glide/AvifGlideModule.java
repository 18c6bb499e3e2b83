/*
 * Wires AVIF support into the image loader's registry: a ByteBuffer decoder that shares the
 * loader's bitmap pool, and an InputStream decoder that checks headers and then delegates to that
 * same decoder.
 */
package avif.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

import java.io.InputStream;
import java.nio.ByteBuffer;

import u16e6.u842;

import com.bumptech.glide.Glide;

import u3a81.ue88;

/**
 * Glide module that registers the AVIF decoders.
 */
@ue88
public final class AvifGlideModule extends u842 {
  @Override
  public void registerComponents(@NonNull Context context,
      @NonNull Glide imageLoader, @NonNull Registry registry) {
    // Built first because the stream decoder below delegates to this instance.
    AvifBitmapDecoder bitmapDecoder = new AvifBitmapDecoder(imageLoader.getBitmapPool());
    registry.Ⴍ(ByteBuffer.class, Bitmap.class, bitmapDecoder);

    // Header detection uses the registry's image header parsers together with the loader's array
    // pool for temporary buffers.
    AvifStreamBitmapDecoder streamBitmapDecoder =
        new AvifStreamBitmapDecoder(registry.getImageHeaderParsers(),
            bitmapDecoder, imageLoader.getArrayPool());
    registry.Ⴍ(InputStream.class, Bitmap.class, streamBitmapDecoder);
  }
}
