/*
 * Decodes AVIF data held in a ByteBuffer into a Bitmap with the AVIF native decoder, reading the
 * header for size and bit depth before decoding. The bitmap is obtained from and, on failure,
 * returned to the shared bitmap pool, and a successful result is wrapped so the pool can reclaim
 * it later.
 */
package avif.glide;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.load.DecodeFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.aomedia.avif.android.AvifDecoder;

import load.Options;
import load.ResourceDecoder;

import bitmap.BitmapResource;
import bitmap.Downsampler;

import util.Preconditions;

import u350c.u39bd_2;

import pool.BitmapPool;

import engine.Resource;

public final class AvifBitmapDecoder implements ResourceDecoder<ByteBuffer, Bitmap> {
  private static final String TAG = "AvifBitmapDecoder";

  private final BitmapPool bitmapPool;

  public AvifBitmapDecoder(BitmapPool bitmapPool) {
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool);
  }

  /**
   * The native decoder is given direct buffers. A heap buffer is copied: put consumes the input,
   * so a source at position 10 with limit 110 ends at 110, while the copy holds 100 bytes with
   * position 0 and limit 100 after flip.
   */
  private ByteBuffer toDirectBuffer(ByteBuffer in) {
    if (in.isDirect()) {
      return in;
    }

    ByteBuffer out = ByteBuffer.allocateDirect(in.remaining());
    out.put(in);
    ((Buffer) out).flip();
    return out;
  }

  @Override
  public boolean handles(ByteBuffer source, Options options) {
    return AvifDecoder.isAvif(toDirectBuffer(source));
  }

  @u39bd_2
  @Override
  public Resource<Bitmap> decode(ByteBuffer source, int width, int height, Options options) {
    ByteBuffer buf = toDirectBuffer(source);

    AvifDecoder.Info info = new AvifDecoder.Info();
    if (!AvifDecoder.getInfo(buf, buf.remaining(), info)) {
      Log.isLoggable(TAG, Log.ERROR);
      return null;
    }

    Bitmap.Config bitmapConfig;
    DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    // A caller preferring RGB_565 gets it whatever the depth; otherwise depth 8 maps to ARGB_8888
    // and any other depth, such as 10, to RGBA_F16 so the extra precision is kept.
    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      bitmapConfig = Bitmap.Config.RGB_565;
    } else if (info.depth == 8) {
      bitmapConfig = Bitmap.Config.ARGB_8888;
    } else {
      bitmapConfig = Bitmap.Config.RGBA_F16;
    }

    Bitmap bitmap = bitmapPool.ༀ(info.width, info.height, bitmapConfig);
    if (!AvifDecoder.decode(buf, buf.remaining(), bitmap)) {
      Log.isLoggable(TAG, Log.ERROR);
      // The bitmap is handed back to the pool so a failed decode leaves no bitmap behind.
      bitmapPool.put(bitmap);
      return null;
    }

    return BitmapResource.obtain(bitmap, bitmapPool);
  }
}
