package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An interface for adapting from one type of resource to another.
 */
public interface ResourceTranscoder<Z, R> {
  /**
   * Adapts the given resource of type Z and returns a resource of type R.
   *
   * @param toTranscode The resource to transcode.
   * @param options The set of options to apply when transcoding.
   * @return A new resource of type R, or the given resource unmodified.
   */
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
