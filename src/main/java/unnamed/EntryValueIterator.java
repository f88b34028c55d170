package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields only the values of the entries; remove deletes the current entry from the underlying
 * source.
 */
public abstract class EntryValueIterator<V> implements Iterator<V> {
  public final Iterator<? extends Map.Entry<?, V>> delegate;

  public EntryValueIterator(Iterator<? extends Map.Entry<?, V>> delegate) {
    // Fails fast on a null iterator.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  public final boolean hasNext() {
    return delegate.hasNext();
  }

  @Override
  public final V next() {
    return delegate.next().getValue();
  }

  @Override
  public final void remove() {
    delegate.remove();
  }
}
