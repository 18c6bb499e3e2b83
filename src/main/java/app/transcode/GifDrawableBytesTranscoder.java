/*
 * Converts a GifDrawable to bytes by taking the encoded GIF data it holds in a ByteBuffer, without
 * re-encoding any frames.
 */
package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bytes.BytesResource;

/**
 * An {@link ResourceTranscoder}  that converts {@link GifDrawable}s to byte arrays.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
                                     @NonNull Options options) {
    GifDrawable gifData = toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();
    // ByteBufferUtil.toBytes turns the buffer's contents into an array. Unlike
    // BitmapBytesTranscoder, this method does not recycle the source resource.
    return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
  }

}
