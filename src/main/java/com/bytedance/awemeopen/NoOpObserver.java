/*
 * Shared observer that casts each value to Boolean and then does nothing with it.
 */
package com.bytedance.awemeopen;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer {
  public static final NoOpObserver INSTANCE = new NoOpObserver();

  @Override
  public void onChanged(Object value) {
    Boolean it = (Boolean) value;
  }
}
