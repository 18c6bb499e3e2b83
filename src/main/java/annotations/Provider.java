package annotations;

/** An object that provides objects of type {@code T}. */
public interface Provider<T> {
  /** Returns a provided instance of {@code T}. */
  T get();
}
