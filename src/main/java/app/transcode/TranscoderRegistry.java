package app.transcode;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains a set of {@link ResourceTranscoder ResourceTranscoders} indexed by
 * resource and transcode classes.
 */
public class TranscoderRegistry {

  @NonNull
  private final List<TranscoderEntry<?, ?>> entries = new ArrayList<>();

  /**
   * When resourceClass is already assignable to transcodeClass, only transcodeClass is returned
   * and the registered entries are never consulted.
   */
  @NonNull
  public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    List<Class<R>> result = new ArrayList<>();
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      result.add(transcodeClass);
      return result;
    }

    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.handles(resourceClass, transcodeClass)) {
        // Several entries can share an output class, so duplicates are skipped.
        if (!result.contains(entry.resourceClass)) {
          result.add((Class<R>) entry.resourceClass);
        }
      }
    }
    return result;
  }

  /**
   * All methods share one lock, so a lookup never iterates entries while register is adding to
   * them.
   */
  public synchronized <Z, R> void register(
      @NonNull Class<Z> decodedClass,
      @NonNull Class<R> transcodedClass,
      @NonNull ResourceTranscoder<Z, R> transcoder) {
    // Entries keep registration order, and getTranscoder returns the first match. An earlier
    // registration therefore wins over a later one for the same pair.
    entries.add(new TranscoderEntry<>(decodedClass, transcodedClass, transcoder));
  }

  /**
   * Returns an {@link ResourceTranscoder} for the two given classes.
   * @param <Z> The type of the resource that will be transcoded from.
   * @param <R> The type of the resource that will be transcoded to.
   */
  // The casts are guarded by the isAssignableFrom checks.
  @NonNull
  public synchronized <Z, R> ResourceTranscoder<Z, R> getTranscoder(
      @NonNull Class<Z> resourceClass, @NonNull Class<R> transcodeClass) {
    // Assignable pairs always get the identity transcoder, even if an entry was registered for
    // them.
    if (transcodeClass.isAssignableFrom(resourceClass)) {
      return (ResourceTranscoder<Z, R>) (ResourceTranscoder<?, ?>) IdentityTranscoder.getInstance();
    }

    for (TranscoderEntry<?, ?> entry : entries) {
      if (entry.handles(resourceClass, transcodeClass)) {
        return (ResourceTranscoder<Z, R>) entry.transcoder;
      }
    }
    // An unknown pair throws instead of returning null.
    throw new IllegalArgumentException(
        "No transcoder registered to transcode from " + resourceClass + " to " + transcodeClass);
  }

  public static final class TranscoderEntry<Z, R> {
    public final Class<Z> sourceClass;
    public final Class<R> resourceClass;
    public final ResourceTranscoder<Z, R> transcoder;

    public TranscoderEntry(@NonNull Class<Z> sourceClass,
        @NonNull Class<R> resourceClass,
        @NonNull ResourceTranscoder<Z, R> transcoder) {
      this.sourceClass = sourceClass;
      this.resourceClass = resourceClass;
      this.transcoder = transcoder;
    }

    public boolean handles(@NonNull Class<?> sourceClass, @NonNull Class<?> requestedClass) {
      // The source may be a subclass of the registered decoded class. The registered output must
      // be assignable to the requested class; for example, a Bitmap to BitmapDrawable entry also
      // handles a request for Drawable.
      return this.sourceClass.isAssignableFrom(sourceClass)
          && requestedClass.isAssignableFrom(resourceClass);
    }
  }
}
