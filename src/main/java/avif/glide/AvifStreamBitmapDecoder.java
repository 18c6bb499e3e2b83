package avif.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import load.Options;
import load.ResourceDecoder;

import load.ImageHeaderParserUtils;

import util.Preconditions;
import util.ByteBufferUtil;

import u350c.u39bd_2;

import pool.ArrayPool;

import engine.Resource;

/**
 * Decodes AVIF images supplied as an InputStream by detecting the type from header bytes and then
 * reading the whole stream into a ByteBuffer for AvifBitmapDecoder. The constructor rejects a null
 * decoder or array pool, but the parser list is stored as given.
 */
public final class AvifStreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
  private static final String TAG = "AvifStreamBitmapDecoder";

  private final List<ImageHeaderParser> parsers;
  private final AvifBitmapDecoder bitmapDecoder;
  private final ArrayPool arrayPool;

  public AvifStreamBitmapDecoder(List<ImageHeaderParser> parsers, AvifBitmapDecoder decoder,
      ArrayPool arrayPool) {
    this.parsers = parsers;
    this.bitmapDecoder = Preconditions.checkNotNull(decoder);
    this.arrayPool = Preconditions.checkNotNull(arrayPool);
  }

  @Override
  public boolean handles(InputStream source, Options options) throws IOException {
    // The parsers read the stream's header, drawing temporary arrays from the array pool.
    ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(parsers, source, arrayPool);
    // Both still and animated AVIF are accepted, but decoding yields a single Bitmap in either
    // case.
    return type.equals(ImageHeaderParser.ImageType.AVIF)
        || type.equals(ImageHeaderParser.ImageType.ANIMATED_AVIF);
  }

  @u39bd_2
  @Override
  public Resource<Bitmap> decode(InputStream source, int width, int height, Options options)
      throws IOException {
    // The entire stream is read into memory before decoding, and a null from the delegate is
    // passed straight back to the caller.
    return bitmapDecoder.decode(ByteBufferUtil.fromStream(source), width, height, options);
  }
}
