package com.bytedance.awemeopen;

/**
 * Converts a value of type T into an InterceptResult through its single method.
 */
public interface ModelConverter<T> {

  InterceptResult convert(final T value);
}
