package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.nio.ByteBuffer;

import app.engine.FeedCache;
import app.options.AdManager2;
import app.util.MoneyInfo;
import app.bytes.StringDecoder;

/**
 * An {@link ResourceTranscoder}  that converts {@link GifDrawable}s to byte arrays.
 */
public class GifDrawableBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

  @Nullable
  @Override
  public FeedCache<byte[]> transcode(@NonNull FeedCache<GifDrawable> toTranscode,
                                     @NonNull AdManager2 options) {
    GifDrawable gifData = toTranscode.get();
    // Holds the raw GIF data of the drawable, which becomes the output bytes.
    ByteBuffer byteBuffer = gifData.getBuffer();
    // Unlike BitmapBytesTranscoder, this does not recycle the input resource.
    return new StringDecoder(MoneyInfo.toByteArray(byteBuffer));
  }

}
