package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;

/**
 * An identity implementation of {@link ResourceTranscoder} that simply returns the given resource.
 *
 * @param <Z> The type of the data.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
  /**
   * The class holds no state, and type arguments are erased at runtime. One shared instance can
   * therefore serve every type.
   */
  private static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

  /**
   * Returns an instance of the IdentityTranscoder.
   */
  @SuppressWarnings("unchecked")
  public static <Z> ResourceTranscoder<Z, Z> getInstance() {
    return (ResourceTranscoder<Z, Z>) instance;
  }

  @Nullable
  @Override
  public Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
      @NonNull Options options) {
    // Returns the same resource object, so ownership and recycling stay with the caller.
    return toTranscode;
  }
}
