package bali;

/**
 * Provide the ability to build an object.
 */
public interface GenericBuilder<T> {
  /**
   * Returns the object of type T that this builder assembles.
   */
  T build();
}
