/*
 * Encodes a decoded Bitmap into a byte array by compressing it in a configured format and quality,
 * then releases the source resource. The no-argument constructor picks JPEG at quality 100.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder} that converts {@link android.graphics.Bitmap}s to byte arrays.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {
  private final Bitmap.CompressFormat format;
  /**
   * This value is passed straight to Bitmap.compress, which expects 0 to 100. Lossless formats
   * such as PNG ignore it.
   */
  private final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode,
                                     @NonNull Options options) {
    Bitmap bitmap = toTranscode.get();
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    bitmap.compress(format, quality, os);
    // The resource is recycled only after compress has written the encoded bytes into the stream,
    // so the returned array stays valid even if the bitmap is reused.
    toTranscode.recycle();

    return new BytesResource(os.toByteArray());
  }
}
